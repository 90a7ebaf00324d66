/*
 * Handles a refused login on the login screen by closing the spinner and toasting the server's
 * message.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import java.io.Serializable;

import com.solrivan.teacheruser.UserLoginActivity;
import com.solrivan.utils.ToastUtil;

/**
 * The server refused the login: its message is shown.
 */
public final class LoginErrorObserver implements Observer<Serializable> {
    public final UserLoginActivity activity;

    public LoginErrorObserver(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void onChanged(Serializable obj) {
        // The spinner is dismissed first, so it also closes when a null payload shows no toast.
        activity.getLoadingDialog().dismiss();
        if (obj != null) {
            ToastUtil.showText(activity, obj.toString());
        }
    }
}
