/*
 * Appends each delivered list of topic papers to TopicPaperFragment's topic list and redraws the
 * adapter; it never clears, so the fragment clears before each reload.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import java.util.List;

public final class TopicPaperObserver implements Observer {
    public final TopicPaperFragment owner;

    public TopicPaperObserver(TopicPaperFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onChanged(Object obj) {
        TopicPaperFragment owner2 = this.owner;
        List list = (List) obj;
        List topicList = owner2.getTopicList();
        topicList.addAll(list);
        owner2.getAdapter().notifyDataSetChanged();
    }
}
