/*
 * After a delete result arrives, removes the selected opus from the list and redraws the whole
 * list. When no items remain, it switches to the empty view.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherOpusActivity

class OpusRemoveObserver(private val activity: TeacherOpusActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        activity.loadingDialog.onDismiss()
        activity.opusList.remove(activity.selectedOpus)
        activity.adapter.notifyDataSetChanged()
        if (activity.opusList.size == 0) {
            activity.showEmptyView()
        }
    }
}
