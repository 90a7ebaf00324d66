/*
 * Receives the result of downloading the image file for a group share. On success it sends the
 * file as a cover image into the group's chat through GroupMessageSender. On failure it runs an
 * error runnable on the UI thread. The activity's platformFlag and categoryId, and the group's IM
 * group id, are read when the result arrives, not when the callback is built.
 */
package app.home.listener;

import app.net.ResultCallback;
import app.chat.group.GroupMessageSender;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.ImagesDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class GroupFileUploadCallback implements ResultCallback {

    public final ImagesDetailActivity activity;
    public final HxGroupInfo groupInfo;
    public final String fileKey;

    public GroupFileUploadCallback(ImagesDetailActivity activity, HxGroupInfo groupInfo, String fileKey) {
        this.activity = activity;
        this.groupInfo = groupInfo;
        this.fileKey = fileKey;
    }

    @Override
    public void onFailure(Exception exception) {
        // The error runnable goes through runOnUiThread, so it runs on the main thread whichever
        // thread reports the failure.
        this.activity.runOnUiThread(new ShareGroupErrorRunnable(this.activity));
    }

    @Override
    public void onSuccess(Object obj) {
        File result = (File) obj;
        Intrinsics.checkNotNullParameter(result, "o");
        ImagesDetailActivity activity = this.activity;
        Number platformFlag = activity.platformFlag;
        // Without a platformFlag, or without an IM group id, nothing is sent and no error is
        // shown.
        if (platformFlag != null) {
            HxGroupInfo groupInfo = this.groupInfo;
            String str = this.fileKey;
            int intValue = platformFlag.intValue();
            String hxGroupId = groupInfo.getImGroupId();
            if (hxGroupId != null) {
                Number categoryId = activity.categoryId;
                if (categoryId == null) {
                    // A missing categoryId is sent as 0.
                    GroupMessageSender.Companion.getInstance().sendCoverImage(result, 0, hxGroupId, str, intValue);
                } else {
                    int intValue2 = categoryId.intValue();
                    GroupMessageSender.Companion.getInstance().sendCoverImage(result, intValue2, hxGroupId, str, intValue);
                }
            }
        }
    }
}
