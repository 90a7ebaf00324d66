/*
 * Ends a loading cycle on TeacherAddressBookActivity whenever the observed value changes, without
 * reading the value. It dismisses the loading dialog and stops both the refresh and load-more
 * indicators, leaving teacherList and the adapter as they are.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.AbstractAddressBookBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherAddressBookObserver2 implements Observer {
    public final TeacherAddressBookActivity activity;

    public TeacherAddressBookObserver2(TeacherAddressBookActivity teacherAddressBookActivity) {
        this.activity = teacherAddressBookActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherAddressBookActivity teacherAddressBookActivity = this.activity;
        int i = TeacherAddressBookActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(teacherAddressBookActivity, "this$0");
        LoadingDialog loadingDialog = teacherAddressBookActivity.loadingDialog;
        // The lateinit checks run in order: a missing loadingDialog throws before the binding is
        // read, and a missing binding throws after the dialog is dismissed.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        AbstractAddressBookBinding abstractAddressBookBinding = teacherAddressBookActivity.binding;
        if (abstractAddressBookBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both indicators are finished so one observer can close out either kind of request.
        abstractAddressBookBinding.refreshLayout.finishRefresh();
        AbstractAddressBookBinding abstractAddressBookBinding2 = teacherAddressBookActivity.binding;
        if (abstractAddressBookBinding2 != null) {
            abstractAddressBookBinding2.refreshLayout.finishLoadMore();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
