/*
 * Receives the result of a Hyphenate chat login for TeachDetailActivity. On success it logs an
 * analysis event for the activity's weikeId, when present, and then passes the held group info to
 * cacheCoverAndSend; on failure it posts a localized login-error message to the LiveEventBus
 * "error_request" channel. Progress reports are ignored.
 */
package app.home.listener;

import android.os.Handler;
import android.os.Looper;

import app.model.AnalysisViewModel;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.TeachDetailActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HxLoginCallback2 implements EMCallBack {
    public final TeachDetailActivity activity;
    public final HxGroupInfo groupInfo;

    public HxLoginCallback2(TeachDetailActivity activity, HxGroupInfo groupInfo) {
        this.activity = activity;
        this.groupInfo = groupInfo;
    }

    @Override
    public void onError(int i, String str) {
        // For error code 200 the client is logged out before the error is reported; other codes
        // only report.
        if (i == 200) {
            EMClient.getInstance().logout(true);
        }
        // The error is posted from the main Looper so this callback thread is not blocked.
        new Handler(Looper.getMainLooper()).post(() ->
                LiveEventBus.get("error_request").post(this.activity.getString(R.string.error_im_login)));
    }

    @Override
    public void onProgress(int i, String str) {
    }

    @Override
    public void onSuccess() {
        TeachDetailActivity teachDetailActivity = this.activity;
        Number number = teachDetailActivity.weikeId;
        // The analysis event is skipped when weikeId is null, but the group info is still sent.
        if (number != null) {
            int intValue = number.intValue();
            ((AnalysisViewModel) teachDetailActivity.shareViewModel.getValue()).analysisEvent(3, 25, null, intValue);
        }
        TeachDetailActivity teachDetailActivity2 = this.activity;
        Intrinsics.checkNotNullExpressionValue(this.groupInfo, "hxGroupInfo");
        teachDetailActivity2.cacheCoverAndSend(this.groupInfo);
    }
}
