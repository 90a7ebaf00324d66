/*
 * Closes the activity's bottom popup window on click, reading the field at click time; when no
 * popup has been set the click does nothing.
 */
package living.ui;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.living.LivingCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final LivingCreateActivity activity;

    @Override
    public final void onClick(View view) {
        LivingCreateActivity activity = this.activity;
        // Fails with an exception if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CoreBottomPopupWindow popupWindow = activity.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public PopupDismissClickListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
