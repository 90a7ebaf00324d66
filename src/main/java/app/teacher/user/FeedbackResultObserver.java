/*
 * Closes the feedback screen with a thanks toast once the server accepts the feedback.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.UserMessageCallBackActivity;
import com.solrivan.utils.ToastUtil;

/**
 * Feedback answered: thanks, and the screen closes.
 */
public final class FeedbackResultObserver implements Observer<app.network.response.ApiResponse<Boolean>> {
    public final UserMessageCallBackActivity activity;

    public FeedbackResultObserver(UserMessageCallBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(app.network.response.ApiResponse<Boolean> obj) {
        // Only the code "2000" counts as accepted. Any other code, or a null code (the
        // literal-first equals returns false), leaves the screen open.
        if ("2000".equals(obj.code)) {
            ToastUtil.showText(activity, com.solrivan.teacher.R.string.success_feedback);
            activity.finish();
        }
    }
}
