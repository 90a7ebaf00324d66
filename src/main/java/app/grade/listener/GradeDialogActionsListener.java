/*
 * Handles the two buttons of a PopGradeDialog shown from ClassGradeFragment. Each button dismisses
 * the fragment's gradeDialog and then opens a screen: CreateClassActivity for one and
 * TeacherJoinGradeActivity for the other. Both read gradeDialog and throw
 * UninitializedPropertyAccessException while it is still null, so the dialog must be assigned
 * before either callback fires.
 */
package app.grade.listener;

import android.content.Intent;
import android.view.View;

import com.solrivan.grade.CreateClassActivity;
import com.solrivan.grade.TeacherJoinGradeActivity;
import com.solrivan.grade.widget.PopGradeDialog;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class GradeDialogActionsListener implements PopGradeDialog.OnGradeDialogListener {
    public final ClassGradeFragment gradeDetail;
    public final View view;

    public GradeDialogActionsListener(ClassGradeFragment gradeDetailActivity, View view) {
        this.gradeDetail = gradeDetailActivity;
        this.view = view;
    }

    @Override
    public void onCreateGrade() {
        BasePopupWindow basePopupWindow = this.gradeDetail.gradeDialog;
        if (basePopupWindow != null) {
            basePopupWindow.dismiss();
            Intent intent = new Intent(this.view.getContext(), CreateClassActivity.class);
            // This launch goes through the fragment's host activity, so requireActivity() throws
            // IllegalStateException if the fragment is detached at this point.
            this.gradeDetail.requireActivity().startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popGradeDialog");
        throw null;
    }

    @Override
    public void onJoinGrade() {
        BasePopupWindow basePopupWindow = this.gradeDetail.gradeDialog;
        if (basePopupWindow != null) {
            basePopupWindow.dismiss();
            Intent intent = new Intent(this.view.getContext(), TeacherJoinGradeActivity.class);
            // Unlike onCreateGrade, this launch uses the context of the view passed in at
            // construction.
            this.view.getContext().startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popGradeDialog");
        throw null;
    }
}
