/*
 * Remove-button handler for a student row in StudentAddressBookActivity. It records the student
 * and the row position on the activity, then shows a confirmation PopDialog whose confirm step
 * goes to AddressBookConfirmListener.
 */
package app.grade.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.StudentAddressBookActivity;
import com.solrivan.grade.bean.AddressBookStudent;
import com.solrivan.teacher.R;

public final class StudentRemoveClickListener implements View.OnClickListener {
    @NonNull
    public final StudentAddressBookActivity activity;

    @NonNull
    public final AddressBookStudent bean;

    public final int position;

    public StudentRemoveClickListener(@NonNull StudentAddressBookActivity activity, @NonNull AddressBookStudent bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PopDialog dialog = new PopDialog(activity, activity.getString(R.string.dialog_remove_student_title));
        // The student and position are written before the dialog is shown, so both are set by the
        // time the confirm handler can run; the position goes into the field named pendingCount.
        activity.selectedStudent = bean;
        activity.pendingCount = position;
        dialog.listener = new AddressBookConfirmListener(activity, bean);
        dialog.showPopupWindow();
    }
}
