/*
 * Click handler that leaves the password update screen. It finishes the activity and, only on a
 * first login, opens the /app/main route through ARouter first.
 */
package app.teacher.user;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.teacheruser.UserPasswordUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordUpdateClickListener implements View.OnClickListener {
    public final UserPasswordUpdateActivity activity;

    public PasswordUpdateClickListener(UserPasswordUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserPasswordUpdateActivity activity = this.activity;
        int i = UserPasswordUpdateActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // firstLogin alone decides whether the main route is opened; in both cases the activity
        // closes.
        if (activity.firstLogin) {
            ARouter.getInstance().build("/app/main").navigation();
        }
        activity.finish();
    }
}
