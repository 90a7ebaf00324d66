/*
 * Back-button click handler that closes GradeCourseCreateActivity with finish(), after a Kotlin
 * null check on the held activity that throws NullPointerException if it is null.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.GradeCourseCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeCourseCreateBackClickListener implements View.OnClickListener {
    public final GradeCourseCreateActivity activity;

    public GradeCourseCreateBackClickListener(GradeCourseCreateActivity gradeCourseCreateActivity) {
        this.activity = gradeCourseCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
