/*
 * Bridges a bottom two-choice popup to TeacherOpusActivity: the first button calls the static
 * openPictureSelector with 1 and the second with 2. Neither handler dismisses the popup.
 */
package app.grade.listener;

import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.TeacherOpusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherOpusTwoChoiceListener implements PopBottomTwoChoice.BottomTwoChoiceListener {

    public final TeacherOpusActivity activity;

    public TeacherOpusTwoChoiceListener(TeacherOpusActivity teacherOpusActivity) {
        this.activity = teacherOpusActivity;
    }

    @Override // com.solrivan.core.widget.PopBottomTwoChoice.BottomTwoChoiceListener
    public void onOneClick(PopBottomTwoChoice popBottomTwoChoice) {
        // Throws NullPointerException naming "popupWindow" if the popup passed in is null.
        Intrinsics.checkNotNullParameter(popBottomTwoChoice, "popupWindow");
        TeacherOpusActivity.openPictureSelector(this.activity, 1);
    }

    @Override // com.solrivan.core.widget.PopBottomTwoChoice.BottomTwoChoiceListener
    public void onTwoClick(PopBottomTwoChoice popBottomTwoChoice) {
        Intrinsics.checkNotNullParameter(popBottomTwoChoice, "popupWindow");
        TeacherOpusActivity.openPictureSelector(this.activity, 2);
    }
}
