/*
 * Handles the confirm click for deleting a class from the grade fragment. It dismisses the dialog
 * and records the chosen class and its list position on the fragment. When the class has an id, it
 * shows the loading popup, wraps the id in a JSON form body and launches an IO coroutine on the
 * view model scope that passes the body to the delete routine.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import living.ui.RequestUtilsKt;
import app.grade.viewmodel.GradeModel;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.widget.PopDialog;

import java.util.HashMap;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class ClassSelectConfirmListener implements PopDialog.DialogListener {
    public final ClassGradeFragment host;
    public final GradeInfoList bean;
    public final int position;

    @Override
    public final void onClick(PopDialog dialog) {
        ClassGradeFragment host = this.host;
        GradeInfoList bean = this.bean;
        int position = this.position;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        dialog.dismiss();
        // These two fields are set before the id check, so the fragment keeps the chosen class and
        // position even when no request follows.
        host.gradeInfo = bean;
        host.operPosition = position;
        String id = bean.getId();
        if (id != null) {
            BasePopupWindow loadingDialog = host.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.showPopupWindow();
            GradeModel gradeModel = host.getViewModel();
            Objects.requireNonNull(gradeModel);
            // The parameter name checked here is classId, but the map still stores the value under
            // the key "id".
            Intrinsics.checkNotNullParameter(id, "classId");
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            // The body is built on the calling thread before launch; only the delete routine runs
            // on the IO dispatcher.
            okhttp3.RequestBody body = RequestUtilsKt.toJsonFormBody(map);
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(gradeModel);
            kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.DeleteClassCoroutineKt.deleteClassCoroutine(gradeModel, body, continuation));
        }
    }

    public ClassSelectConfirmListener(ClassGradeFragment host, GradeInfoList bean, int position) {
        this.host = host;
        this.bean = bean;
        this.position = position;
    }
}
