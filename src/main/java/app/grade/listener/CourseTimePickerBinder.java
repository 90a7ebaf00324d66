/*
 * CustomListener for the picker view library that wires up its custom layout on the course
 * creation screen. It sets the header title to the course time string, then attaches one listener
 * to the cancel button and another to the finish button. Both listeners hold the same activity.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseTimePickerBinder implements CustomListener {
    public final GradeCourseCreateActivity activity;

    public CourseTimePickerBinder(GradeCourseCreateActivity gradeCourseCreateActivity) {
        this.activity = gradeCourseCreateActivity;
    }

    @Override
    public final void customLayout(View view) {
        GradeCourseCreateActivity gradeCourseCreateActivity = this.activity;
        int i = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(gradeCourseCreateActivity, "this$0");
        ((TextView) view.findViewById(com.hyphenate.easeui.R.id.tv_date_title)).setText(gradeCourseCreateActivity.getString(R.string.course_time_title));
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new GradeCourseCreatePickerClickListener(gradeCourseCreateActivity));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new CourseCreatePickerClickListener2(gradeCourseCreateActivity));
    }
}
