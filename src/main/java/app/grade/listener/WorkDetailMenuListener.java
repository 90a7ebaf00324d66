/*
 * Handles the three entries of the work detail screen's top-right menu, and each entry first
 * dismisses the menu. The first deletes the shown work straight away. The second shows a
 * confirmation dialog handled by WorkDetailSubmitListener. The third opens GradeAddWorkActivity
 * for result.
 */
package app.grade.listener;

import android.content.Intent;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.core.widget.PopTopRightDialog;
import com.solrivan.grade.GradeAddWorkActivity;
import com.solrivan.grade.TeacherWorkDetailActivity;
import com.solrivan.grade.bean.WorkList;
import com.solrivan.teacher.R;

public final class WorkDetailMenuListener implements PopTopRightDialog.TopRightCallback {

    public WorkDetailMenuListener(TeacherWorkDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFirstClick() {
        TeacherWorkDetailActivity target;
        TeacherWorkDetailActivity owner = this.activity;
        int defaultMode = TeacherWorkDetailActivity.DEFAULT_MODE;
        owner.getPopTopRightDialog().dismiss();
        WorkList work = this.activity.workDto;
        // With no loaded work or no id, the menu just closes. Otherwise the loading popup shows
        // before the view model delete starts, with no confirmation step.
        if(work != null) {
            String workId = work.getId();
            if(workId != null) {
                target = this.activity;
                target.loadingDialog.showPopupWindow();
                target.getViewModel().deleteWork(workId);
            }
        }
    }

    @Override
    public void onSecondClick() {
        TeacherWorkDetailActivity owner = this.activity;
        int defaultMode = TeacherWorkDetailActivity.DEFAULT_MODE;
        owner.getPopTopRightDialog().dismiss();
        owner = this.activity;
        PopDialog dialog = new PopDialog(owner, owner.getString(R.string.dialog_share_course));
        dialog.listener = new WorkDetailSubmitListener(owner);
        dialog.showPopupWindow();
    }

    @Override
    public void onThirdClick() {
        int defaultMode = TeacherWorkDetailActivity.DEFAULT_MODE;
        this.activity.getPopTopRightDialog().dismiss();
        Intent intent = new Intent(this.activity, GradeAddWorkActivity.class);
        WorkList work = this.activity.workDto;
        if(work != null) {
            String classId = work.getClassId();
            // Extras are added only when present, so with no loaded work the opened screen gets
            // neither bean_id nor work_id.
            if(classId != null) {
                intent.putExtra("bean_id", classId);
            }
        }

        work = this.activity.workDto;
        if(work != null) {
            String workId = work.getId();
            if(workId != null) {
                intent.putExtra("work_id", workId);
            }
        }

        // Started with the activity's own requestCode, so the result returns to that activity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, this.activity.requestCode);
    }
    public final TeacherWorkDetailActivity activity;

}
