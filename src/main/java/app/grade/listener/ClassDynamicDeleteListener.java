/*
 * Handles the confirm button of a delete dialog for one class-dynamic entry, whose id is captured
 * together with the activity when the listener is built. On click it closes the dialog, shows the
 * activity's loading popup, wraps the id as the "id" key of a JSON form body and launches
 * DeleteClassDynamicJob with the view model and that body. This listener never hides the loading
 * popup itself.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import app.model.ClassDynamicViewModel;
import app.model.DeleteClassDynamicJob;
import living.ui.RequestUtilsKt;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherClassDynamicActivity;

import java.util.HashMap;


import okhttp3.RequestBody;

public final class ClassDynamicDeleteListener implements PopDialog.DialogListener {

    public final TeacherClassDynamicActivity activity;
    public final String id;

    public ClassDynamicDeleteListener(TeacherClassDynamicActivity teacherClassDynamicActivity, String str) {
        this.activity = teacherClassDynamicActivity;
        this.id = str;
    }

    @Override // com.solrivan.core.widget.PopDialog.DialogListener
    public final void onClick(PopDialog popDialog) {
        TeacherClassDynamicActivity activity = this.activity;
        String id = this.id;
        popDialog.dismiss();
        activity.getLoadingDialog().showPopupWindow();
        ClassDynamicViewModel viewModel = activity.getViewModel();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestUtilsKt.toJsonFormBody(map);
        // Launched in the view model's viewModelScope, so the job is cancelled if that view model
        // is cleared before the request finishes.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteClassDynamicJob(viewModel, body));
    }
}
