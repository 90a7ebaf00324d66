/*
 * Shows the teacher's course list in the fragment. An empty emission hides the refresh layout and
 * shows the empty placeholder. A non-empty one shows the list, replaces the adapter's courses with
 * the new items and redraws them.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListObserver implements Observer {
    public final TeacherCourseFragment fragment;

    public CourseListObserver(TeacherCourseFragment teacherCourseFragment) {
        this.fragment = teacherCourseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCourseFragment teacherCourseFragment = this.fragment;
        List list = (List) obj;
        int i = TeacherCourseFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(teacherCourseFragment, "this$0");
        // In the empty case the adapter's courses are left as they were, so old rows stay in the
        // adapter while the list container is hidden (8 is View.GONE).
        if (list.isEmpty()) {
            View view = teacherCourseFragment.getBinding().smartRefreshLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.smartRefreshLayout");
            view.setVisibility(8);
            View view2 = teacherCourseFragment.getBinding().courseEmptyViewLayout;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.courseEmptyViewLayout");
            view2.setVisibility(0);
            return;
        }
        // The visibility states are the reverse of the empty branch: the refresh layout is VISIBLE
        // (0) and the empty layout is GONE.
        View view3 = teacherCourseFragment.getBinding().smartRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.smartRefreshLayout");
        view3.setVisibility(0);
        View view4 = teacherCourseFragment.getBinding().courseEmptyViewLayout;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.courseEmptyViewLayout");
        view4.setVisibility(8);
        // The list is cleared before addAll, so each emission replaces the data instead of
        // appending to it. Emitting the same list twice leaves one copy.
        teacherCourseFragment.getCourseAdapter().courses.clear();
        List courseData = teacherCourseFragment.getCourseAdapter().courses;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        courseData.addAll(list);
        teacherCourseFragment.getCourseAdapter().notifyDataSetChanged();
    }
}
