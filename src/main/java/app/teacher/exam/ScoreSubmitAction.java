/*
 * Four-argument callback that submits a teacher's review of a single item. It takes the id, score,
 * evaluation text and audio URL, wraps the one id in a list, and passes everything to the view
 * model's reviewForTeacher, which takes a list of ids.
 */
package app.teacher.exam;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoreSubmitAction extends Lambda implements Function4 {
    public final TopicResponseFragment fragment;

    public ScoreSubmitAction(TopicResponseFragment fragment2) {
        super(4);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String id = (String) obj;
        String score = (String) obj2;
        String teacherEvaluate = (String) obj3;
        String audioUrl = (String) obj4;
        // id, score and teacherEvaluate must be non-null or the check throws; audioUrl is not
        // checked and may be passed on as null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(teacherEvaluate, "teacherEvaluate");
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(id);
        this.fragment.getViewModel().reviewForTeacher(arrayList, score, teacherEvaluate, audioUrl);
        return Unit.INSTANCE;
    }
}
