/*
 * Keeps a student choice adapter's checkedStates in step with one row's checkbox. Checking stores
 * the student's id under the position captured at bind time, and unchecking removes that
 * position's entry. Entries are keyed by position, not by student, so they refer to the list as it
 * stood when the row was bound.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.solrivan.grade.bean.AddressBookStudent;

import kotlin.jvm.internal.Intrinsics;

public final class StudentCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final StudentChoiceAdapter adapter;
    public final int position;
    public final AddressBookStudent bean;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        StudentChoiceAdapter studentChoiceAdapter = this.adapter;
        int i = this.position;
        AddressBookStudent addressBookStudent = this.bean;
        Intrinsics.checkNotNullParameter(studentChoiceAdapter, "this$0");
        Intrinsics.checkNotNullParameter(addressBookStudent, "$bean");
        if (z) {
            studentChoiceAdapter.checkedStates.put(i, addressBookStudent.getId());
        } else {
            studentChoiceAdapter.checkedStates.remove(i);
        }
    }

    public StudentCheckChangeListener(StudentChoiceAdapter studentChoiceAdapter, int i, AddressBookStudent addressBookStudent) {
        this.adapter = studentChoiceAdapter;
        this.position = i;
        this.bean = addressBookStudent;
    }
}
