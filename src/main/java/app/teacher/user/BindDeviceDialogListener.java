package app.teacher.user;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.teacheruser.UserLoginActivity;
import com.tencent.mmkv.MMKV;

/**
 * The user agreed to bind this device: the choice is kept, so the dialog is not asked again, and
 * the login goes on.
 */
public final class BindDeviceDialogListener implements PopDialog.DialogListener {
    public final UserLoginActivity activity;

    public BindDeviceDialogListener(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }

    @Override
    public final void onClick(PopDialog dialog) {
        dialog.dismiss();
        MMKV.mmkvWithID("sp_device").encode("bind_device", true);
        activity.login();
    }
}
