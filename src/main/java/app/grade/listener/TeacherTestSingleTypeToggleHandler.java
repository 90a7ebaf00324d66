/*
 * One-argument Kotlin function for TeacherTestSingleTypeActivity that reloads the
 * ExamStatisticsFragment obtained from the activity's subjectFragment$delegate.
 */
package app.grade.listener;

import com.solrivan.grade.TeacherTestSingleTypeActivity;

import app.teacher.exam.ExamStatisticsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeacherTestSingleTypeToggleHandler extends Lambda implements Function1 {
    public final TeacherTestSingleTypeActivity activity;

    public TeacherTestSingleTypeToggleHandler(TeacherTestSingleTypeActivity teacherTestSingleTypeActivity) {
        super(1);
        this.activity = teacherTestSingleTypeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ((ExamStatisticsFragment) this.activity.subjectFragment$delegate.getValue()).loadData();
        // The Boolean is only cast, so its value does not change the outcome; a non-Boolean
        // argument throws ClassCastException.
        return Unit.INSTANCE;
    }
}
