/*
 * Closes the search screen's progress indicators whenever search results change, without reading
 * the emitted value. The loading dialog is dismissed, and the refresh layout's refresh and
 * load-more states are both finished.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.SearchBindingBase;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.SearchContentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchContentObserver implements Observer {
    public final SearchContentActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SearchContentActivity this$0 = activity;
        int i = SearchContentActivity.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog loadingDialog = this$0.loadingDialog;
        // A missing loadingDialog throws before the refresh layout is touched, so neither finish
        // call runs in that case.
        if (loadingDialog != null) {
            loadingDialog.onDismiss();

            SearchBindingBase searchBindingBase = this$0.binding;
            if (searchBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both states are finished so that whichever gesture started the search, refresh or
            // load-more, is ended.
            searchBindingBase.refresh.finishRefresh();

            SearchBindingBase searchBindingBase2 = this$0.binding;
            if (searchBindingBase2 != null) {
                searchBindingBase2.refresh.finishLoadMore();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    public SearchContentObserver(SearchContentActivity activity) {
        this.activity = activity;
    }
}
