/*
 * Handles a new image value for the selected response: it closes the loading dialog, stores the
 * string as that response's img and redraws the list. It relies on selectedPosition being a valid
 * index into getResponses(); otherwise get throws IndexOutOfBoundsException.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import com.solrivan.common.bean.ExamTopicStudentResponsesBean;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUpdateObserver implements Observer {
    public final TopicResponseFragment owner;

    public ImageUpdateObserver(TopicResponseFragment topicResponseFragment) {
        this.owner = topicResponseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TopicResponseFragment topicResponseFragment = this.owner;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(topicResponseFragment, "this$0");
        topicResponseFragment.getLoadingDialog().onDismiss();
        ((ExamTopicStudentResponsesBean) topicResponseFragment.getResponses().get(topicResponseFragment.selectedPosition)).img = str;
        topicResponseFragment.getAdapter().notifyDataSetChanged();
    }
}
