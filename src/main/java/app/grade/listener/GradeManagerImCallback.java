/*
 * Result callback for a chat client call made by GradeManagerActivity. Success opens the group
 * detail directly. Errors are handed to the UI thread through runOnUiThread.
 */
package app.grade.listener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solrivan.grade.GradeManagerActivity;

public final class GradeManagerImCallback implements EMCallBack {
    public final GradeManagerActivity activity;

    public GradeManagerImCallback(GradeManagerActivity gradeManagerActivity) {
        this.activity = gradeManagerActivity;
    }

    @Override
    public void onError(int i, String str) {
        // Code 200 first logs the EMClient out with true, then still falls through to the
        // login-error task below.
        if (i == 200) {
            EMClient.getInstance().logout(true);
        }
        // Only code 301 posts GradeManagerTimeoutTask; every other code, including 200, posts
        // GradeManagerLoginErrorTask.
        if (i == 301) {
            GradeManagerActivity activity = this.activity;
            activity.runOnUiThread(new GradeManagerTimeoutTask(activity));
            return;
        }
        GradeManagerActivity activity2 = this.activity;
        activity2.runOnUiThread(new GradeManagerLoginErrorTask(activity2));
    }

    @Override
    public void onProgress(int i, String str) {
    }

    @Override
    public void onSuccess() {
        GradeManagerActivity gradeManagerActivity = this.activity;
        int i = GradeManagerActivity.DEFAULT_CODE;
        // Called on whatever thread delivers the callback, not posted through runOnUiThread like
        // the error paths.
        gradeManagerActivity.openGroupDetail();
    }
}
