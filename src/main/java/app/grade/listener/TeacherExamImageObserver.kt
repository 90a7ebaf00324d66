/*
 * Adds an uploaded image name to the exam item at activity.pendingSource and redraws that adapter
 * row. The response must be a String. If the item has no image list yet, a new list holding the
 * name is set. Otherwise the name is appended, which needs the existing list to be an ArrayList. A
 * null pendingSource skips both the update and the redraw.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.common.bean.ExamItem
import com.solrivan.grade.TeacherCreateExamActivity

class TeacherExamImageObserver(private val activity: TeacherCreateExamActivity):Observer<Any> {
    override fun onChanged(response: Any) {
        val imgName: String = response as String
        activity.loadingDialog.onDismiss()
        activity.pendingSource?.let {
            if ((CommonHelper.listGetAt(it, activity.examItems) as ExamItem).img == null) {
                val arr = ArrayList<String>()
                arr.add(imgName)
                (CommonHelper.listGetAt(activity.pendingSource, activity.examItems) as ExamItem).img = arr
            } else {
                ((CommonHelper.listGetAt(activity.pendingSource, activity.examItems) as ExamItem).img as ArrayList<String>).add(imgName)
            }
        }
        activity.pendingSource?.let { activity.adapter.notifyItemChanged(it) }
    }
}
