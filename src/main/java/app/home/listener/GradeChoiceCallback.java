/*
 * Reacts to a grade picked in the grade choice popup on the images detail screen. It closes the
 * popup, shows the activity's loading popup, and asks the resource view model for the group info
 * of the chosen grade's id.
 */
package app.home.listener;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.home.widget.PopChoiceGradeDialog;
import razerdp.basepopup.BasePopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class GradeChoiceCallback implements PopChoiceGradeDialog.GradeSelectListener {

    public final ImagesDetailActivity activity;

    public GradeChoiceCallback(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGradeSelected(GradeInfoList bean, PopChoiceGradeDialog dialog) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        BasePopupWindow loadingDialog = this.activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showPopupWindow();
            String id = bean.getId();
            // A grade without an id sends no request, and the loading popup stays on screen.
            if (id != null) {
                this.activity.getResourceViewModel().getHxInfo(id);
                return;
            }
            return;
        }
        // This is reached when the activity's loadingDialog was never assigned, and no request is
        // sent then.
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
