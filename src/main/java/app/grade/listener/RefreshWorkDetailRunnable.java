/*
 * Running it only dismisses the work detail screen's top-right popup and does nothing else. As a
 * Runnable, it can be posted to close that menu later.
 */
package app.grade.listener;

import com.solrivan.grade.TeacherWorkDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshWorkDetailRunnable implements Runnable {

    public RefreshWorkDetailRunnable(TeacherWorkDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        TeacherWorkDetailActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int defaultMode = TeacherWorkDetailActivity.DEFAULT_MODE;
        owner.getPopTopRightDialog().dismiss();
    }

    public final TeacherWorkDetailActivity activity;

}
