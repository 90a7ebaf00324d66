/*
 * Closes the statistics screen's loading dialog each time the observed loading value changes,
 * ignoring the value. The stored activity is null-checked first, and a null makes that check
 * throw.
 */
package app.collect.ui;

import androidx.lifecycle.Observer;

import com.solrivan.common.TeacherStatisticalInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherStatisticalLoadingObserver implements Observer {
    public final TeacherStatisticalInfoActivity activity;

    public TeacherStatisticalLoadingObserver(TeacherStatisticalInfoActivity teacherStatisticalInfoActivity) {
        this.activity = teacherStatisticalInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherStatisticalInfoActivity teacherStatisticalInfoActivity = this.activity;
        int i = TeacherStatisticalInfoActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(teacherStatisticalInfoActivity, "this$0");
        teacherStatisticalInfoActivity.getLoadingDialog().dismiss();
    }
}
