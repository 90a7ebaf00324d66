/*
 * Receives the outcome of a chat SDK call for the work detail screen. On success it sends the
 * current work to the chat group as a work message, using the footer view's text as the label.
 * Errors and progress updates each post a runnable to the UI thread.
 */
package app.grade.listener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solrivan.grade.TeacherWorkDetailActivity;
import com.solrivan.grade.bean.WorkList;

import app.chat.group.GroupMessageSender;

public final class WorkDetailEmCallback implements EMCallBack {

    private final TeacherWorkDetailActivity activity;

    public WorkDetailEmCallback(TeacherWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        WorkList bean = activity.workDto;
        // Nothing is sent unless the work, its id and the conversation id are all non-null, and
        // success posts no UI runnable.
        if (bean != null) {
            String workId = bean.getId();
            if (workId != null) {
                String hxAccount = activity.conversationId;
                if (hxAccount != null) {
                    GroupMessageSender sender = GroupMessageSender.Companion.getInstance();
                    sender.sendWork(activity.binding.footerView.getText().toString(), hxAccount, workId);
                }
            }
        }
    }

    @Override
    public void onError(int code, String error) {
        // Code 200 also logs the chat client out before the error runnable is posted.
        if (code == 200) {
            EMClient.getInstance().logout(true);
        }
        TeacherWorkDetailActivity thisActivity = activity;
        thisActivity.runOnUiThread(new WorkDetailLoginErrorTask(thisActivity));
    }

    @Override
    public void onProgress(int progress, String status) {
        TeacherWorkDetailActivity thisActivity = activity;
        thisActivity.runOnUiThread(new RefreshWorkDetailRunnable(thisActivity));
    }

}
