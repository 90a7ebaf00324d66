package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import app.grade.viewmodel.DeleteStudentFromGradeCoroutine;
import app.grade.viewmodel.GradeModel;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.StudentAddressBookActivity;
import com.solrivan.grade.bean.AddressBookStudent;

import java.util.HashMap;
import java.util.Objects;

import q.c.a.h.a_2;
import razerdp.basepopup.BasePopupWindow;
import s.u.c.Intrinsics;

/**
 * Confirm action for removing one student. It closes any open popups, then sends a delete request
 * with the student's id.
 */
public final class AddressBookConfirmListener implements PopDialog.DialogListener {
    public final StudentAddressBookActivity activity;
    public final AddressBookStudent bean;

    @Override
    public final void onClick(PopDialog dialog) {
        StudentAddressBookActivity activity = this.activity;
        AddressBookStudent bean = this.bean;
        Intrinsics.e(activity, "this$0");
        Intrinsics.e(bean, "$bean");
        CoreBottomPopupWindow operatePopup = activity.operatePopup;
        // operatePopup and dialog may each be null; each one is closed only if it is present.
        if (operatePopup != null) {
            operatePopup.e();
        }
        if (dialog != null) {
            dialog.e();
        }
        BasePopupWindow loadingDialog = activity.loadingDialog;
        // loadingDialog is used before the id check. It must be assigned, and it is reached even
        // when getId() returns null and no request follows.
        if (loadingDialog == null) {
            Intrinsics.m("loadingDialog");
            throw null;
        }
        loadingDialog.G();
        String id = bean.getId();
        if (id != null) {
            GradeModel gradeModel = activity.getViewModel();
            Objects.requireNonNull(gradeModel);
            Intrinsics.e(id, "id");
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            t.a.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(gradeModel);
            t.a.i0 dispatcher = t.a.i0.a;
            // The coroutine gets the raw single-key map ("id" to the student id), not a prepared
            // request body.
            a_2.M(viewModelScope, t.a.i0.c, null, new DeleteStudentFromGradeCoroutine(map, gradeModel, null), 2, null);
        }
    }

    public AddressBookConfirmListener(StudentAddressBookActivity activity, AddressBookStudent bean) {
        this.activity = activity;
        this.bean = bean;
    }
}
