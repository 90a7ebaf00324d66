/*
 * Reloads the fragment's class courses when the observed flag turns true. The request needs both a
 * class id and a start date. The end date is passed as is, even if null, and a false value does
 * nothing.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitOnLoginObserver implements Observer {

    public SubmitOnLoginObserver(TeacherCourseFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCourseFragment fragment = this.activity;
        int defaultState = TeacherCourseFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails this Kotlin null check instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(((Boolean)obj), "it");
        if(((Boolean)obj).booleanValue() && fragment.classId != null && fragment.startDate != null) {
            fragment.getCourseViewModel().selectClassCourse(fragment.startDate, fragment.endDate, fragment.classId);
        }
    }

    public final TeacherCourseFragment activity;

}
