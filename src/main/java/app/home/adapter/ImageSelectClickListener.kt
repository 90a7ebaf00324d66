/*
 * Handles a click on one MenuItemAdapter row holding a CommonData bean. In selectable mode it
 * toggles the bean's address in the adapter's selectedIds, capped at badgeCount (3 when null), and
 * updates the checkbox icon; otherwise it passes the position to the adapter's listener.
 */
package app.home.adapter

import android.view.View

import com.hyphenate.easeui.R
import com.solrivan.core.bean.CommonData
import com.solrivan.utils.ToastUtil

class ImageSelectClickListener(private val adapter: MenuItemAdapter, private val bean: CommonData,
                               private val holder: MenuItemAdapter.MenuViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectable == true) {
            if (adapter.selectedIds.size < (adapter.badgeCount ?: 3)) {
                // A bean counts as selected if either hdurl or url is in the list, since only one
                // of the two is stored for it.
                if (!adapter.selectedIds.contains(bean.hdurl) && !adapter.selectedIds.contains(bean.url)) {
                    // hdurl is preferred; a bean with an empty or null hdurl and url x stores x.
                    if (bean.hdurl.isNullOrEmpty()) {
                        bean.url?.let { adapter.selectedIds.add(it) }
                    } else {
                        bean.hdurl?.let { adapter.selectedIds.add(it) }
                    }
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_cb_select)
                } else {
                    if (bean.hdurl.isNullOrEmpty()) {
                        bean.url?.let { adapter.selectedIds.remove(it) }
                    } else {
                        bean.hdurl?.let { adapter.selectedIds.remove(it) }
                    }
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_cb_apply_default)
                }
            } else {
                // At the limit a new pick is refused with a toast, while an already selected bean
                // can still be removed.
                if (!adapter.selectedIds.contains(bean.hdurl) && !adapter.selectedIds.contains(bean.url)) {
                    ToastUtil.showText(v!!.context,
                        v.resources.getString(com.solrivan.teacher.R.string.hint_select_urls_limit, adapter.badgeCount))
                } else {
                    if (!bean.hdurl.isNullOrEmpty()) {
                        bean.hdurl?.let { adapter.selectedIds.remove(it) }
                    } else {
                        bean.url?.let { adapter.selectedIds.remove(it) }
                    }
                    holder.binding.ivSelect.setImageResource(R.drawable.ic_cb_apply_default)
                }
            }
        } else {
            adapter.listener?.onItemClick(position)
        }
    }
}
