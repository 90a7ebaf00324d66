/*
 * Receives the result of the file download started by BookImLoginCallback. On success the File is
 * sent to the group chat as images through GroupMessageSender. On failure the exception is passed
 * to the activity's UI thread through ExceptionPosterAlt.
 */
package app.home.listener;

import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.BookDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.chat.group.GroupMessageSender;
import app.net.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BookGroupUploadCallback implements ResultCallback {
    public final BookDetailActivity activity;
    public final HxGroupInfo groupInfo;
    public final List<String> memberIds;
    public final String memberId;
    public BookGroupUploadCallback(HxGroupInfo hxGroupInfo, List<String> list, String str, BookDetailActivity bookDetailActivity) {
        this.groupInfo = hxGroupInfo;
        this.memberIds = list;
        this.memberId = str;
        this.activity = bookDetailActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        this.activity.runOnUiThread(new ExceptionPosterAlt(exc));
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not a File makes this cast throw ClassCastException.
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "o");
        String imGroupId = this.groupInfo.getImGroupId();
        // Without an IM group id nothing is sent.
        if (imGroupId != null) {
            List<String> list = this.memberIds;
            String str = this.memberId;
            // The member list must really be an ArrayList, or this cast throws ClassCastException.
            GroupMessageSender.getInstance().sendImages(file, (ArrayList) list, imGroupId, str);
        }
    }
}
