/*
 * Handles the confirm click for removing a student from the address book. It closes the operate
 * popup and the dialog, then shows the loading popup. If the student has an id, it launches a
 * coroutine on the view model's scope with the IO dispatcher, which deletes the student from the
 * grade using a map holding that id. The result of the delete is handled inside the coroutine
 * routine and the view model, not here.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import app.grade.viewmodel.GradeModel;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.StudentAddressBookActivity;
import com.solrivan.grade.bean.AddressBookStudent;

import java.util.HashMap;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class AddressBookConfirmListener implements PopDialog.DialogListener {
    public final StudentAddressBookActivity activity;
    public final AddressBookStudent bean;

    @Override
    public final void onClick(PopDialog dialog) {
        StudentAddressBookActivity activity = this.activity;
        AddressBookStudent bean = this.bean;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        // The operate popup may not exist, so it is dismissed only when present.
        CoreBottomPopupWindow operatePopup = activity.operatePopup;
        if (operatePopup != null) {
            operatePopup.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // loadingDialog is late-initialised; an unset value throws rather than being skipped.
        BasePopupWindow loadingDialog = activity.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.showPopupWindow();
        String id = bean.getId();
        if (id != null) {
            GradeModel gradeModel = activity.getViewModel();
            Objects.requireNonNull(gradeModel);
            Intrinsics.checkNotNullParameter(id, "id");
            HashMap<String, Object> map = new HashMap<>();
            // The request carries only the student id, under the key "id".
            map.put("id", id);
            // Launching on viewModelScope ties the delete to the view model's lifetime: clearing
            // the view model cancels it.
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(gradeModel);
            kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.DeleteStudentFromGradeCoroutineKt.deleteStudentFromGradeCoroutine(map, gradeModel, continuation));
        }
    }

    public AddressBookConfirmListener(StudentAddressBookActivity activity, AddressBookStudent bean) {
        this.activity = activity;
        this.bean = bean;
    }
}
