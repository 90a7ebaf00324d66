package app.teacher.user;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.teacheruser.AppSettingActivity;
import com.solrivan.teacheruser.UserLoginActivity;

import app.account.QuitAppCoroutine;
import app.account.UserViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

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
        popDialog.dismissDialog();
        UserViewModel userViewModel = activity.userModel;
        if (userViewModel != null) {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(userViewModel);
            Dispatchers dispatchers = Dispatchers.a;
            q.c.a.h.a_2.M(viewModelScope, Dispatchers.c, null, new QuitAppCoroutine(userViewModel, null), 2, null);
            MMKV defaultMMKV = MMKV.defaultMMKV();
            defaultMMKV.clearAll();
            EMClient.getInstance().logout(false);
            LiveEventBus.get("finish").post("finish");
            activity.startActivity(new Intent(activity, UserLoginActivity.class));
            activity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
