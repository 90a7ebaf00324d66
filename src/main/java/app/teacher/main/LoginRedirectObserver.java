package app.teacher.main;

import androidx.lifecycle.Observer;

import com.solrivan.teacher.MainActivity;

public final class LoginRedirectObserver implements Observer {
    public final MainActivity mainActivity;

    public LoginRedirectObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        c.b.a.a.d.a_2.b().a("/user/loginTeacher").navigation();
        // Finishing after navigating keeps this activity from staying behind the login screen.
        this.mainActivity.finish();
    }
}
