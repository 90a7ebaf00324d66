/*
 * Routes the two buttons of a bottom choice sheet to TopicResponseFragment.openPicker. The first
 * button opens the camera and the second opens the photo gallery, each limited to one image.
 */
package app.teacher.exam;

import com.solrivan.core.widget.PopBottomTwoChoice;

public final class PhotoChoiceListener implements PopBottomTwoChoice.BottomTwoChoiceListener {
    public final TopicResponseFragment owner;

    public PhotoChoiceListener(TopicResponseFragment topicResponseFragment) {
        this.owner = topicResponseFragment;
    }

    @Override
    public void onOneClick(PopBottomTwoChoice popBottomTwoChoice) {
        TopicResponseFragment.openPicker(this.owner, 1);
    }

    @Override
    public void onTwoClick(PopBottomTwoChoice popBottomTwoChoice) {
        TopicResponseFragment.openPicker(this.owner, 2);
    }
}
