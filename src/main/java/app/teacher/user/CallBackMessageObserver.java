/*
 * Shows the server's refusal on the feedback screen as a toast, using the emitted value's
 * toString.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import java.io.Serializable;

import com.solrivan.teacheruser.UserMessageCallBackActivity;
import com.solrivan.utils.ToastUtil;

/**
 * The server refused the feedback: its message shows.
 */
public final class CallBackMessageObserver implements Observer<Serializable> {
    public final UserMessageCallBackActivity activity;

    public CallBackMessageObserver(UserMessageCallBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Serializable obj) {
        // A null emission shows nothing, so an empty refusal leaves the screen silent.
        if (obj != null) {
            ToastUtil.showText(activity, obj.toString());
        }
    }
}
