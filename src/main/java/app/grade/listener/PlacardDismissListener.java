package app.grade.listener;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.PlacardCreateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog click handler. It calls e() on the dialog first, then runs publishPlacard() on the activity.
 */
public final class PlacardDismissListener implements PopDialog.DialogListener {
    public final PlacardCreateActivity activity;

    public PlacardDismissListener(PlacardCreateActivity placardCreateActivity) {
        this.activity = placardCreateActivity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        PlacardCreateActivity placardCreateActivity = this.activity;
        Intrinsics.checkNotNullParameter(placardCreateActivity, "this$0");
        popDialog.dismiss();
        int i = PlacardCreateActivity.DEFAULT_VALUE;
        placardCreateActivity.publishPlacard();
    }
}
