/*
 * Records the user's answer to an update prompt in the sp_device store. Confirming resets
 * update_timestamp to 0. Cancelling saves the current time and the offered version string.
 */
package app.teacher.user;

import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.AppVersion;
import com.solrivan.update.UpdateDialog;

public final class UpdateDialogListener implements UpdateDialog.UpdateCallback {
    public final AppVersion version;

    public UpdateDialogListener(AppVersion appVersion) {
        this.version = appVersion;
    }

    @Override
    public void onConfirm() {
        MMKV.mmkvWithID("sp_device").encode("update_timestamp", 0L);
    }

    @Override
    public void onCancel() {
        MMKV mmkvWithID = MMKV.mmkvWithID("sp_device");
        // Epoch milliseconds at the moment the prompt was cancelled.
        mmkvWithID.encode("update_timestamp", System.currentTimeMillis());
        MMKV mmkvWithID2 = MMKV.mmkvWithID("sp_device");
        // Saved with the timestamp so the declined version can be told apart from a newer one.
        mmkvWithID2.encode("update_version", this.version.getVersion());
    }
}
