/*
 * Reacts to a grade picked in PopChoiceGradeDialog on TeachDetailActivity: it closes the dialog,
 * shows the activity's loading popup and asks the detail view model for the Hx info of the chosen
 * grade's id.
 */
package app.home.listener;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.home.TeachDetailActivity;
import com.solrivan.home.widget.PopChoiceGradeDialog;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class GradeChoiceListener implements PopChoiceGradeDialog.GradeSelectListener {
    public final TeachDetailActivity activity;

    public GradeChoiceListener(TeachDetailActivity teachDetailActivity) {
        this.activity = teachDetailActivity;
    }

    @Override
    public void onGradeSelected(GradeInfoList bean, PopChoiceGradeDialog dialog) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // The loading popup must be set by now; if it is null,
        // UninitializedPropertyAccessException is thrown after the dialog has already closed.
        BasePopupWindow basePopupWindow = this.activity.loadingDialog;
        if (basePopupWindow != null) {
            basePopupWindow.showPopupWindow();
            String id = bean.getId();
            // A null grade id returns without any request.
            if (id != null) {
                this.activity.getDetailViewModel().getHxInfo(id);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
