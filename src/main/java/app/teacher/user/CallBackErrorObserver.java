/*
 * Shows the generic network-error toast each time the feedback screen's failure LiveData emits.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import java.io.Serializable;

import com.solrivan.teacheruser.UserMessageCallBackActivity;
import com.solrivan.utils.ToastUtil;

/**
 * The feedback request failed on the way: a network hint shows.
 */
public final class CallBackErrorObserver implements Observer<Serializable> {
    public final UserMessageCallBackActivity activity;

    public CallBackErrorObserver(UserMessageCallBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Serializable obj) {
        // The payload is ignored: null or any value gives the same toast.
        ToastUtil.showText(activity, com.solrivan.teacher.R.string.error_net_text);
    }
}
