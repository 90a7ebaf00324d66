/*
 * Sets up the custom layout of the course date picker for GradeCourseCreateActivity. It sets the
 * title text, wires the cancel button to a dismiss listener, and wires the finish button to a
 * listener that commits the picked date and closes the picker.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.teacher.R;

public final class CourseCreateDateViewBinder implements CustomListener {

    private final GradeCourseCreateActivity activity;

    public CourseCreateDateViewBinder(GradeCourseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void customLayout(View view) {
        GradeCourseCreateActivity activityRef = activity;
        int zero = activityRef.ZERO;
        TextView titleView = view.findViewById(com.hyphenate.easeui.R.id.tv_date_title);
        titleView.setText(activity.getString(R.string.course_date_title));
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new PickerDismissListener(activity));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new CourseCreatePickerClickListener(activity));
    }

}
