/*
 * Handles a completed password change. It dismisses the loading dialog if one exists and blanks
 * the saved password in the sp_device store. It then either opens the main route on a first login
 * or posts login on LiveEventBus, and finally closes the screen. The emitted Boolean is never
 * read.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacheruser.UserPasswordUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordUpdateObserver implements Observer {
    public final UserPasswordUpdateActivity activity;

    public PasswordUpdateObserver(UserPasswordUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        UserPasswordUpdateActivity activity = this.activity;
        int i = UserPasswordUpdateActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        // A missing dialog is skipped here, not treated as an error.
        if (loadingDialog != null) {
            loadingDialog.onDismiss();
        }
        MMKV mmkvWithID = MMKV.mmkvWithID("sp_device");
        // An empty string replaces the saved password, so later reads of user_password find no old
        // value.
        mmkvWithID.encode("user_password", "");
        if (activity.firstLogin) {
            ARouter.getInstance().build("/app/main").navigation();
        } else {
            // On a later password change, subscribers of the login key handle what follows.
            LiveEventBus.get("login").post("login");
        }
        activity.finish();
    }
}
