package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.UserInfoEditorActivity;
import com.solrivan.utils.ToastUtil;

/**
 * The server refused the profile change or the upload: the spinner goes, its message shows.
 */
public final class UserInfoUpdateObserver implements Observer<Object> {
    public final UserInfoEditorActivity activity;

    public UserInfoUpdateObserver(UserInfoEditorActivity activity) {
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
