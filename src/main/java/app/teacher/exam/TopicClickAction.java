/*
 * Click handler that TopicPaperFragment sets on its topic adapter: for the tapped topic it opens
 * TeacherTestSingleTypeActivity with the topic, exam and subject ids as extras. It uses a plain
 * startActivity, and TopicPaperFragment reloads its topics in onResume when the user returns.
 */
package app.teacher.exam;

import android.content.Intent;

import com.solrivan.common.bean.ExamTestPaperByTopicModel;
import com.solrivan.grade.TeacherTestSingleTypeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicClickAction extends Lambda implements Function1 {
    public final TopicPaperFragment fragment;

    public TopicClickAction(TopicPaperFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj) {
        ExamTestPaperByTopicModel it = (ExamTestPaperByTopicModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent(this.fragment.requireContext(), TeacherTestSingleTypeActivity.class);
        intent.putExtra("topic_id", it.getTopicId());
        intent.putExtra("exam_id", it.getExamId());
        intent.putExtra("subject_id", it.getSubjectId());
        this.fragment.requireContext().startActivity(intent);
        return Unit.INSTANCE;
    }
}
