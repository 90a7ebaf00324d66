package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.UserPasswordUpdateActivity;
import com.solrivan.utils.ToastUtil;

/**
 * The server refused the change (e.g. a wrong old password): the spinner goes, its message shows.
 */
public final class PasswordUpdateResultObserver implements Observer<Object> {
    public final UserPasswordUpdateActivity activity;

    public PasswordUpdateResultObserver(UserPasswordUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.loadingDialog.dismiss();
        if (obj != null) {
            ToastUtil.showText(activity, obj.toString());
        }
    }
}
