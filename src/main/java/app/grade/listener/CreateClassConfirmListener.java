/*
 * Confirm handler for a dialog shown by CreateClassActivity. It closes the dialog and opens
 * GradeManagerActivity for the given class, passing its name, id, headmaster flag, apply flag and
 * check count as extras, then finishes the creating screen.
 */
package app.grade.listener;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.CreateClassActivity;
import com.solrivan.grade.GradeManagerActivity;

public final class CreateClassConfirmListener implements PopDialog.DialogListener {
    @NonNull
    public final CreateClassActivity activity;

    @NonNull
    public final GradeInfoList bean;

    public CreateClassConfirmListener(@NonNull CreateClassActivity activity, @NonNull GradeInfoList bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        popDialog.dismiss();
        Intent intent = new Intent(activity, GradeManagerActivity.class);
        intent.putExtra("title", bean.getName());
        intent.putExtra("bean_id", bean.getId());
        intent.putExtra("is_master", bean.getHeadmaster());
        intent.putExtra("agree_check", bean.getApply());
        intent.putExtra("status_check", bean.getCheckNum());
        activity.startActivity(intent);
        // Finishing after startActivity takes CreateClassActivity off the back stack, so Back from
        // the manager screen does not return to it.
        activity.finish();
    }
}
