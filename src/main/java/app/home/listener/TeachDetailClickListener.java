/*
 * On click, shows the teaching detail screen's loading dialog and then asks its detail view model
 * for the grade list.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.TeachDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class TeachDetailClickListener implements View.OnClickListener {

    public final TeachDetailActivity activity;

    public TeachDetailClickListener(TeachDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        TeachDetailActivity this_ = activity;
        int DEFAULT_VALUE = TeachDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        BasePopupWindow loadingDialog = this_.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showPopupWindow();
            this_.getDetailViewModel().getGradeList();
        } else {
            // The dialog must be initialized first; if it is not, the click throws and no grade
            // request is made.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
