/*
 * Retry button handler for the user works screen. When the device is online, it hides the error
 * view, shows the list container and loading dialog, and reloads the works for beanId.
 */
package app.grade.listener;

import android.content.Context;
import android.view.View;

import app.databinding.WorkFragmentBindingBase;

import com.solrivan.grade.UserWorksActivity;
import com.solrivan.utils.NetUtil;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class UserWorksRetryClickListener implements View.OnClickListener {
    public final UserWorksActivity activity;

    public UserWorksRetryClickListener(UserWorksActivity userWorksActivity) {
        this.activity = userWorksActivity;
    }

    @Override
    public final void onClick(View view) {
        UserWorksActivity userWorksActivity = this.activity;
        int i = UserWorksActivity.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(userWorksActivity, "this$0");
        NetUtil netUtil = NetUtil.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // When there is no connection the click is ignored, with no message and no state change,
        // so the error view stays up.
        if (netUtil.iConnected(context)) {
            // emptyView is a separate field from the footerView used for the no-data placeholder,
            // and it may be null if it was never created.
            View view2 = userWorksActivity.emptyView;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            WorkFragmentBindingBase workFragmentBindingBase = userWorksActivity.binding;
            if (workFragmentBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The refresh layout is made VISIBLE before loadingDialog is checked. If the dialog
            // was never created, the layout is already shown when the exception is thrown, and no
            // request is made.
            workFragmentBindingBase.refreshLayout.setVisibility(0);
            BasePopupWindow basePopupWindow = userWorksActivity.loadingDialog;
            if (basePopupWindow != null) {
                basePopupWindow.showPopupWindow();
                // The request is made only after the dialog is on screen. The observers on the
                // view model's results are what close it again.
                userWorksActivity.getViewModel().getWorkList(userWorksActivity.beanId);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
