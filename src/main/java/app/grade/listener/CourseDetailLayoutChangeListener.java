/*
 * On each layout change of the watched view, stores that view's height minus the dp_78 dimension
 * in the activity's currentIndex.
 */
package app.grade.listener;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.grade.TeacherCourseDetailActivity;

public final class CourseDetailLayoutChangeListener implements View.OnLayoutChangeListener {

    private final TeacherCourseDetailActivity activity;

    public CourseDetailLayoutChangeListener(TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int $noName_1, int $noName_2, int $noName_3, int $noName_4, int $noName_5,
                                     int $noName_6, int $noName_7, int $noName_8) {
        TeacherCourseDetailActivity activityRef = activity;
        int defaultFlag = activityRef.DEFAULT_FLAG;
        if (view != null) {
            // The result is truncated to an int and can be negative, so a 200px view with a 234px
            // dimension gives -34. A null view leaves the value unchanged.
            activityRef.currentIndex = (int) (view.getHeight() - view.getContext().getResources().getDimension(R.dimen.dp_78));
        }
    }

}
