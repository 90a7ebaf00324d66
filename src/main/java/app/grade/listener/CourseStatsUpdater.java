/*
 * Copies the three status counts reported by the student sign-in adapter into the detail screen's
 * three count labels, in argument order, each as a plain decimal string. For example, (3, 0, 12)
 * shows 3, 0 and 12.
 */
package app.grade.listener;

import com.solrivan.grade.TeacherCourseDetailActivity;

import app.adapter.StudentSignAdapter;

public final class CourseStatsUpdater implements StudentSignAdapter.StatusListener {

    public CourseStatsUpdater(TeacherCourseDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(int firstCount, int secondCount, int thirdCount) {
        this.activity.binding.firstCountView.setText(String.valueOf(firstCount));
        this.activity.binding.secondCountView.setText(String.valueOf(secondCount));
        this.activity.binding.thirdCountView.setText(String.valueOf(thirdCount));
    }

    public final TeacherCourseDetailActivity activity;

}
