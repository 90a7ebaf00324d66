/*
 * Handles the two actions of one exam row's operate dialog. Delete shows a confirmation dialog
 * whose listener receives the exam and the fragment. Edit opens the exam editor through the
 * fragment's resultLauncher, so a RESULT_OK return makes ExamResultCallback reload the list from
 * the first page.
 */
package app.teacher.exam;

import android.content.Intent;

import com.solrivan.common.bean.ExamList;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.grade.widget.PopExamOperateDialog;
import com.solrivan.teacher.R;

public final class ExamOperateCallback implements PopExamOperateDialog.OnExamOperateListener {
    public final ExamList exam;
    public final ExamListFragment fragment;

    public ExamOperateCallback(ExamListFragment fragment2, ExamList exam2) {
        this.fragment = fragment2;
        this.exam = exam2;
    }

    @Override
    public void onDelete() {
        PopDialog popDialog = new PopDialog(this.fragment.requireContext(), this.fragment.getString(R.string.hint_delete_exam));
        popDialog.listener = new ExamDeleteListener(this.exam, this.fragment);

        popDialog.showPopupWindow();
    }

    @Override
    public void onEdit() {
        Intent intent = new Intent(this.fragment.requireActivity(), TeacherCreateExamActivity.class);
        ExamList exam2 = this.exam;
        ExamListFragment fragment2 = this.fragment;
        intent.putExtra("bean_id", exam2.getId());
        intent.putExtra("class_id", fragment2.classId);
        // key_id carries the fragment's examType; class_id may be null when the fragment had no
        // "class_id" argument.
        intent.putExtra("key_id", fragment2.examType);
        fragment2.resultLauncher.launch(intent);
    }
}
