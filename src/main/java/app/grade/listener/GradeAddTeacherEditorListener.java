/*
 * Runs a teacher search when the search field's editor action fires. The old results and
 * selections are cleared and the list is redrawn empty. If the activity has a beanId, the loading
 * dialog is shown and the view model is asked for teachers matching the typed text.
 */
package app.grade.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChoiceTeacherAddAdapter;
import app.databinding.StudentListBaseBinding;
import app.grade.viewmodel.GradeModel;

import com.solrivan.grade.GradeAddTeacherActivity;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class GradeAddTeacherEditorListener implements TextView.OnEditorActionListener {
    public final GradeAddTeacherActivity activity;

    public GradeAddTeacherEditorListener(GradeAddTeacherActivity gradeAddTeacherActivity) {
        this.activity = gradeAddTeacherActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        GradeAddTeacherActivity gradeAddTeacherActivity = this.activity;
        Intrinsics.checkNotNullParameter(gradeAddTeacherActivity, "this$0");
        // Action id 0 is EditorInfo.IME_ACTION_UNSPECIFIED and 3 is IME_ACTION_SEARCH. Other ids
        // skip the search but are still reported as handled.
        if (i == 0 || i == 3) {
            gradeAddTeacherActivity.teachers.clear();
            ChoiceTeacherAddAdapter choiceTeacherAddAdapter = gradeAddTeacherActivity.adapter;
            if (choiceTeacherAddAdapter != null) {
                // Selections are cleared along with the teachers, so no pick survives into the new
                // result.
                choiceTeacherAddAdapter.selectedItems.clear();
            }
            RecyclerView.Adapter adapter = gradeAddTeacherActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // isLoading is set to true even when beanId is null and no request is made.
            gradeAddTeacherActivity.isLoading = true;
            String str = gradeAddTeacherActivity.beanId;
            if (str != null) {
                BasePopupWindow loadingDialog = gradeAddTeacherActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.showPopupWindow();
                    GradeModel viewModel = gradeAddTeacherActivity.getViewModel();
                    StudentListBaseBinding studentListBaseBinding = gradeAddTeacherActivity.binding;
                    if (studentListBaseBinding != null) {
                        // The search text is read at this moment through String.valueOf, so a null
                        // Editable would be sent as the text null.
                        viewModel.getAllTeacherList(str, String.valueOf(studentListBaseBinding.searchInput.getText()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        }
        // Returning true reports the action as consumed, so the framework's default handling for
        // it does not run.
        return true;
    }
}
