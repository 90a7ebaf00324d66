/*
 * Confirm handler of the logout dialog on the settings screen. It closes the dialog, then launches
 * quitApp on the user view model's scope on the IO dispatcher. When that job ends, it switches to
 * the UI thread to wipe the local session and open a fresh login screen. The model field must be
 * set before the click.
 */
package app.teacher.user;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.teacheruser.AppSettingActivity;
import com.solrivan.teacheruser.UserLoginActivity;

import app.account.QuitAppCoroutineKt;
import app.account.UserViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class LogoutDialogListener implements PopDialog.DialogListener {
    public final AppSettingActivity activity;

    public LogoutDialogListener(AppSettingActivity appSettingActivity) {
        this.activity = appSettingActivity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        AppSettingActivity activity = this.activity;
        int i = AppSettingActivity.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Dismissed first, before the activity it belongs to is finished below.
        popDialog.dismiss();
        UserViewModel userViewModel = activity.model;
        if (userViewModel != null) {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(userViewModel);
            // The logout request goes out with the stored token; the login is cleared once it is
            // answered (or has failed).
            Job logout = BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> QuitAppCoroutineKt.quitApp(userViewModel, continuation));
            // invokeOnCompletion also fires on cancellation, for example when the view model's
            // scope is cancelled. Its callback can run on the background thread that ended the
            // job, so the UI work is posted to the main thread.
            logout.invokeOnCompletion(cause -> {
                activity.runOnUiThread(() -> {
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    // Only the default store is emptied; the sp_device store keeps its entries.
                    defaultMMKV.clearAll();
                    EMClient.getInstance().logout(false);
                    // Every screen subscribed to the finish key is told to close.
                    LiveEventBus.get("finish").post("finish");
                    // A new task: the main screen below goes with the settings.
                    activity.startActivity(new Intent(activity, UserLoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    activity.finish();
                });
                // The completion handler is a Kotlin function type and must return Unit.
                return Unit.INSTANCE;
            });
            return;
        }
        // Throws UninitializedPropertyAccessException when no view model was assigned, so no
        // logout runs.
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
