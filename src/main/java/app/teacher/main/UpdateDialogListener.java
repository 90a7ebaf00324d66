/*
 * Update dialog callback that stores the user's choice in the sp_device MMKV store: confirming
 * resets update_timestamp to 0, which VersionUpdateObserver treats as never postponed, while
 * cancelling stamps the current time and the offered version.
 */
package app.teacher.main;

import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.AppVersion;
import com.solrivan.update.UpdateDialog;

public final class UpdateDialogListener implements UpdateDialog.UpdateCallback {
    public final AppVersion appVersion;

    public UpdateDialogListener(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public void onConfirm() {
        MMKV.mmkvWithID("sp_device").encode("update_timestamp", 0L);
    }

    @Override
    public void onCancel() {
        MMKV.mmkvWithID("sp_device").encode("update_timestamp", System.currentTimeMillis());
        MMKV.mmkvWithID("sp_device").encode("update_version", this.appVersion.getVersion());
    }
}
