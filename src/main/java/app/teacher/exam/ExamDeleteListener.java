/*
 * Handles the confirm button of a delete prompt for one exam. It closes the prompt, then asks the
 * list fragment's view model to delete that exam by id while the loading dialog is shown.
 */
package app.teacher.exam;

import app.model.ExamViewModel;

import com.solrivan.common.bean.ExamList;
import com.solrivan.core.widget.PopDialog;

import java.util.HashMap;

public final class ExamDeleteListener implements PopDialog.DialogListener {
    public final ExamList exam;
    public final ExamListFragment fragment;

    @Override
    public final void onClick(PopDialog popDialog) {
        ExamList exam2 = this.exam;
        ExamListFragment fragment = this.fragment;
        popDialog.dismiss();
        String id = exam2.getId();
        // An exam without an id only closes the prompt. Otherwise the exam is stored as
        // selectedExam before the request is sent.
        if (id != null) {
            fragment.selectedExam = exam2;
            fragment.getLoadingDialog().showPopupWindow();
            ExamViewModel viewModel = fragment.getViewModel();
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            // runs the delete request in the view model's coroutine scope
            viewModel.deleteExam(map);
        }
    }

    public ExamDeleteListener(ExamList examList, ExamListFragment examDetailFragment) {
        this.exam = examList;
        this.fragment = examDetailFragment;
    }
}
