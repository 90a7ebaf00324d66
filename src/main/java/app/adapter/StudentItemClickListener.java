/*
 * Forwards a tap on an address-book student entry, with the student and its row position, to the
 * adapter's positionListener through onActionClick.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookStudent;

import kotlin.jvm.internal.Intrinsics;

public final class StudentItemClickListener implements View.OnClickListener {
    public final AddressBookAdapter adapter;
    public final AddressBookStudent student;
    /**
     * Row index at the bind that built this listener; it goes to onActionClick unchanged.
     */
    public final int position;

    public StudentItemClickListener(AddressBookAdapter addressBookAdapter, AddressBookStudent addressBookStudent, int i) {
        this.adapter = addressBookAdapter;
        this.student = addressBookStudent;
        this.position = i;
    }

    @Override 
    public final void onClick(View view) {
        AddressBookAdapter addressBookAdapter = this.adapter;
        AddressBookStudent addressBookStudent = this.student;
        int i = this.position;
        Intrinsics.checkNotNullParameter(addressBookAdapter, "this$0");
        Intrinsics.checkNotNullParameter(addressBookStudent, "$bean");
        AddressBookAdapter.StudentPositionListener studentPositionListener = addressBookAdapter.positionListener;
        // With no positionListener set, the tap is ignored.
        if (studentPositionListener != null) {
            studentPositionListener.onActionClick(addressBookStudent, i);
        }
    }
}
