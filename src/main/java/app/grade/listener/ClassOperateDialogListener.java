/*
 * Handles the two actions of a class's operate dialog for one list row. Delete shows a
 * confirmation PopDialog whose confirm step goes to ClassSelectConfirmListener with the same bean
 * and row index. Edit opens CreateClassActivity through the host fragment's activity launcher,
 * carrying the class's id, annual, name and status as extras.
 */
package app.grade.listener;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.CreateClassActivity;
import com.solrivan.grade.widget.PopClassOperateDialog;
import com.solrivan.teacher.R;

public final class ClassOperateDialogListener implements PopClassOperateDialog.OnClassOperateListener {
    @NonNull
    public final ClassGradeFragment host;

    public final int index;

    @NonNull
    public final GradeInfoList bean;

    public ClassOperateDialogListener(@NonNull ClassGradeFragment host, int index, @NonNull GradeInfoList bean) {
        this.host = host;
        this.index = index;
        this.bean = bean;
    }

    @Override
    public void onDelete() {
        // The dialog text comes from the host's resources, so the fragment must still be attached
        // when delete is chosen.
        PopDialog popDialog = new PopDialog(host.requireContext(), host.getString(R.string.hint_delete_class));
        ClassGradeFragment gradeDetailActivity = this.host;
        popDialog.listener = new ClassSelectConfirmListener(gradeDetailActivity, this.bean, this.index);
        popDialog.showPopupWindow();
    }

    @Override
    public void onEdit() {
        // The row index is stored on the host before launching, so it is already in place when the
        // launcher reports a result.
        this.host.operPosition = this.index;
        Intent intent = new Intent(this.host.requireContext(), CreateClassActivity.class);
        intent.putExtra("bean_id", this.bean.getId());
        intent.putExtra("annual", this.bean.getAnnual());
        intent.putExtra("name", this.bean.getName());
        intent.putExtra("status", this.bean.getStatus());
        this.host.activityLauncher.launch(intent);
    }
}
