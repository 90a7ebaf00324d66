/*
 * Handles each page of resources for the third-level category screen. It closes the loading
 * dialog, ends the refresh animation and sets the load-more state from the page size. It then
 * appends the page to resourceList and refreshes the adapter. Both loadingDialog and binding must
 * be set, or the code throws.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.TabRefreshBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ThirdCategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdCategoryListObserver implements Observer
{
    public final ThirdCategoryActivity activity;

    public ThirdCategoryListObserver(ThirdCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it)
    {
        ThirdCategoryActivity this$0 = activity;
        List result = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog loadingDialog = this$0.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        TabRefreshBinding tabRefreshBinding = this$0.binding;
        if (tabRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // finishRefresh runs for every page, including pages from load-more, and ends any
        // pull-to-refresh in progress.
        tabRefreshBinding.refreshLayout.finishRefresh();
        // Fewer than a full page: nothing more to load
        if (result.size() < 18) {
            TabRefreshBinding noMoreBinding = this$0.binding;
            if (noMoreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // For example, a page of 10 items marks the list as fully loaded, while a page of
            // exactly 18 keeps load-more available.
            noMoreBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            TabRefreshBinding loadMoreBinding = this$0.binding;
            if (loadMoreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clears an earlier no-more-data flag so that paging can resume.
            loadMoreBinding.refreshLayout.setNoMoreData(false);
            TabRefreshBinding finishBinding = this$0.binding;
            if (finishBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            finishBinding.refreshLayout.finishLoadMore();
        }
        // Pages are appended here; this observer never clears resourceList.
        this$0.resourceList.addAll(result);
        RecyclerView.Adapter adapter = this$0.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
