/*
 * Sends the two buttons of a PopBottomTwoChoice popup in ExamSearchStudentActivity to its
 * openPicker: the first button passes 1 and the second passes 2.
 */
package app.grade.listener;

import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.ExamSearchStudentActivity;

/**
 * Holds only the activity whose picker is opened.
 */
public final class StudentSearchChoiceListener implements PopBottomTwoChoice.BottomTwoChoiceListener {

    public final ExamSearchStudentActivity activity;

    public StudentSearchChoiceListener(ExamSearchStudentActivity search) {
        this.activity = search;
    }

    @Override
    public void onOneClick(PopBottomTwoChoice popupWindow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
        ExamSearchStudentActivity.openPicker(this.activity, 1);
    }

    @Override
    public void onTwoClick(PopBottomTwoChoice popupWindow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
        ExamSearchStudentActivity.openPicker(this.activity, 2);
    }
}
