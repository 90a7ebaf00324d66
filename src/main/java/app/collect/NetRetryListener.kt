/*
 * Retry click handler for the collection screen: it checks connectivity first, so a tap while
 * offline only shows a toast.
 */
package app.collect

import android.view.View
import com.hyphenate.easeui.R
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil

/**
 * Retries loading the collection when the network is available.
 */
class NetRetryListener(private val fragment: CollectFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        if (NetUtil.iConnected(context)) {
            // The error view is hidden and the tabs and refresh layout are shown before
            // requestCollects runs; when errorView is null, only those two views change.
            fragment.errorView?.visibility = View.GONE
            fragment.binding.tabCollect.visibility = View.VISIBLE
            fragment.binding.refresh.visibility = View.VISIBLE
            fragment.requestCollects()
        } else {
            ToastUtil.showText(fragment.requireContext(), fragment.getString(R.string.error_net_text))
        }
    }
}
