/*
 * Kotlin function object run when a test item is picked in TeacherEvaluateTestActivity. It records
 * the picked position and builds a two-choice bottom popup with the upload, camera and photo
 * labels, wired to TeacherEvaluateTestChoiceListener. It keeps the popup in choiceDialog and shows
 * it.
 */
package app.grade.listener;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.TeacherEvaluateTestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherEvaluateTestLambda extends Lambda implements Function1 {
    public final TeacherEvaluateTestActivity activity;

    public TeacherEvaluateTestLambda(TeacherEvaluateTestActivity activity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument arrives boxed as a Number; anything else throws ClassCastException.
        int position = ((Number) obj).intValue();
        // The position is stored before the popup opens, so it is already set when either popup
        // option calls launchPicker.
        activity.selectedPosition = position;
        String string = activity.getString(R.string.upload_opus);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.upload_opus)");
        String string2 = activity.getString(R.string.from_camera);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.from_camera)");
        String string3 = activity.getString(R.string.from_photo);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.from_photo)");
        TeacherEvaluateTestChoiceListener listener = new TeacherEvaluateTestChoiceListener(activity);
        PopBottomTwoChoice popBottomTwoChoice = new PopBottomTwoChoice(activity, string, string2, string3, listener);
        activity.choiceDialog = popBottomTwoChoice;
        popBottomTwoChoice.showPopupWindow();
        // A Function1 must return an object; Unit.INSTANCE is Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
