/*
 * On click, shows the images detail screen's loading popup and then asks the resource view model
 * for the grade list, so the popup is up while that request runs.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.ImagesDetailActivity;
import razerdp.basepopup.BasePopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingCancelClickListener implements View.OnClickListener {

    public final ImagesDetailActivity activity;

    public LoadingCancelClickListener(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagesDetailActivity activity = this.activity;
        int defaultIndex = ImagesDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BasePopupWindow loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showPopupWindow();
            activity.getResourceViewModel().getGradeList();
            return;
        }
        // This is reached only if loadingDialog was never assigned, and no grade request is sent
        // then.
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
