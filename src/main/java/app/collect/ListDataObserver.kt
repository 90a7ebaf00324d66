package app.collect

import android.view.View
import androidx.lifecycle.Observer
import com.solrivan.common.bean.CollectList

/**
 * Appends one page of the current category. The last tab shows its pictures in the grid, the
 * others in the card list; a page shorter than 18 ends loading more.
 */
class ListDataObserver(private val fragment: CollectFragment) : Observer<List<CollectList>> {
    override fun onChanged(list: List<CollectList>) {
        fragment.loadingDialog.onDismiss()
        fragment.binding.refresh.finishRefresh()
        fragment.binding.refresh.finishLoadMore(0, true, list.size < 18)
        fragment.collectList.addAll(list)
        if (fragment.collectList.isEmpty()) {
            fragment.showEmptyView()
        } else {
            fragment.emptyView?.visibility = View.GONE
            fragment.binding.refresh.visibility = View.VISIBLE
        }
        fragment.binding.rvCollect.visibility = if (fragment.isLastTab) View.GONE else View.VISIBLE
        fragment.binding.rvCollectOther.visibility = if (fragment.isLastTab) View.VISIBLE else View.GONE
        fragment.collectAdapter?.notifyDataSetChanged()
        fragment.headerAdapter?.notifyDataSetChanged()
    }
}
