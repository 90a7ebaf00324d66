/*
 * Reacts to the IM login result for a video page. Success hands the group info to the activity's
 * cacheCoverAndSend. Error reports a string resource on the error_request LiveEventBus channel,
 * and code 200 first logs out of EMClient.
 */
package app.home.listener;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoImLoginCallback implements EMCallBack {
    public final VideoDetailActivity activity;
    public final HxGroupInfo hxGroupInfo;
    public VideoImLoginCallback(VideoDetailActivity videoDetailActivity, HxGroupInfo hxGroupInfo2) {
        this.activity = videoDetailActivity;
        this.hxGroupInfo = hxGroupInfo2;
    }

    @Override
    public void onError(int i, String str) {
        // logout(true) is requested only for code 200; other codes skip straight to the report.
        if (i == 200) {
            EMClient.getInstance().logout(true);
        }
        // The error is posted from the main Looper so this callback thread is not blocked.
        new Handler(Looper.getMainLooper()).post(() ->
                LiveEventBus.get("error_request").post(this.activity.getString(R.string.error_im_login)));
    }

    @Override
    public void onSuccess() {
        VideoDetailActivity videoDetailActivity = this.activity;
        HxGroupInfo hxGroupInfo2 = this.hxGroupInfo;
        // A null group info throws here, before the activity is called.
        Intrinsics.checkNotNullExpressionValue(hxGroupInfo2, "hxGroupInfo");
        int i = VideoDetailActivity.defaultType;
        // The same group info held since construction is passed on unchanged.
        videoDetailActivity.cacheCoverAndSend(hxGroupInfo2);
    }

    @Override
    public void onProgress(int i, String str) {
    }
}
