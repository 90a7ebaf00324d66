/*
 * Ends every loading indicator on the web list screen whenever the observed LiveData emits,
 * ignoring the value. Load-more and refresh are finished first, and the loading dialog is closed
 * last.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.TabListBaseBinding;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.WebListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebListLoadObserver implements Observer {

    public final WebListActivity activity;

    public WebListLoadObserver(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object ignored) {
        WebListActivity activity = this.activity;
        int defaultPosition = WebListActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TabListBaseBinding tabListBaseBinding = activity.binding;
        if (tabListBaseBinding != null) {
            // Both indicators are finished because the emission carries nothing that says which
            // one was running.
            tabListBaseBinding.refreshLayout.finishLoadMore();
            TabListBaseBinding tabListBaseBinding2 = activity.binding;
            if (tabListBaseBinding2 != null) {
                tabListBaseBinding2.refreshLayout.finishRefresh();
                // The dialog is checked last, so a missing loadingDialog throws only after the
                // refresh layout has been reset.
                LoadingDialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
