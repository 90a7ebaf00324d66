/*
 * Four-argument Kotlin callback for ExamSearchStudentActivity. It casts its arguments to the id,
 * score, teacherEvaluate and description strings, then forwards them to the view model's
 * reviewForTeacher.
 */
package app.grade.listener;

import com.solrivan.grade.ExamSearchStudentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExamScoreLambda extends Lambda implements Function4 {
	public final ExamSearchStudentActivity activity;

	public ExamScoreLambda(ExamSearchStudentActivity activity) {
		// Arity 4 matches the four-argument invoke below.
		super(4);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object o, Object o2, Object o3, Object o4) {
		String id = (String) o;
		String score = (String) o2;
		String teacherEvaluate = (String) o3;
		String description = (String) o4;
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(score, "score");
		// description is not checked and may be null. A null in any of the other three throws.
		Intrinsics.checkNotNullParameter(teacherEvaluate, "teacherEvaluate");
		ArrayList<String> ids = new ArrayList<>();
		// The single id is wrapped in a one-element list because reviewForTeacher takes a list of ids.
		ids.add(id);
		activity.getViewModel().reviewForTeacher(ids, score, teacherEvaluate, description);
		// Unit is returned because the Function4 is typed to return Unit on the Kotlin side.
		return Unit.INSTANCE;
	}
}
