/*
 * Replaces TeacherCreateExamActivity.columnList with each emitted list and hides the loading
 * dialog; no adapter or view is refreshed here.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateExamActivity;

import java.util.List;

public final class TeacherExamListObserver implements Observer {

    public final TeacherCreateExamActivity activity;

    public TeacherExamListObserver(TeacherCreateExamActivity teacherCreateExamActivity) {
        this.activity = teacherCreateExamActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TeacherCreateExamActivity activity = this.activity;
        List list = (List) obj;
        activity.getLoadingDialog().dismiss();
        // Clear-then-addAll keeps the same list instance, so any holder of columnList sees the new
        // items.
        activity.columnList.clear();
        activity.columnList.addAll(list);
    }
}
