/*
 * Appends one page of ThirdCategoryActivity's resource list and updates the refresh layout's
 * paging state. The loading dialog is dismissed and any refresh is finished first. A page with
 * fewer than 18 items counts as the last one and ends load-more with no more data. A full page
 * clears the no-more-data flag and ends load-more normally. The items are then added to
 * resourceList, and the adapter, if set, redraws.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.TabRefreshBinding;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ThirdCategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdCategoryListObserver2 implements Observer {
    public final ThirdCategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ThirdCategoryActivity this$0 = activity;
        List list = (List) obj;
        int defaultValue = ThirdCategoryActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog loadingDialog1 = this$0.loadingDialog;
        // The page is handled only after the dialog is gone; a missing loadingDialog throws and
        // drops the page.
        if (loadingDialog1 != null) {
            loadingDialog1.onDismiss();

            TabRefreshBinding tabRefreshBinding = this$0.binding;
            if (tabRefreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // The refresh is finished for every page, whether a refresh or a load-more
                // requested it.
                tabRefreshBinding.refreshLayout.finishRefresh();
                // For example, 17 items or an empty page end paging, while 18 or more keep
                // load-more enabled.
                if (list.size() < 18) {
                    TabRefreshBinding tabRefreshBinding2 = this$0.binding;
                    if (tabRefreshBinding2 != null) {
                        tabRefreshBinding2.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    TabRefreshBinding tabRefreshBinding3 = this$0.binding;
                    if (tabRefreshBinding3 != null) {
                        // Clearing the flag re-enables load-more after an earlier short page had
                        // turned it off.
                        tabRefreshBinding3.refreshLayout.setNoMoreData(false);
                        TabRefreshBinding tabRefreshBinding4 = this$0.binding;
                        if (tabRefreshBinding4 != null) {
                            tabRefreshBinding4.refreshLayout.finishLoadMore();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Items are appended after earlier ones and never replace them; an empty page
                // appends nothing.
                this$0.resourceList.addAll(list);
                RecyclerView.Adapter adapter = this$0.adapter;
                // A null adapter skips the redraw, but the items are still stored in resourceList.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    public ThirdCategoryListObserver2(ThirdCategoryActivity activity) {
        this.activity = activity;
    }
}
