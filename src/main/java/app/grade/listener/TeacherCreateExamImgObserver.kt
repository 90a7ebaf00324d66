/*
 * Appends image paths delivered by this observer to the img list of the exam item at
 * pendingSource, then redraws that item.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherCreateExamActivity

class TeacherCreateExamImgObserver(
    private val activity: TeacherCreateExamActivity,
) : Observer<Any> {

    override fun onChanged(data: Any) {
        activity.pendingSource?.let {
            // The first batch for an item creates a new ArrayList; later batches are appended to
            // the existing list, which must be an ArrayList or the cast fails.
            if (CommonHelper.listGetAt(it, activity.examItems).img == null) {
                val pathList = ArrayList<String>()
                @Suppress("UNCHECKED_CAST")
                pathList.addAll(data as Collection<String>)
                CommonHelper.listGetAt(it, activity.examItems).img = pathList
            } else {
                @Suppress("UNCHECKED_CAST")
                (CommonHelper.listGetAt(it, activity.examItems).img as ArrayList<String>).addAll(data as Collection<String>)
            }
        }
        // With no pendingSource, nothing is stored and no row is refreshed.
        activity.pendingSource?.let {
            activity.adapter.notifyItemChanged(it)
        }
    }

}
