package app.teacher.user;

import androidx.lifecycle.Observer;

import java.io.Serializable;

import com.solrivan.teacher.R;
import com.solrivan.teacheruser.UserLoginActivity;
import com.solrivan.utils.ToastUtil;

/**
 * The login request failed on the way (no answer): the spinner goes and a network hint shows.
 */
public final class LoginLoadingObserver implements Observer<Serializable> {
    public final UserLoginActivity activity;

    public LoginLoadingObserver(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void onChanged(Serializable obj) {
        activity.getLoadingDialog().dismiss();
        ToastUtil.showText(activity, R.string.error_net_text);
    }
}
