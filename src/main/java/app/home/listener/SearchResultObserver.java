/*
 * Applies one page of search results to the search screen. It ends the refresh animation, closes
 * the loading dialog, and ends load-more with or without a no-more-data mark depending on the page
 * size. It then appends the page to the activity's results, switches between the result list and a
 * lazily inflated empty view, and tells the adapter its data changed. The activity's binding and
 * loadingDialog must be set before the first emission.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SearchBindingBase;
import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.SearchContentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultObserver implements Observer {

    public final SearchContentActivity activity;

    public SearchResultObserver(SearchContentActivity searchContentActivity) {
        this.activity = searchContentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchContentActivity searchContentActivity = this.activity;
        // Because of the unchecked cast, a null emission fails at list.size() below, after the
        // dialog has been dismissed.
        List list = (List) obj;
        int i = SearchContentActivity.ZERO;
        Intrinsics.checkNotNullParameter(searchContentActivity, "this$0");
        SearchBindingBase baseBinding = searchContentActivity.binding;
        if (baseBinding != null) {
            baseBinding.refresh.finishRefresh();
            LoadingDialog loadingDialog = searchContentActivity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.onDismiss();
                // A page with fewer than 18 items ends load-more with the no-more-data mark, and
                // 18 or more keeps it open. For example, 12 items stop further loading, while
                // exactly 18 leave it enabled even if nothing follows.
                if (list.size() < 18) {
                    SearchBindingBase baseBinding2 = searchContentActivity.binding;
                    if (baseBinding2 != null) {
                        baseBinding2.refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SearchBindingBase baseBinding3 = searchContentActivity.binding;
                    if (baseBinding3 != null) {
                        baseBinding3.refresh.finishLoadMore();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Pages are appended to results, so the list grows with each emission. The size
                // check below therefore tests the total, not this page.
                searchContentActivity.results.addAll(list);
                // The empty state shows only when no page so far has had any items, and the
                // refresh view is hidden (8 is GONE) in its place.
                if (searchContentActivity.results.size() == 0) {
                    SearchBindingBase baseBinding4 = searchContentActivity.binding;
                    if (baseBinding4 != null) {
                        baseBinding4.refresh.setVisibility(8);
                        // The stub is inflated once and the view is kept in emptyView for later
                        // empty results. If getViewStub returns null, emptyView stays null and the
                        // icon and text steps are skipped.
                        if (searchContentActivity.emptyView == null) {
                            SearchBindingBase baseBinding5 = searchContentActivity.binding;
                            if (baseBinding5 != null) {
                                ViewStub viewStub = baseBinding5.stubEmpty.getViewStub();
                                searchContentActivity.emptyView = viewStub != null ? viewStub.inflate() : null;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        View view = searchContentActivity.emptyView;
                        if (view != null) {
                            view.setVisibility(0);
                            // The icon and text are set every time, on the reused view as well.
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
                            if (imageView != null) {
                                imageView.setImageResource(R.drawable.ic_empty_search);
                            }
                        }
                        View view2 = searchContentActivity.emptyView;
                        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tv_empty) : null;
                        if (textView != null) {
                            textView.setText(searchContentActivity.getString(R.string.empty_search));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // When results exist, any empty view shown earlier is hidden again and the
                    // refresh view is made visible (0 is VISIBLE).
                    View view3 = searchContentActivity.emptyView;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                    SearchBindingBase baseBinding6 = searchContentActivity.binding;
                    if (baseBinding6 != null) {
                        baseBinding6.refresh.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A null adapter skips the notify, but the appended results are still kept.
                RecyclerView.Adapter adapter = searchContentActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
