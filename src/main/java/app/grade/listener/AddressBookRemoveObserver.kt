/*
 * After a removal request reports back, hides the loading dialog and drops selectedTeacher from
 * teacherList and its row at selectedIndex from the adapter.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherAddressBookActivity

class AddressBookRemoveObserver(private val activity: TeacherAddressBookActivity): Observer<Any> {

    override fun onChanged(response: Any) {
        activity.loadingDialog.onDismiss()
        activity.teacherList.remove(activity.selectedTeacher)
        // selectedIndex must still be the removed teacher's position, because the adapter is told
        // only after the list has changed.
        activity.adapter.notifyItemRemoved(activity.selectedIndex)
    }
}
