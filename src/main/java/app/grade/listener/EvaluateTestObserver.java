/*
 * Fills TeacherEvaluateTestActivity's UserScoreAdapter from a student's test detail. It copies the
 * avatar, total score and name into the adapter's header fields, appends the exam score entries to
 * the activity's score list and redraws the list.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.common.bean.ExamUserScoreResponsesModel;
import com.solrivan.common.bean.GetStudentDetailModel;
import com.solrivan.grade.TeacherEvaluateTestActivity;

import app.adapter.UserScoreAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class EvaluateTestObserver implements Observer<GetStudentDetailModel> {
	public final TeacherEvaluateTestActivity activity;

	public EvaluateTestObserver(TeacherEvaluateTestActivity teacherEvaluateTestActivity) {
		this.activity = teacherEvaluateTestActivity;
	}

	@Override
	public final void onChanged(GetStudentDetailModel getStudentDetailModel) {
		TeacherEvaluateTestActivity activity = this.activity;
		GetStudentDetailModel getStudentDetailModel2 = getStudentDetailModel;
		int defaultState = TeacherEvaluateTestActivity.DEFAULT_STATE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullExpressionValue(getStudentDetailModel2, "it");
		UserScoreAdapter adapter = activity.getAdapter();
		String studentHeadLogo = getStudentDetailModel2.studentHeadLogo;
		// studentHeadLogo must be non-null or the check throws, while studentName falls back to an
		// empty string below.
		Intrinsics.checkNotNullExpressionValue(studentHeadLogo, "model.studentHeadLogo");
		Objects.requireNonNull(adapter);
		Intrinsics.checkNotNullParameter(studentHeadLogo, "<set-?>");
		adapter.headLogo = studentHeadLogo;
		UserScoreAdapter adapter2 = activity.getAdapter();
		// totalScore is stored as its toString text. A score of 95 becomes "95".
		String obj = getStudentDetailModel2.totalScore.toString();
		Objects.requireNonNull(adapter2);
		Intrinsics.checkNotNullParameter(obj, "<set-?>");
		adapter2.totalScore = obj;
		UserScoreAdapter adapter3 = activity.getAdapter();
		String str = getStudentDetailModel2.studentName;
		if (str == null) {
			str = "";
		}
		Objects.requireNonNull(adapter3);
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		adapter3.studentName = str;
		List<ExamUserScoreResponsesModel> scoreList = activity.getScoreList();
		List<ExamUserScoreResponsesModel> list = getStudentDetailModel2.examUserScoreResponses;
		Intrinsics.checkNotNullExpressionValue(list, "model.examUserScoreResponses");
		// Entries are appended, not replaced, so a second emission adds to the rows already in the
		// list.
		scoreList.addAll(list);
		// notifyDataSetChanged redraws both the header fields set above and the extended list.
		activity.getAdapter().notifyDataSetChanged();
	}
}
