/*
 * Reloads the teacher's work list for the current class each time the source emits. It empties
 * workList, redraws the adapter, shows the loading dialog and requests the list for classId.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.grade.TeacherWorkActivity;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class WorkRefreshObserver implements Observer {
    public final TeacherWorkActivity activity;

    public WorkRefreshObserver(TeacherWorkActivity teacherWorkActivity) {
        this.activity = teacherWorkActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherWorkActivity teacherWorkActivity = this.activity;
        int i = TeacherWorkActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(teacherWorkActivity, "this$0");
        String str = teacherWorkActivity.classId;
        // If classId is null the emission is ignored: nothing is cleared and no request is made.
        if (str != null) {
            // The list is cleared and the adapter notified before the request is sent, so old rows
            // disappear while the dialog is showing. A missing adapter throws after the list has
            // already been cleared.
            teacherWorkActivity.workList.clear();
            RecyclerView.Adapter adapter = teacherWorkActivity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            BasePopupWindow basePopupWindow = teacherWorkActivity.loadingDialog;
            if (basePopupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            basePopupWindow.showPopupWindow();
            // The captured classId local is passed, together with an empty string as the second
            // argument.
            teacherWorkActivity.getViewModel().getWorkGradeList(str, "");
        }
    }
}
