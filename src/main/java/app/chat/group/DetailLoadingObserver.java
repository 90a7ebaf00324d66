/*
 * Dismisses the group detail screen's loading dialog whenever the observed LiveData emits, and
 * ignores the emitted value. It reads the dialog from the activity passed at construction, so that
 * activity must have set loadingDialog before anything is emitted.
 */
package app.chat.group;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.hxim.HXGroupInfoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailLoadingObserver implements Observer {

    public final HXGroupInfoDetailActivity activity;

    public DetailLoadingObserver(HXGroupInfoDetailActivity hXGroupInfoDetailActivity) {
        this.activity = hXGroupInfoDetailActivity;
    }

    public final void onChanged(Object obj) {
        HXGroupInfoDetailActivity hXGroupInfoDetailActivity = this.activity;
        int state = HXGroupInfoDetailActivity.initialState;
        Intrinsics.checkNotNullParameter(hXGroupInfoDetailActivity, "this$0");
        LoadingDialog loadingDialog = hXGroupInfoDetailActivity.loadingDialog;
        // An unset dialog raises UninitializedPropertyAccessException instead of silently skipping
        // the dismiss.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
