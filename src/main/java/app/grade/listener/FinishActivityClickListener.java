/*
 * Closes the course detail screen when the bound view is clicked. finish() returns control to the
 * screen that started it, along with any result set earlier.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.TeacherCourseDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements View.OnClickListener {

    public FinishActivityClickListener(TeacherCourseDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity owner = this.activity;
        int defaultFlag = TeacherCourseDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.finish();
    }

    public final TeacherCourseDetailActivity activity;

}
