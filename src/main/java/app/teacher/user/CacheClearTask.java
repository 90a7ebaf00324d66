/*
 * Deletes the settings activity's cached and app-specific files when run. It empties the internal
 * cache directory first, then the external cache directory, then the external files directory,
 * each through FileUtil.deleteDir. As a Runnable it can run on whichever thread it is given to.
 */
package app.teacher.user;

import com.solrivan.teacheruser.AppSettingActivity;
import com.solrivan.utils.FileUtil;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CacheClearTask implements Runnable {
    public final AppSettingActivity activity;

    public CacheClearTask(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public final void run() {
        AppSettingActivity appSettingActivity = this.activity;
        int i = AppSettingActivity.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(appSettingActivity, "this$0");
        FileUtil fileUtil = FileUtil.INSTANCE;
        // The check throws if the platform returns no internal cache directory, so deletion stops
        // before touching the external directories.
        File cacheDir = appSettingActivity.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
        fileUtil.deleteDir(cacheDir);
        File externalCacheDir = appSettingActivity.getExternalCacheDir();
        // The external directories are null when shared storage is unavailable, so each is skipped
        // instead of being passed to deleteDir.
        if (externalCacheDir != null) {
            fileUtil.deleteDir(externalCacheDir);
        }
        // A null type selects the root of the app's external files directory, not a typed
        // subfolder.
        File externalFilesDir = appSettingActivity.getExternalFilesDir((String) null);
        if (externalFilesDir != null) {
            fileUtil.deleteDir(externalFilesDir);
        }
    }
}
