package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.UserInfoEditorActivity;
import com.solrivan.utils.ToastUtil;

/**
 * A profile request failed on the way: the spinner goes, a network hint shows.
 */
public final class LoadingHideObserver implements Observer<Object> {
    public final UserInfoEditorActivity activity;

    public LoadingHideObserver(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.loadingDialog.dismiss();
        ToastUtil.showText(activity, com.solrivan.teacher.R.string.error_net_text);
    }
}
