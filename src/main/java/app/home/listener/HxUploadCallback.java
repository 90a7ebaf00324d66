/*
 * Receives the downloaded cover file for the book detail screen and shares it to the chat group as
 * an image message through GroupMessageSender. Every value the message needs is read from the
 * activity and the group info when the file arrives, and if any of them is null the share is
 * dropped without notice. A failed download posts an empty string to the exception_request event
 * channel via the main Looper.
 */
package app.home.listener;

import android.os.Handler;
import android.os.Looper;

import app.chat.group.GroupMessageSender;
import app.net.ResultCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.home.BookDetailActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class HxUploadCallback implements ResultCallback {
    public final BookDetailActivity activity;
    public final HxGroupInfo hxGroupInfo;

    public HxUploadCallback(BookDetailActivity activity, HxGroupInfo hxGroupInfo) {
        this.activity = activity;
        this.hxGroupInfo = hxGroupInfo;
    }

    @Override
    public void onFailure(Exception e) {
        // The event is posted from the main thread's Looper, so the calling thread is not blocked.
        new Handler(Looper.getMainLooper()).post(() -> LiveEventBus.get("exception_request").post(""));
    }

    @Override
    public void onSuccess(Object o) {
        File file = (File) o;
        // The nested checks guard one argument each, in this order: categoryId, group id, bookId,
        // title and weikeFlag. The first null stops the send.
        Number resourceType = activity.categoryId;
        if (resourceType != null) {
            int type = resourceType.intValue();
            String imGroupId = hxGroupInfo.getImGroupId();
            if (imGroupId != null) {
                String resourceId = activity.bookId;
                if (resourceId != null) {
                    String resourceName = activity.title;
                    if (resourceName != null) {
                        Number resourceSize = activity.weikeFlag;
                        if (resourceSize != null) {
                            int size = resourceSize.intValue();
                            GroupMessageSender sender = GroupMessageSender.Companion.getInstance();
                            String fileUrl = activity.cover;
                            // cover is read again here rather than reused from the download call;
                            // checkNotNull throws if it is null at this point.
                            Intrinsics.checkNotNull(fileUrl);
                            // categoryId goes in as the type argument and weikeFlag as the last
                            // argument, with the constants 2 and 1 passed as they are.
                            sender.sendShareImage(file, imGroupId, type, resourceId, 2, fileUrl, 1, resourceName, size);
                        }
                    }
                }
            }
        }
    }
}
