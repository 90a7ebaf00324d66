/*
 * Handles the group info emitted for VideoDetailActivity: it dismisses the loading dialog, then
 * sends straight away through cacheCoverAndSend when the chat client already has a login, or logs
 * in first and hands the info to VideoImLoginCallback.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.hyphenate.chat.EMClient;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoGroupInfoObserver implements Observer {
    public final VideoDetailActivity activity;

    public VideoGroupInfoObserver(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoDetailActivity this$0 = this.activity;
        HxGroupInfo hxGroupInfo = (HxGroupInfo) obj;
        int i = VideoDetailActivity.defaultType;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog loadingDialog = this$0.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // isLoggedInBefore checks for an earlier login kept by the client, so no second login
            // is started in that case.
            if (EMClient.getInstance().isLoggedInBefore()) {
                Intrinsics.checkNotNullExpressionValue(hxGroupInfo, "hxGroupInfo");
                this$0.cacheCoverAndSend(hxGroupInfo);
                return;
            }
            // The member id is passed as both user name and password.
            EMClient.getInstance().login(hxGroupInfo.getImMemberId(), hxGroupInfo.getImMemberId(), new VideoImLoginCallback(this$0, hxGroupInfo));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
