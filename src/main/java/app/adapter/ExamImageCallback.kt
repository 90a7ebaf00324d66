/*
 * Connects an exam item's picture grid to its adapter: add requests go to the adapter listener
 * with this item's position, and deletes edit the item's own picture list.
 */
package app.adapter

import app.adapter2.UploadPictureAdapter
import com.solrivan.common.bean.ExamItem

class ExamImageCallback(
    private val holder: ExamItemAdapter,
    private val position: Int,
    private val item: ExamItem,
    private val adapter: UploadPictureAdapter,
) : UploadPictureAdapter.OnUploadActionListener {

    override fun onAddClick() {
        holder.listener?.onAddImageClicked(position)
    }

    /**
     * Here position is the picture index, which shadows the item position.
     */
    override fun onDeleteClick(position: Int) {
        (item.img as ArrayList<String>).apply {
            if (size > 0 && position < size) {
                removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
