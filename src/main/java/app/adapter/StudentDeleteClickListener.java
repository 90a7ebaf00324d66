/*
 * Passes the tapped student to the AddressBookAdapter's clickListener through onStudentClick; the
 * tap does nothing when no listener is set.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookStudent;

import kotlin.jvm.internal.Intrinsics;

public final class StudentDeleteClickListener implements View.OnClickListener {
    public final AddressBookAdapter adapter;
    public final AddressBookStudent student;

    public StudentDeleteClickListener(AddressBookAdapter addressBookAdapter, AddressBookStudent addressBookStudent) {
        this.adapter = addressBookAdapter;
        this.student = addressBookStudent;
    }

    @Override 
    public final void onClick(View view) {
        AddressBookAdapter addressBookAdapter = this.adapter;
        AddressBookStudent addressBookStudent = this.student;
        Intrinsics.checkNotNullParameter(addressBookAdapter, "this$0");
        Intrinsics.checkNotNullParameter(addressBookStudent, "$bean");
        // The listener is read at click time. Only the student captured at bind time is sent, with
        // no position, so the receiver identifies the entry by that object alone.
        AddressBookAdapter.StudentClickListener studentClickListener = addressBookAdapter.clickListener;
        if (studentClickListener != null) {
            studentClickListener.onStudentClick(addressBookStudent);
        }
    }
}
