/*
 * Four-argument callback that submits a teacher's review. It casts each argument to String, wraps
 * the single id in a list and passes it, with the score, the comment and the extra value, to the
 * view model's reviewForTeacher. It returns Unit.
 */
package app.grade.listener;

import com.solrivan.grade.TeacherEvaluateTestActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvaluateSubmitAction extends Lambda implements Function4 {
    public final TeacherEvaluateTestActivity activity;

    @Override
    public Object invoke(Object idArg, Object scoreArg, Object commentArg, Object extraArg) {
        String id = (String) idArg;
        String score = (String) scoreArg;
        String teacherComment = (String) commentArg;
        // extra is not null-checked, unlike the other three, so it may reach the view model as
        // null; a non-String argument fails at its cast.
        String extra = (String) extraArg;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(teacherComment, "teacherComment");
        // reviewForTeacher takes a list of ids, so one review is sent as a one-element list.
        ArrayList<String> list = new ArrayList<>();
        list.add(id);
        TeacherEvaluateTestActivity activity = this.activity;
        int defaultState = TeacherEvaluateTestActivity.DEFAULT_STATE;
        activity.getViewModel().reviewForTeacher(list, score, teacherComment, extra);
        return Unit.INSTANCE;
    }

    public EvaluateSubmitAction(TeacherEvaluateTestActivity activity) {
        // The arity 4 passed to Lambda matches the four parameters of invoke.
        super(4);
        this.activity = activity;
    }
}
