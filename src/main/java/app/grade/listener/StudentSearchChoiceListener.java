package app.grade.listener;

import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.ExamSearchStudentActivity;

/**
 * Maps the two bottom-sheet options to openPicker: the first option passes 1, the second passes 2.
 */
public final class StudentSearchChoiceListener implements PopBottomTwoChoice.BottomTwoChoiceListener {

    public final ExamSearchStudentActivity activity;

    public StudentSearchChoiceListener(ExamSearchStudentActivity search) {
        this.activity = search;
    }

    @Override
    public void onOneClick(PopBottomTwoChoice popupWindow) {
        s.u.c.j_2.e(popupWindow, "popupWindow");
        ExamSearchStudentActivity.openPicker(this.activity, 1);
    }

    @Override
    public void onTwoClick(PopBottomTwoChoice popupWindow) {
        s.u.c.j_2.e(popupWindow, "popupWindow");
        ExamSearchStudentActivity.openPicker(this.activity, 2);
    }
}
