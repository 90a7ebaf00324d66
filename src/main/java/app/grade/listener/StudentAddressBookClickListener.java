/*
 * Click handler for an operation on one student in the address book. It closes the operation
 * popup, stores the student's id on the activity and, only when the activity has a class id, shows
 * the loading popup and runs changeGradeListCoroutine for that class in GradeModel's
 * viewModelScope. Without a class id the popup is still closed and studentId still updated, but no
 * request is made.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.grade.viewmodel.GradeModel;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.StudentAddressBookActivity;
import com.solrivan.grade.bean.AddressBookStudent;

import kotlin.jvm.internal.Intrinsics;


import razerdp.basepopup.BasePopupWindow;

public final class StudentAddressBookClickListener implements View.OnClickListener {

    public final StudentAddressBookActivity activity;
    /**
     * Captured at construction, so each listener acts on one fixed student.
     */
    public final AddressBookStudent bean;

    public StudentAddressBookClickListener(StudentAddressBookActivity studentAddressBookActivity, AddressBookStudent addressBookStudent) {
        this.activity = studentAddressBookActivity;
        this.bean = addressBookStudent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StudentAddressBookActivity activity = this.activity;
        AddressBookStudent bean = this.bean;
        CoreBottomPopupWindow bottomPopupWindow = activity.operatePopup;
        if (bottomPopupWindow != null) {
            bottomPopupWindow.dismiss();
        }
        // Set before the request starts, so the chosen student is already recorded when its result
        // comes back.
        activity.studentId = bean.getStudentId();
        // Copied to a local so the lambda captures a fixed, non-null value; a null beanId skips
        // the request.
        String classId = activity.beanId;
        if (classId != null) {
            BasePopupWindow loadingDialog = activity.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.showPopupWindow();
            GradeModel viewModel = activity.getViewModel();
            // The coroutine's own scope argument is unused; the call needs only the view model,
            // the class id and the continuation.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.ChangeGradeListCoroutineKt.changeGradeListCoroutine(viewModel, classId, continuation));
        }
    }
}
