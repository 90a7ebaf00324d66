/*
 * Observer on the user works screen whose emission, of any value, closes the loading dialog and
 * stops both the refresh and the load-more animations. It leaves workList and the adapter
 * unchanged.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.WorkFragmentBindingBase;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.UserWorksActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserWorksLoadObserver implements Observer {
    public final UserWorksActivity activity;

    public UserWorksLoadObserver(UserWorksActivity userWorksActivity) {
        this.activity = userWorksActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UserWorksActivity userWorksActivity = this.activity;
        int i = UserWorksActivity.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(userWorksActivity, "this$0");
        // loadingDialog is checked before binding, so a missing dialog throws before either
        // animation is touched.
        LoadingDialog loadingDialog = userWorksActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            WorkFragmentBindingBase workFragmentBindingBase = userWorksActivity.binding;
            if (workFragmentBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both finish calls run every time, so the observer resets the layout whichever
            // gesture started the request.
            workFragmentBindingBase.refreshLayout.finishRefresh();
            WorkFragmentBindingBase workFragmentBindingBase2 = userWorksActivity.binding;
            if (workFragmentBindingBase2 != null) {
                workFragmentBindingBase2.refreshLayout.finishLoadMore();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
