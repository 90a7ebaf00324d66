/*
 * Responds to every change of the observed LiveData by asking the settings activity's permission
 * launcher for external storage read and write access. The emitted value is never read.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.AppSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingPermissionObserver implements Observer {
    public final AppSettingActivity activity;

    public AppSettingPermissionObserver(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppSettingActivity activity = this.activity;
        int i = AppSettingActivity.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both permission names go out in a single launch call, so the launcher's callback
        // receives both results together.
        activity.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}
