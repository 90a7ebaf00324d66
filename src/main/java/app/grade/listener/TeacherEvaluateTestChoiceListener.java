/*
 * Handles the two options of the bottom choice popup built in TeacherEvaluateTestLambda. The first
 * option calls TeacherEvaluateTestActivity.launchPicker with 1 and the second with 2.
 */
package app.grade.listener;

import androidx.annotation.NonNull;

import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.TeacherEvaluateTestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherEvaluateTestChoiceListener implements PopBottomTwoChoice.BottomTwoChoiceListener {
    @NonNull
    public final TeacherEvaluateTestActivity activity;

    public TeacherEvaluateTestChoiceListener(@NonNull TeacherEvaluateTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOneClick(@NonNull PopBottomTwoChoice popupWindow) {
        Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
        // The popup argument is only null-checked; launchPicker receives just the activity and the
        // mode number.
        TeacherEvaluateTestActivity.launchPicker(activity, 1);
    }

    @Override
    public void onTwoClick(@NonNull PopBottomTwoChoice popupWindow) {
        Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
        TeacherEvaluateTestActivity.launchPicker(activity, 2);
    }
}
