/*
 * Ends a loading cycle on StudentAddressBookActivity whenever the observed value changes, ignoring
 * the value itself. It dismisses the loading dialog and stops both the pull-to-refresh and the
 * load-more indicators of the binding's refresh layout.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.RefreshListBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.StudentAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StudentAddressBookObserver2 implements Observer {
    public final StudentAddressBookActivity activity;

    public StudentAddressBookObserver2(StudentAddressBookActivity studentAddressBookActivity) {
        this.activity = studentAddressBookActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        StudentAddressBookActivity studentAddressBookActivity = this.activity;
        int i = StudentAddressBookActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(studentAddressBookActivity, "this$0");
        LoadingDialog loadingDialog = studentAddressBookActivity.loadingDialog;
        // The lateinit checks run in order. A missing loadingDialog throws before the binding is
        // read; a missing binding throws after the dialog is already dismissed.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        RefreshListBinding refreshListBinding = studentAddressBookActivity.binding;
        if (refreshListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both finish calls are made so that whichever of refresh or load-more is in progress gets
        // stopped by this single observer.
        refreshListBinding.refreshLayout.finishRefresh();
        RefreshListBinding refreshListBinding2 = studentAddressBookActivity.binding;
        if (refreshListBinding2 != null) {
            refreshListBinding2.refreshLayout.finishLoadMore();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
