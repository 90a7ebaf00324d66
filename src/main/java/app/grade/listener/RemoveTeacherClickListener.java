/*
 * Starts removing a teacher from the address book. It closes the row's bottom menu, records the
 * affected teacher and row on the activity, and shows a confirmation dialog whose listener
 * receives the same teacher.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherAddressBookActivity;
import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveTeacherClickListener implements View.OnClickListener {

    public RemoveTeacherClickListener(TeacherAddressBookActivity activity, AddressBookTeacher teacher, int position) {
        super();
        this.activity = activity;
        this.teacher = teacher;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TeacherAddressBookActivity owner = this.activity;
        AddressBookTeacher bean = this.teacher;
        int index = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        CoreBottomPopupWindow bottomPopup = owner.bottomPopup;
        // bottomPopup may be null when no menu was opened, so it is dismissed only if present.
        if(bottomPopup != null) {
            bottomPopup.dismiss();
        }

        PopDialog dialog = new PopDialog(owner, owner.getString(R.string.dialog_remove_teacher_title));
        // The selection is written before the dialog shows and overwrites any earlier one.
        owner.selectedTeacher = bean;
        owner.selectedIndex = index;
        dialog.listener = new TeacherAddressBookJoinDialogListener(owner, bean);
        dialog.showPopupWindow();
    }

    public final TeacherAddressBookActivity activity;
    public final AddressBookTeacher teacher;
    public final int position;

}
