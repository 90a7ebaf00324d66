package app.grade.listener;

import com.solrivan.grade.ExamSearchStudentActivity;

import java.util.ArrayList;

import s.Unit;
import s.u.b.Function4;
import s.u.c.Intrinsics;
import s.u.c.Lambda;

/**
 * Saves a score for one student through the view model, which takes a list of ids.
 */
public final class ExamScoreLambda extends Lambda implements Function4 {
	public final ExamSearchStudentActivity activity;

	public ExamScoreLambda(ExamSearchStudentActivity activity) {
		super(4);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object o, Object o2, Object o3, Object o4) {
		String id = (String) o;
		String score = (String) o2;
		String teacherEvaluate = (String) o3;
		String description = (String) o4;
		// id, score and teacherEvaluate go through Intrinsics.e. description does not.
		Intrinsics.e(id, "id");
		Intrinsics.e(score, "score");
		Intrinsics.e(teacherEvaluate, "teacherEvaluate");
		ArrayList<String> ids = new ArrayList<>();
		// The single id is wrapped in a one-element list because b takes a list of ids.
		ids.add(id);
		activity.getViewModel().b(ids, score, teacherEvaluate, description);
		return Unit.a;
	}
}
