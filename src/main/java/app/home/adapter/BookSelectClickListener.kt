/*
 * Handles a click on one BookAdapter row. In selectable mode it toggles the row's URL in the
 * adapter's selectedUrls and swaps the checkbox icon directly on the captured holder; otherwise it
 * forwards the position to the adapter's listener.
 */
package app.home.adapter

import android.view.View

import com.hyphenate.easeui.R
import com.solrivan.utils.ToastUtil

class BookSelectClickListener(
    private val adapter: BookAdapter,
    private val url: String,
    private val holder: BookAdapter.BookViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectable == true) {
            // A null maxSelect falls back to a limit of 3.
            if (adapter.selectedUrls.size < (adapter.maxSelect ?: 3)) {
                if (adapter.selectedUrls.contains(url)) {
                    adapter.selectedUrls.remove(url)
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_cb_apply_default)
                } else {
                    adapter.selectedUrls.add(url)
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_cb_select)
                }
            } else {
                // At the limit only deselection works: with maxSelect 3 and three URLs chosen,
                // tapping a fourth row shows a toast and changes nothing.
                if (adapter.selectedUrls.contains(url)) {
                    adapter.selectedUrls.remove(url)
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_cb_apply_default)
                } else {
                    ToastUtil.showText(
                        v!!.context,
                        v.resources.getString(com.solrivan.teacher.R.string.hint_select_urls_limit, adapter.maxSelect)
                    )
                }
            }
        } else {
            adapter.listener?.onItemClick(position)
        }
    }
}
