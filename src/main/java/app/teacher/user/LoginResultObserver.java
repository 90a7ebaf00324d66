package app.teacher.user;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.teacheruser.UserLoginActivity;
import com.solrivan.teacheruser.UserPasswordUpdateActivity;
import com.solrivan.teacheruser.bean.LoginInfo;

/**
 * Login answered: a first login (isFirst 1) must change its password first; any other goes to the
 * main screen. The login screen closes either way.
 */
public final class LoginResultObserver implements Observer<LoginInfo> {
    public final UserLoginActivity activity;

    public LoginResultObserver(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void onChanged(LoginInfo obj) {
        LoginInfo loginInfo = obj;
        activity.getLoadingDialog().dismiss();
        if (loginInfo.isFirst() == 1) {
            Intent intent = new Intent(activity, UserPasswordUpdateActivity.class);
            intent.putExtra("first_login", 1);
            activity.startActivity(intent);
        } else {
            ARouter.getInstance().build("/app/main").navigation();
        }
        activity.finish();
    }
}
