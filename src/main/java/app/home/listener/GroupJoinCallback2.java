/*
 * Completion callback for an EMClient call on the images detail screen. Success starts downloading
 * the activity's hdUrl with a GroupFileUploadCallback for the group. An error shows a login error
 * toast on the UI thread.
 */
package app.home.listener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.ImagesDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GroupJoinCallback2 implements EMCallBack {

    public final ImagesDetailActivity activity;
    public final HxGroupInfo groupInfo;

    public GroupJoinCallback2(ImagesDetailActivity activity, HxGroupInfo groupInfo) {
        this.activity = activity;
        this.groupInfo = groupInfo;
    }

    @Override
    public void onError(int code, String error) {
        // Error code 200 also logs the client out, passing true, before the toast is shown.
        if (code == 200) {
            EMClient.getInstance().logout(true);
        }
        this.activity.runOnUiThread(new LoginErrorToast(this.activity));
    }

    @Override
    public void onProgress(int progress, String status) {
        // No-op
    }

    @Override
    public void onSuccess() {
        ImagesDetailActivity activity = this.activity;
        HxGroupInfo hxGroupInfo = this.groupInfo;
        Intrinsics.checkNotNullExpressionValue(hxGroupInfo, "hxGroupInfo");
        String str = activity.hdUrl;
        if (str != null) {
            // The hdUrl serves both as the download URL and as the file key for the later message.
            // A null hdUrl skips the share without any message.
            activity.getResourceViewModel().downloadFile(str, new GroupFileUploadCallback(activity, hxGroupInfo, str));
        }
    }
}
