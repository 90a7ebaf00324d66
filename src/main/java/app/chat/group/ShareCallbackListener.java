/*
 * Turns the chat SDK's callback for a share into LiveEventBus posts: share_success with an empty
 * string, or share_error carrying the error message. Progress is ignored.
 */
package app.chat.group;

import com.hyphenate.EMCallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 分享回调监听器
 */
public final class ShareCallbackListener implements EMCallBack {
    @Override
    public void onSuccess() {
        LiveEventBus.get("share_success").post("");
    }

    @Override
    public void onError(int error, String errmsg) {
        LiveEventBus.get("share_error").post(errmsg);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
