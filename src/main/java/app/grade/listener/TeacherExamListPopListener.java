/*
 * Listener for the top-right exam popup of TeacherExamListActivity. Both buttons close the popup
 * and open TeacherCreateExamActivity through the activity's result launcher with the class id.
 * They differ only in key_id: 1 for confirm and 2 for cancel.
 */
package app.grade.listener;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.grade.TeacherExamListActivity;
import com.solrivan.grade.widget.PopTopRightExamDialog;

public final class TeacherExamListPopListener implements PopTopRightExamDialog.ExamActionListener {
    @NonNull
    public final PopTopRightExamDialog dialog;

    @NonNull
    public final TeacherExamListActivity activity;

    public TeacherExamListPopListener(@NonNull PopTopRightExamDialog dialog, @NonNull TeacherExamListActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, TeacherCreateExamActivity.class);
        intent.putExtra("key_id", 1);
        intent.putExtra("class_id", activity.classId);
        // Launching through resultLauncher rather than startActivity lets the list activity get a
        // result back when the create screen finishes.
        this.activity.resultLauncher.launch(intent);
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, TeacherCreateExamActivity.class);
        intent.putExtra("key_id", 2);
        intent.putExtra("class_id", activity.classId);
        activity.resultLauncher.launch(intent);
    }
}
