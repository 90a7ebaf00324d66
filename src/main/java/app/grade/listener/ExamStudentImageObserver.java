/*
 * Stores an uploaded image reference for one exam answer. It closes the loading dialog if it is
 * showing, writes the emitted string into the img field of the currently selected topic and
 * redraws the list.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.common.bean.ExamTopicStudentResponsesBean;
import com.solrivan.grade.ExamSearchStudentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExamStudentImageObserver implements Observer {
    public final ExamSearchStudentActivity activity;

    public ExamStudentImageObserver(ExamSearchStudentActivity examSearchStudentActivity) {
        this.activity = examSearchStudentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ExamSearchStudentActivity examSearchStudentActivity = this.activity;
        String str = (String) obj;
        int i = ExamSearchStudentActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(examSearchStudentActivity, "this$0");
        // The isShowing check makes the dismiss conditional, so an emission that arrives after the
        // dialog has already closed causes no second dismiss call.
        if (examSearchStudentActivity.getLoadingDialog().isShowing()) {
            examSearchStudentActivity.getLoadingDialog().dismiss();
        }
        ((ExamTopicStudentResponsesBean) examSearchStudentActivity.getTopicList().get(examSearchStudentActivity.selectedPosition)).img = str;
        examSearchStudentActivity.getAdapter().notifyDataSetChanged();
    }
}
