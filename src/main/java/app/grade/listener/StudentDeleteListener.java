/*
 * Handles the confirm button of a popup dialog for one address-book student. It closes the dialog
 * and the activity's operation popup, shows the loading popup, and passes the student's ID to the
 * view model's reset-password task. The activity and the student are fixed at construction, so
 * each student needs its own listener.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import app.grade.viewmodel.GradeModel;
import living.ui.RequestUtilsKt;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.StudentAddressBookActivity;
import com.solrivan.grade.bean.AddressBookStudent;

import java.util.HashMap;


import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okhttp3.RequestBody;

public final class StudentDeleteListener implements PopDialog.DialogListener {
    public final StudentAddressBookActivity activity;
    public final AddressBookStudent bean;

    @Override
    public final void onClick(PopDialog dialog) {
        dialog.dismiss();
        CoreBottomPopupWindow bottomPopup = this.activity.operatePopup;
        // The operation popup may not exist, so it is closed only when present.
        if (bottomPopup != null) {
            bottomPopup.dismiss();
        }
        BasePopupWindow loadingDialog = this.activity.loadingDialog;
        // An unset loading popup throws before any request is made, after both popups are already
        // closed.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.showPopupWindow();
        String studentId = this.bean.getStudentId();
        // A student without an ID sends nothing.
        if (studentId != null) {
            GradeModel model = this.activity.getViewModel();
            HashMap<String, Object> map = new HashMap<>();
            // The map has one entry, accountId mapped to the student's ID, and toJsonFormBody
            // turns it into the request body.
            map.put("accountId", studentId);
            RequestBody body = RequestUtilsKt.toJsonFormBody(map);
            // Launching in viewModelScope ties the task to the view model, so it is cancelled when
            // that model is cleared, not when this dialog closes.
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            // Sends the request for this student on a background dispatcher
            kotlinx.coroutines.BuildersKt.launch(viewModelScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.ResetStudentPasswordTaskKt.resetStudentPasswordTask(model, body, continuation));
        }
    }

    public StudentDeleteListener(StudentAddressBookActivity activity,AddressBookStudent bean){
        super();
        this.activity = activity;
        this.bean = bean;
    }
}
