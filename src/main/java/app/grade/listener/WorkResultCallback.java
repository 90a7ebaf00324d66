/*
 * Reloads the work list when a launched activity returns RESULT_OK. The current list is emptied
 * and redrawn, the loading dialog is shown, and the view model is asked for the work grade list of
 * the activity's classId.
 */
package app.grade.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.grade.TeacherWorkActivity;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class WorkResultCallback implements ActivityResultCallback {
    public final TeacherWorkActivity activity;

    public WorkResultCallback(TeacherWorkActivity teacherWorkActivity) {
        this.activity = teacherWorkActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TeacherWorkActivity teacherWorkActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(teacherWorkActivity, "this$0");
        // A result code other than -1 (RESULT_OK), or a null classId, leaves the list untouched.
        if (activityResult.getResultCode() == -1) {
            String str = teacherWorkActivity.classId;
            if (str != null) {
                teacherWorkActivity.workList.clear();
                RecyclerView.Adapter adapter = teacherWorkActivity.adapter;
                // A null adapter throws UninitializedPropertyAccessException after workList has
                // already been cleared.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    BasePopupWindow loadingDialog = teacherWorkActivity.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.showPopupWindow();
                        // The list is emptied and redrawn before the request, so the old rows are
                        // gone while the loading dialog is up. classId is passed with an empty
                        // second argument.
                        teacherWorkActivity.getViewModel().getWorkGradeList(str, "");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
