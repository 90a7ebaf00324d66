/*
 * Ends the busy state of StudentWorkCommentActivity whenever the observed value changes. It
 * dismisses the loading dialog and stops both the refresh and load-more animations, ignoring the
 * value itself.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.StudentWorkCommentActivity;

public final class StudentWorkCommentObserver3 implements Observer {

    private final StudentWorkCommentActivity activity;

    public StudentWorkCommentObserver3(StudentWorkCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        StudentWorkCommentActivity activityRef = activity;
        int defaultValue = activityRef.DEFAULT_VALUE;
        activityRef.loadingDialog.dismiss();
        activityRef.binding.refreshLayout.finishRefresh();
        activityRef.binding.refreshLayout.finishLoadMore();
    }

}
