/*
 * Two-argument callback that takes a lesson id and name, stores both on the fragment, and asks the
 * course view model to run liveOperate with them.
 */
package app.grade.listener;

import app.grade.viewmodel.CourseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkInfoSaveAction extends Lambda implements Function2 {
    public final TeacherCourseFragment fragment;

    public WorkInfoSaveAction(TeacherCourseFragment teacherCourseFragment) {
        super(2);
        this.fragment = teacherCourseFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        TeacherCourseFragment teacherCourseFragment = this.fragment;
        // checkNotNull throws a NullPointerException if either argument is null. Because the id is
        // stored before the name is checked, a null name leaves the new lessonId in place without
        // the request being sent.
        Intrinsics.checkNotNull(str);
        teacherCourseFragment.lessonId = str;
        TeacherCourseFragment teacherCourseFragment2 = this.fragment;
        Intrinsics.checkNotNull(str2);
        teacherCourseFragment2.lessonName = str2;
        CourseViewModel courseViewModel = this.fragment.getCourseViewModel();
        TeacherCourseFragment teacherCourseFragment3 = this.fragment;
        // Reads the fields that were just written instead of the arguments, so the view model
        // receives the same values that the fragment now holds, with "1" as the fixed middle
        // argument.
        courseViewModel.liveOperate(teacherCourseFragment3.lessonId, "1", teacherCourseFragment3.lessonName);
        return Unit.INSTANCE;
    }
}
