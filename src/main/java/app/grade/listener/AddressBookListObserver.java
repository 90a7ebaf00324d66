/*
 * Replaces the role list of TeacherAddressBookActivity with each newly observed list. The old
 * entries are always cleared, and new ones are copied in only when the list is non-empty.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherAddressBookActivity;

import java.util.List;

public final class AddressBookListObserver implements Observer {

    private final TeacherAddressBookActivity activity;

    public AddressBookListObserver(TeacherAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherAddressBookActivity activityRef = activity;
        List list = (List) obj;
        int noFlag = activityRef.NO_FLAG;
        activityRef.roleList.clear();
        if (!list.isEmpty()) {
            activityRef.roleList.addAll(list);
        }
    }

}
