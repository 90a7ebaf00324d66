/*
 * Continues work after the IM login. On success it asks the activity's category view model to
 * download a file for the first member id. It hands the result to a BookGroupUploadCallback that
 * carries the same group, members and string forward. On error it reports a string resource on the
 * error_request LiveEventBus channel.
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

import java.util.List;

public final class BookImLoginCallback implements EMCallBack {
    public final BookDetailActivity activity;
    public final HxGroupInfo groupInfo;
    public final List<String> memberIds;
    public final String uploadCover;
    public BookImLoginCallback(List<String> list, BookDetailActivity bookDetailActivity, HxGroupInfo hxGroupInfo, String str) {
        this.memberIds = list;
        this.activity = bookDetailActivity;
        this.groupInfo = hxGroupInfo;
        this.uploadCover = str;
    }

    @Override
    public void onError(int i, String str) {
        // Only code 200 logs out of EMClient before the error is reported; other codes just
        // report.
        if (i == 200) {
            EMClient.getInstance().logout(true);
        }
        // The error is posted from the main Looper so this callback thread is not blocked.
        new Handler(Looper.getMainLooper()).post(() ->
                LiveEventBus.get("error_request").post(this.activity.getString(R.string.error_im_login)));
    }

    @Override
    public void onSuccess() {
        // Requires a non-empty list; an empty one makes get(0) throw IndexOutOfBoundsException.
        Object obj = this.memberIds.get(0);
        BookDetailActivity bookDetailActivity = this.activity;
        HxGroupInfo hxGroupInfo = this.groupInfo;
        List<String> list = this.memberIds;
        String str = this.uploadCover;
        String memberId = (String) obj;
        int i = BookDetailActivity.NO_VALUE;
        // uploadCover becomes the BookGroupUploadCallback's memberId argument, which that callback
        // passes last to sendImages.
        bookDetailActivity.getCategoryViewModel().downloadFile(memberId, new BookGroupUploadCallback(hxGroupInfo, list, str, bookDetailActivity));
    }

    @Override
    public void onProgress(int i, String str) {
    }
}
