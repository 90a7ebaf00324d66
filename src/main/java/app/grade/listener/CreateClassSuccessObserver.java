/*
 * Handles a successful class creation in CreateClassActivity. It dismisses the loading dialog,
 * then shows a PopDialog with a success title, a message formatted with the new class's invite
 * code, and cancel and confirm buttons. The confirm listener receives both the activity and the
 * GradeInfoList; the dismiss callback receives only the activity.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.CreateClassActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class CreateClassSuccessObserver implements Observer {
    public final CreateClassActivity activity;

    public CreateClassSuccessObserver(CreateClassActivity createClassActivity) {
        this.activity = createClassActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CreateClassActivity createClassActivity = this.activity;
        GradeInfoList gradeInfoList = (GradeInfoList) obj;
        int i = CreateClassActivity.defaultCode;
        Intrinsics.checkNotNullParameter(createClassActivity, "this$0");
        createClassActivity.getLoadingDialog().dismiss();
        // dialog_grade_code is formatted with the invite code as its single argument.
        PopDialog popDialog = new PopDialog(createClassActivity, createClassActivity.getString(R.string.dialog_create_grade_success), createClassActivity.getString(R.string.dialog_grade_code, new Object[]{gradeInfoList.getInviteCode()}), createClassActivity.getString(R.string.dialog_grade_cancel), createClassActivity.getString(R.string.dialog_grade_sure));
        popDialog.listener = new CreateClassConfirmListener(createClassActivity, gradeInfoList);
        // Back presses do not dismiss this dialog.
        popDialog.setBackPressEnable(false);
        popDialog.callback = new CreateClassDismissListener(createClassActivity);
        popDialog.showPopupWindow();
    }
}
