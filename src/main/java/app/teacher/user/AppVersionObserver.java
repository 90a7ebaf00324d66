/*
 * Turns the answer of a manual version check into either an update popup or an up-to-date toast.
 * The popup is built only when every field it needs is present and the server version is newer
 * than the installed one. It is then handed to the settings activity before it is shown.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.core.bean.AppVersion;
import com.solrivan.teacher.R;
import com.solrivan.teacheruser.AppSettingActivity;
import com.solrivan.update.UpdateDialog;
import com.solrivan.utils.AppInfoUtil;
import app.teacher.main.UpdateDialogListener;

import com.solrivan.utils.ToastUtil;

/**
 * Checked by hand from the settings: a newer version with a download opens the update popup,
 * anything else says this is the latest.
 */
public final class AppVersionObserver implements Observer<AppVersion> {
    public final AppSettingActivity activity;

    public AppVersionObserver(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(AppVersion appVersion) {
        String url = appVersion.getAppStoreUrl();
        // A null version, a null or empty URL, or any compareVersion result other than exactly 1
        // all count as up to date.
        if (appVersion.getVersion() == null || url == null || url.isEmpty()
                || AppInfoUtil.compareVersion(appVersion.getVersion(), AppInfoUtil.getVersionName(activity)) != 1) {
            ToastUtil.showText(activity, R.string.hint_latest_version);
            return;
        }
        Integer forceFlag = appVersion.getForceFlag();
        // The update is forced only when forceFlag is exactly 1. A null flag or any other value
        // gives an optional update.
        UpdateDialog dialog = new UpdateDialog(activity, url, appVersion.getVersion(), forceFlag != null && forceFlag == 1);
        dialog.setCallback(new UpdateDialogListener(appVersion));
        // The activity holds the dialog, not this observer.
        activity.setUpdateDialog(dialog);
        dialog.showPopupWindow();
    }
}
