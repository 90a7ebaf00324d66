/*
 * Called with a list position from the exam-search student screen. It records the position on the
 * activity and opens a bottom popup titled upload_opus with from_camera and from_photo options.
 * The popup's answer goes to a StudentSearchChoiceListener built on the same activity.
 */
package app.grade.listener;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.ExamSearchStudentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExamSearchChoiceLambda extends Lambda implements Function1 {
    public final ExamSearchStudentActivity activity;

    public ExamSearchChoiceLambda(ExamSearchStudentActivity examSearchStudentActivity) {
        super(1);
        this.activity = examSearchStudentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. Its int value is stored before the popup opens, so
        // selectedPosition is already set when a choice is made.
        int intValue = ((Number) obj).intValue();
        ExamSearchStudentActivity examSearchStudentActivity = this.activity;
        examSearchStudentActivity.selectedPosition = intValue;
        String string = examSearchStudentActivity.getString(R.string.upload_opus);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.upload_opus)");
        String string2 = examSearchStudentActivity.getString(R.string.from_camera);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.from_camera)");
        String string3 = examSearchStudentActivity.getString(R.string.from_photo);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.from_photo)");
        StudentSearchChoiceListener studentSearchChoiceListener = new StudentSearchChoiceListener(examSearchStudentActivity);
        (examSearchStudentActivity.bottomChoice = new PopBottomTwoChoice(examSearchStudentActivity, string, string2, string3, studentSearchChoiceListener)).showPopupWindow();
        return Unit.INSTANCE;
    }
}
