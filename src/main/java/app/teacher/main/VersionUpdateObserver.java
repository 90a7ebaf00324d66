/*
 * Observer that decides whether to offer an app update for an emitted AppVersion. It returns early
 * unless the version is present, compares as newer than the installed version name, and comes with
 * a nonempty store URL. Otherwise it builds an UpdateDialog, stores it on the activity, attaches
 * an UpdateDialogListener, and shows the dialog when the force flag or the last postponement
 * allows.
 */
package app.teacher.main;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.AppVersion;
import com.solrivan.teacher.MainActivity;
import com.solrivan.update.UpdateDialog;
import com.solrivan.utils.AppInfoUtil;
import com.solrivan.utils.TimeUtil;

import razerdp.basepopup.BasePopupWindow;

public final class VersionUpdateObserver implements Observer {
    public final MainActivity mainActivity;

    public VersionUpdateObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.mainActivity;
        AppVersion appVersion = (AppVersion) obj;
        if (appVersion == null) {
            return;
        }
        String latestVersion = appVersion.getVersion();
        if (latestVersion == null) {
            return;
        }
        String versionName = AppInfoUtil.getVersionName(mainActivity);
        // compareVersion must return exactly 1 for the remote version to count as newer, and
        // identical version names also stop here.
        if (AppInfoUtil.compareVersion(appVersion.getVersion(), versionName) != 1 || versionName.equals(latestVersion)) {
            return;
        }
        // only prompt when there is a store link to update from
        String appStoreUrl = appVersion.getAppStoreUrl();
        if (appStoreUrl == null || appStoreUrl.isEmpty()) {
            return;
        }
        appVersion.getDescribe();
        String version = appVersion.getVersion();
        Integer forceFlag = appVersion.getForceFlag();
        // A missing force flag is treated as an optional update.
        boolean force = forceFlag != null && forceFlag.intValue() == 1;
        UpdateDialog updateDialog = new UpdateDialog(mainActivity, appStoreUrl, version, force);
        mainActivity.updateDialog = updateDialog;
        updateDialog.setCallback(new UpdateDialogListener(appVersion));
        // decodeLong gives 0 when the key is absent, which counts as never postponed, like a
        // confirmed update. For example, a cancel earlier today leaves a timestamp in the same
        // day, so a non-forced dialog stays hidden until tomorrow.
        long lastTimestamp = MMKV.mmkvWithID("sp_device").decodeLong("update_timestamp");
        MMKV.mmkvWithID("sp_device").decodeString("update_version");
        Integer currentForceFlag = appVersion.getForceFlag();
        // a forced update is always shown, otherwise at most once a day
        if ((currentForceFlag != null && currentForceFlag.intValue() == 1)
                || lastTimestamp == 0L
                || !TimeUtil.inSameDay(lastTimestamp, System.currentTimeMillis())) {
            BasePopupWindow popupWindow = mainActivity.updateDialog;
            if (popupWindow != null) {
                popupWindow.showPopupWindow();
            }
        }
    }
}
