/*
 * Callback for the chat SDK login started from the book detail screen. On success it downloads the
 * book's cover through the category view model and hands the file to HxUploadCallback with the
 * same group info. On error it posts a localized login-failure string to the error_request event
 * channel.
 */
package app.home.listener;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.BookDetailActivity;

public final class HxLoginCallback implements EMCallBack {
    public final BookDetailActivity activity;
    public final HxGroupInfo hxGroupInfo;

    public HxLoginCallback(BookDetailActivity activity, HxGroupInfo hxGroupInfo) {
        this.activity = activity;
        this.hxGroupInfo = hxGroupInfo;
    }

    @Override
    public void onError(int code, String msg) {
        // Code 200 makes it log the chat client out first; after that the error is reported the
        // same way as for any other code.
        if (code == 200) {
            EMClient.getInstance().logout(true);
        }
        // The error is posted from the main Looper so this callback thread is not blocked.
        new Handler(Looper.getMainLooper()).post(() ->
                LiveEventBus.get("error_request").post(activity.getString(R.string.error_im_login)));
    }

    @Override
    public void onProgress(int i, String str) {

    }

    @Override
    public void onSuccess() {
        String fileUrl = activity.cover;
        // With no cover URL, success ends here and nothing is downloaded or shared.
        if (fileUrl != null) {
            activity.getCategoryViewModel().downloadFile(fileUrl, new HxUploadCallback(activity, hxGroupInfo));
        }
    }
}
