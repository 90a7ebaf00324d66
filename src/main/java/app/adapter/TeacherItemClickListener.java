/*
 * Forwards a tap on an address-book teacher row, with the teacher and the row position, to the
 * adapter's clickListener through onTeacherClick.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookTeacher;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherItemClickListener implements View.OnClickListener {
    public final AddressBookTeacherAdapter adapter;
    public final AddressBookTeacher bean;
    /**
     * Position at the bind that created this listener; it is not refreshed if rows move before the
     * tap.
     */
    public final int position;

    public TeacherItemClickListener(AddressBookTeacherAdapter addressBookTeacherAdapter, AddressBookTeacher addressBookTeacher, int i) {
        this.adapter = addressBookTeacherAdapter;
        this.bean = addressBookTeacher;
        this.position = i;
    }

    @Override 
    public final void onClick(View view) {
        AddressBookTeacherAdapter addressBookTeacherAdapter = this.adapter;
        AddressBookTeacher addressBookTeacher = this.bean;
        int i = this.position;
        Intrinsics.checkNotNullParameter(addressBookTeacherAdapter, "this$0");
        Intrinsics.checkNotNullParameter(addressBookTeacher, "$bean");
        // The listener is looked up on each click, and a null listener means the tap is ignored.
        AddressBookTeacherAdapter.TeacherClickListener teacherClickListener = addressBookTeacherAdapter.clickListener;
        if (teacherClickListener != null) {
            teacherClickListener.onTeacherClick(addressBookTeacher, i);
        }
    }
}
