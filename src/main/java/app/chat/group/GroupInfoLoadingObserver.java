/*
 * Dismisses the group info screen's loading dialog each time the observed LiveData emits. The
 * value is cast to Boolean but never read, so true and false both dismiss. A non-Boolean value
 * would fail the cast with ClassCastException first.
 */
package app.chat.group;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.hxim.HXGroupInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GroupInfoLoadingObserver implements Observer {

    public final HXGroupInfoActivity activity;

    public GroupInfoLoadingObserver(HXGroupInfoActivity hXGroupInfoActivity) {
        this.activity = hXGroupInfoActivity;
    }

    public final void onChanged(Object obj) {
        HXGroupInfoActivity hXGroupInfoActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int state = HXGroupInfoActivity.initialState;
        Intrinsics.checkNotNullParameter(hXGroupInfoActivity, "this$0");
        LoadingDialog loadingDialog = hXGroupInfoActivity.loadingDialog;
        // If loadingDialog was never assigned, an UninitializedPropertyAccessException is thrown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
