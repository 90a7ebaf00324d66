/*
 * Fills in a date picker's custom layout when the pickerview library calls customLayout with its
 * inflated view. The title comes from this app's strings, and the cancel and finish views each get
 * a listener that holds the same activity.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.teacher.R;

// Sets up the title and buttons of the course time picker layout
public final class CourseCreateClickCallback implements CustomListener {
    public final GradeCourseCreateActivity activity;

    @Override
    public final void customLayout(View view) {
        // All three IDs come from the easeui resources, so the picker layout must contain them.
        // Otherwise findViewById returns null and the following call throws.
        TextView textView = view.findViewById(com.hyphenate.easeui.R.id.tv_date_title);
        textView.setText(activity.getString(R.string.course_time_title));
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new GradeCourseCreateDismissClickListener(activity));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new CourseCreateClickListener(activity));
    }

    public CourseCreateClickCallback(GradeCourseCreateActivity activity) {
        super();
        this.activity = activity;
    }
}
