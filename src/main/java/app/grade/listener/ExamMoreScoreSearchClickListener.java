/*
 * Opens the student search screen from the exam score activity for a result. It hands over the
 * topic id and the current student list, serialized to JSON with Gson.
 */
package app.grade.listener;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.solrivan.grade.ExamMoreScoreActivity;
import com.solrivan.grade.ExamMoreScoreSearchStudentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExamMoreScoreSearchClickListener implements View.OnClickListener {

    public final ExamMoreScoreActivity activity;

    public ExamMoreScoreSearchClickListener(ExamMoreScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExamMoreScoreActivity activity = this.activity;
        int DEFAULT_POSITION = ExamMoreScoreActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity.getContent(),
                ExamMoreScoreSearchStudentActivity.class);
        intent.putExtra("topic_id", activity.getTopicId());
        intent.putExtra("select_list", new Gson().toJson(activity.getStudentListBean()));
        // The reply comes back to the activity's onActivityResult under request code 100.
        activity.startActivityForResult(intent, 100);
    }

}
