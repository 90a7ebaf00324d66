/*
 * Receives the outcome of screens that ExamListFragment starts through its resultLauncher, such as
 * the exam editor opened by ExamOperateCallback.
 */
package app.teacher.exam;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.model.ExamViewModel;

public final class ExamResultCallback implements ActivityResultCallback {
    public final ExamListFragment owner;

    public ExamResultCallback(ExamListFragment owner2) {
        this.owner = owner2;
    }

    // Reload the exam list when the launched screen reports success
    @Override
    public final void onActivityResult(Object obj) {
        ExamListFragment owner2 = this.owner;
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Cleared and redrawn even when classId is null, which leaves an empty list; with a
            // class id, the null cursor asks for the first page again.
            owner2.examList.clear();
            owner2.getAdapter().notifyDataSetChanged();
            String classId = owner2.classId;
            if (classId != null) {
                owner2.getLoadingDialog().showPopupWindow();
                owner2.getViewModel().loadExamList(classId, owner2.examType, null);
            }
        }
    }
}
