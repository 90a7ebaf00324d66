/*
 * Finishes sharing a work after a chat login attempt. On success it sends the work's title and id
 * to the activity's conversation; on error it shows the error text through a runnable. Progress
 * reports are ignored.
 */
package app.grade.listener;

import com.hyphenate.EMCallBack;
import com.solrivan.grade.TeacherWorkActivity;
import com.solrivan.grade.bean.WorkList;

import app.chat.group.GroupMessageSender;

/**
 * 分享作业回调
 */
public final class ShareWorkCallback implements EMCallBack {

    public ShareWorkCallback(WorkList work, TeacherWorkActivity activity) {
        this.work = work;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desp) {
        // Posted to the UI thread because the chat client may call back on a worker thread.
        activity.runOnUiThread(new TeacherWorkToastRunnable(activity, desp));
    }

    @Override
    public void onProgress(int prog, String stat) {
    }

    @Override
    public void onSuccess() {
        GroupMessageSender.getInstance().sendWork(work.getTitle(), activity.conversationId, work.getId());
    }

    public final WorkList work;
    public final TeacherWorkActivity activity;

}
