/*
 * Sends the tapped address-book teacher to the adapter's actionListener through onTeacherEdit;
 * taps do nothing while that listener is null.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookTeacher;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherContactClickListener implements View.OnClickListener {
    public final AddressBookTeacherAdapter adapter;
    /**
     * The teacher captured at bind time; this same object is passed on.
     */
    public final AddressBookTeacher bean;

    public TeacherContactClickListener(AddressBookTeacherAdapter addressBookTeacherAdapter, AddressBookTeacher addressBookTeacher) {
        this.adapter = addressBookTeacherAdapter;
        this.bean = addressBookTeacher;
    }

    @Override 
    public final void onClick(View view) {
        AddressBookTeacherAdapter addressBookTeacherAdapter = this.adapter;
        AddressBookTeacher addressBookTeacher = this.bean;
        Intrinsics.checkNotNullParameter(addressBookTeacherAdapter, "this$0");
        Intrinsics.checkNotNullParameter(addressBookTeacher, "$bean");
        // The listener is read at click time, so one set after binding still receives the tap.
        AddressBookTeacherAdapter.TeacherActionListener teacherActionListener = addressBookTeacherAdapter.actionListener;
        if (teacherActionListener != null) {
            teacherActionListener.onTeacherEdit(addressBookTeacher);
        }
    }
}
