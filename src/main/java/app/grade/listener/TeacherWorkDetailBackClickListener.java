/*
 * Back-button click handler that finishes TeacherWorkDetailActivity, after a Kotlin null check on
 * the held activity that throws NullPointerException if it is null.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.TeacherWorkDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherWorkDetailBackClickListener implements View.OnClickListener {
    public final TeacherWorkDetailActivity activity;

    public TeacherWorkDetailBackClickListener(TeacherWorkDetailActivity teacherWorkDetailActivity) {
        this.activity = teacherWorkDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = TeacherWorkDetailActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
