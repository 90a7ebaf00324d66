/*
 * Click listener that closes the guide popup it was built with; every click on the view it is
 * attached to dismisses that one captured window.
 */
package app.teacher.exam;

import android.view.View;

import com.solrivan.core.widget.CoreGuidePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements View.OnClickListener {
    public final CoreGuidePopupWindow popupTab;

    public PopupDismissListener(CoreGuidePopupWindow coreGuidePopupWindow) {
        this.popupTab = coreGuidePopupWindow;
    }

    @Override
    public final void onClick(View view) {
        CoreGuidePopupWindow coreGuidePopupWindow = this.popupTab;
        Intrinsics.checkNotNullParameter(coreGuidePopupWindow, "$popupTab");
        coreGuidePopupWindow.dismiss();
    }
}
