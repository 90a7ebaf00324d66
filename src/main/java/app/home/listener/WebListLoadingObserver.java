/*
 * Ends the loading indicators of WebListActivity when the observed LiveData emits: the refresh
 * layout stops both its load-more and its refresh animation, and the loading dialog is dismissed.
 * The emitted value is ignored.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.TabListBaseBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.WebListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebListLoadingObserver implements Observer {
    public final WebListActivity activity;

    public WebListLoadingObserver(WebListActivity webListActivity) {
        this.activity = webListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebListActivity this$0 = this.activity;
        int i = WebListActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TabListBaseBinding tabListBaseBinding = this$0.binding;
        if (tabListBaseBinding != null) {
            // Both finish calls are made so that whichever of load-more or pull-to-refresh started
            // the request stops.
            tabListBaseBinding.refreshLayout.finishLoadMore();
            TabListBaseBinding tabListBaseBinding2 = this$0.binding;
            if (tabListBaseBinding2 != null) {
                tabListBaseBinding2.refreshLayout.finishRefresh();
                // The dialog is dismissed last; a null binding or dialog throws
                // UninitializedPropertyAccessException naming it, leaving the later steps undone.
                LoadingDialog loadingDialog = this$0.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
