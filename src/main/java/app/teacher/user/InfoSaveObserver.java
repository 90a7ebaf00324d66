/*
 * Finishes a profile save. It dismisses the loading dialog, closes the editor and caches the new
 * avatar path and the typed name in the default MMKV store. It then posts success_request on
 * LiveEventBus, which UserFragment uses to reload the profile. The Boolean is cast but never
 * checked, so every emission is handled as a success. Both loadingDialog and binding must be set
 * before a value arrives.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacheruser.UserInfoEditorActivity;

import app.binding.ActivityStudentInfoBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InfoSaveObserver implements Observer {
    public final UserInfoEditorActivity activity;

    public InfoSaveObserver(UserInfoEditorActivity userInfoEditorActivity) {
        this.activity = userInfoEditorActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        UserInfoEditorActivity activity = this.activity;
        int i = UserInfoEditorActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.onDismiss();
            // finish only schedules the teardown, so the activity's fields and binding can still
            // be read by the steps below.
            activity.finish();
            MMKV defaultMMKV = MMKV.defaultMMKV();
            // Only a new avatar replaces the cached one.
            if (activity.getHeadLogoPath() != null) {
                defaultMMKV.encode("user_header", activity.getHeadLogoPath());
            }
            MMKV defaultMMKV2 = MMKV.defaultMMKV();
            ActivityStudentInfoBaseBinding activityStudentInfoBaseBinding = activity.binding;
            if (activityStudentInfoBaseBinding != null) {
                // The name is stored untrimmed and exactly as typed. UserInfoObserver overwrites
                // this key with the server's copy on the next profile load.
                defaultMMKV2.encode("user_name", activityStudentInfoBaseBinding.etUserName.getText().toString());
                LiveEventBus.get("success_request").post("success_request");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when the dialog was never created. It throws
        // UninitializedPropertyAccessException, so nothing is cached or posted.
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
