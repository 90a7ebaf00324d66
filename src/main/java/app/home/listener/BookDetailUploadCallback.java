/*
 * Callback built with a group, a list of paths and a remark. On success the result File is sent,
 * with those paths and the remark, to the group's IM group id through GroupMessageSender. On
 * failure the exception is handed to an ExceptionPoster run on the activity's UI thread.
 */
package app.home.listener;

import app.chat.group.GroupMessageSender;
import app.net.ResultCallback;

import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.BookDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookDetailUploadCallback implements ResultCallback {

    public final HxGroupInfo info;
    public final List<String> paths;
    public final String remark;
    public final BookDetailActivity activity;

    public BookDetailUploadCallback(HxGroupInfo info, List<String> paths, String remark, BookDetailActivity activity) {
        this.info = info;
        this.paths = paths;
        this.remark = remark;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.runOnUiThread(new ExceptionPoster(e));
    }

    @Override
    public void onSuccess(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "o");
        String groupId = info.getImGroupId();
        if (groupId != null) {
            // Nothing is sent when the group has no IM group id. paths must be an ArrayList at
            // runtime because of this cast.
            GroupMessageSender.getInstance().sendImages(file, (ArrayList) paths, groupId, remark);
        }
    }
}
