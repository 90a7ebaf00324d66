/*
 * Applies one topic's detail to TopicResponseFragment. It sets the adapter's exam time text and
 * full score, reports the full score and subject name to the optional selectCallback, closes the
 * loading dialog, appends the student responses and redraws the list.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import app.adapter.EvaluateSingleScoreAdapter;

import com.solrivan.common.bean.ExamTopicStudentResponsesBean;
import com.solrivan.common.bean.GetTopicDetailModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TopicDetailObserver implements Observer {
    public final TopicResponseFragment owner;

    public TopicDetailObserver(TopicResponseFragment topicResponseFragment) {
        this.owner = topicResponseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TopicResponseFragment topicResponseFragment = this.owner;
        GetTopicDetailModel getTopicDetailModel = (GetTopicDetailModel) obj;
        Intrinsics.checkNotNullParameter(topicResponseFragment, "this$0");
        // The time text joins start and end with a hyphen, e.g. "08:00" and "09:30" give
        // "08:00-09:30".
        topicResponseFragment.getAdapter().testDateTime = getTopicDetailModel.startTime + "-" + getTopicDetailModel.endTime;
        EvaluateSingleScoreAdapter adapter = topicResponseFragment.getAdapter();
        // Each field read here is checked non-null, so a detail missing its full score, subject
        // name or response list throws instead of updating the screen.
        Number fullScore = getTopicDetailModel.fullScore;
        Intrinsics.checkNotNullExpressionValue(fullScore, "it.fullScore");
        // The adapter's fullScore receives the topic's full score as an int.
        adapter.fullScore = fullScore.intValue();
        EvaluateSingleScoreAdapter imageAdapter = topicResponseFragment.getAdapter();
        String uploadResultsImg = getTopicDetailModel.uploadResultsImg;
        Intrinsics.checkNotNullExpressionValue(uploadResultsImg, "it.uploadResultsImg");
        Objects.requireNonNull(imageAdapter);
        Intrinsics.checkNotNullParameter(uploadResultsImg, "<set-?>");
        Function2 callback = topicResponseFragment.selectCallback;
        // selectCallback is optional; when it is null, nothing outside the fragment is told the
        // score or the subject name.
        if (callback != null) {
            Integer fullScoreValue = getTopicDetailModel.fullScore;
            Intrinsics.checkNotNullExpressionValue(fullScoreValue, "it.fullScore");
            String subjectName = getTopicDetailModel.subjectName;
            Intrinsics.checkNotNullExpressionValue(subjectName, "it.subjectName");
            callback.invoke(fullScoreValue, subjectName);
        }
        topicResponseFragment.getLoadingDialog().onDismiss();
        List responses = topicResponseFragment.getResponses();
        List<ExamTopicStudentResponsesBean> examTopicStudentResponses = getTopicDetailModel.examTopicStudentResponses;
        Intrinsics.checkNotNullExpressionValue(examTopicStudentResponses, "it.examTopicStudentResponses");
        // Responses are appended, not replaced, so existing entries stay ahead of the new ones.
        // ImageUpdateObserver's selectedPosition indexes this same combined list.
        responses.addAll(examTopicStudentResponses);
        topicResponseFragment.getAdapter().notifyDataSetChanged();
    }
}
