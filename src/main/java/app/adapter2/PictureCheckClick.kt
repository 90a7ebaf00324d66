/*
 * Toggles one collected picture in or out of the adapter's shared selectedItems list on click,
 * capping the selection at adapter.layoutMode entries and swapping the separator background to
 * show the checked state.
 */
package app.adapter2

import android.view.View
import com.hyphenate.easeui.R
import com.solrivan.common.bean.CollectList
import com.solrivan.utils.ToastUtil

class PictureCheckClick(
    private val adapter: CollectSelectAdapter,
    private val collectItem: CollectList,
    private val holder: CollectSelectAdapter.CollectSelectViewHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val itemIndex = adapter.selectedItems.indexOf(collectItem)
        if (itemIndex == -1) {
            // With layoutMode 3 and three items already selected, a click on a fourth only shows a
            // toast naming the limit.
            if (adapter.selectedItems.size >= adapter.layoutMode) {
                ToastUtil.showText(it.context, "最多选择 ${adapter.layoutMode} 张图片")
            } else {
                adapter.selectedItems.add(collectItem)
                holder.binding.separator.setBackgroundResource(R.drawable.ic_cb_select)
            }
        } else {
            adapter.selectedItems.removeAt(itemIndex)
            holder.binding.separator.setBackgroundResource(R.drawable.ic_cb_default_small)
        }
    }
}
