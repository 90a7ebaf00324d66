/*
 * LiveData observer that, on any emitted value, navigates through ARouter to the
 * /user/loginTeacher route and finishes the main activity; the value itself is not read.
 */
package app.teacher.main;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;

import com.solrivan.teacher.MainActivity;

public final class LoginRedirectObserver implements Observer {
    public final MainActivity mainActivity;

    public LoginRedirectObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ARouter.getInstance().build("/user/loginTeacher").navigation();
        this.mainActivity.finish();
    }
}
