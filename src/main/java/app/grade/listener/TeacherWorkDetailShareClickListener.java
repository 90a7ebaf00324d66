/*
 * Click handler for the share button in TeacherWorkDetailActivity. When workDetails is empty, it
 * attaches WorkDetailMenuListener to the top-right popup and anchors that popup to the clicked
 * view. Otherwise it shows a PopDialog with the dialog_share_course text, whose listener is
 * WorkDetailSubmitListener.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherWorkDetailActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;


public final class TeacherWorkDetailShareClickListener implements View.OnClickListener {
    public final TeacherWorkDetailActivity activity;

    public TeacherWorkDetailShareClickListener(TeacherWorkDetailActivity teacherWorkDetailActivity) {
        this.activity = teacherWorkDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherWorkDetailActivity teacherWorkDetailActivity = this.activity;
        int i = TeacherWorkDetailActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(teacherWorkDetailActivity, "this$0");
        if (teacherWorkDetailActivity.workDetails.size() == 0) {
            // The callback is assigned before showing, replacing any callback set on an earlier
            // click.
            teacherWorkDetailActivity.getPopTopRightDialog().callback = new WorkDetailMenuListener(teacherWorkDetailActivity);
            teacherWorkDetailActivity.getPopTopRightDialog().showPopupWindow(view);
            return;
        }
        // With at least one entry in workDetails, a new dialog is built on every click.
        PopDialog popDialog = new PopDialog(teacherWorkDetailActivity, teacherWorkDetailActivity.getString(R.string.dialog_share_course));
        popDialog.listener = new WorkDetailSubmitListener(teacherWorkDetailActivity);
        popDialog.showPopupWindow();
    }
}
