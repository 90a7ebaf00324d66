/*
 * Reacts to a string emitted by a LiveData on the address-book screen. It closes the activity's
 * loading dialog and opens a description popup that shows the string under the
 * dialog_reset_student_password title.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopDescDialog;
import com.solrivan.grade.StudentAddressBookActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookResetPasswordObserver implements Observer {
    public final StudentAddressBookActivity activity;

    public AddressBookResetPasswordObserver(StudentAddressBookActivity studentAddressBookActivity) {
        this.activity = studentAddressBookActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        StudentAddressBookActivity studentAddressBookActivity = this.activity;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(studentAddressBookActivity, "this$0");
        // loadingDialog is checked like a Kotlin lateinit property. If it was never assigned, the
        // method throws UninitializedPropertyAccessException instead of showing the popup, and the
        // throw null after it is never reached.
        LoadingDialog loadingDialog = studentAddressBookActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            String string = studentAddressBookActivity.getString(R.string.dialog_reset_student_password);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dialog_reset_student_password)");
            new PopDescDialog(studentAddressBookActivity, string, str.toString()).showPopupWindow();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
