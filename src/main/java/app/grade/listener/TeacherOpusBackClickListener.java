/*
 * Back-button click handler that finishes TeacherOpusActivity, after a Kotlin null check on the
 * held activity that throws NullPointerException for null.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.TeacherOpusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherOpusBackClickListener implements View.OnClickListener {
    public final TeacherOpusActivity activity;

    public TeacherOpusBackClickListener(TeacherOpusActivity teacherOpusActivity) {
        this.activity = teacherOpusActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = TeacherOpusActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
