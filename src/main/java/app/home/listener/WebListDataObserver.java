/*
 * Appends a loaded page of resources to the web list screen when the observed LiveData emits a
 * list. It closes the loading dialog, ends the refresh and load-more indicators, and adds the
 * items to the activity's resources list. If the accumulated list is still empty, it hides the
 * refresh layout and shows an empty view, inflating it from a ViewStub once and caching it in
 * emptyView. Otherwise it shows the list, hides any empty view and refreshes the adapter.
 * loadingDialog and binding must be assigned before a value arrives.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.TabListBaseBinding;
import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.WebListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WebListDataObserver implements Observer {

    public final WebListActivity activity;

    public WebListDataObserver(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final WebListActivity activity = this.activity;
        // The emitted list must be non-null, because its size drives the paging decision below.
        final List list = (List) obj;
        int defaultIndex = WebListActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            TabListBaseBinding tabListBaseBinding = activity.binding;
            if (tabListBaseBinding != null) {
                tabListBaseBinding.refreshLayout.finishRefresh();
                // A page shorter than 18 items means there is nothing more to load
                if (list.size() < 18) {
                    TabListBaseBinding tabListBaseBinding2 = activity.binding;
                    if (tabListBaseBinding2 != null) {
                        // A short page ends paging: 12 items stops further load-more calls, while
                        // 18 items keeps paging open.
                        tabListBaseBinding2.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    TabListBaseBinding tabListBaseBinding3 = activity.binding;
                    if (tabListBaseBinding3 != null) {
                        // setNoMoreData(false) turns load-more back on after an earlier short page
                        // had turned it off.
                        tabListBaseBinding3.refreshLayout.setNoMoreData(false);
                        TabListBaseBinding tabListBaseBinding4 = activity.binding;
                        if (tabListBaseBinding4 != null) {
                            tabListBaseBinding4.refreshLayout.finishLoadMore();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Items are appended to what resources already holds, so pages of 18 and 7 items
                // give 25 in total.
                activity.resources.addAll(list);
                // The empty check uses the accumulated total, so an empty later page after earlier
                // data still shows the list.
                if (activity.resources.size() == 0) {
                    TabListBaseBinding tabListBaseBinding5 = activity.binding;
                    if (tabListBaseBinding5 != null) {
                        // INVISIBLE (4) keeps the refresh layout's space while the empty view is
                        // shown.
                        tabListBaseBinding5.refreshLayout.setVisibility(4);
                        // The stub is inflated only the first time, and later empty results reuse
                        // the cached emptyView.
                        if (activity.emptyView == null) {
                            TabListBaseBinding tabListBaseBinding6 = activity.binding;
                            if (tabListBaseBinding6 != null) {
                                ViewStub viewStub = tabListBaseBinding6.viewStub.getViewStub();
                                View emptyView = null;
                                // ViewStubProxy.getViewStub() returns null once the stub has been
                                // inflated, and emptyView then stays null.
                                View view = viewStub == null ? null : viewStub.inflate();
                                activity.emptyView = view;
                                if (view != null) {
                                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
                                    if (imageView != null) {
                                        // The icon here and the no-data text below are set only if
                                        // the inflated layout contains those views.
                                        imageView.setImageResource(R.drawable.ic_empty_data);
                                    }
                                }
                                View inflatedView = activity.emptyView;
                                if (inflatedView != null) {
                                    emptyView = inflatedView.findViewById(R.id.tv_empty);
                                }
                                TextView textView = (TextView) emptyView;
                                if (textView != null) {
                                    textView.setText(activity.getString(R.string.empty_no_data));
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        View empty = activity.emptyView;
                        if (empty != null) {
                            empty.setVisibility(0);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    TabListBaseBinding tabListBaseBinding7 = activity.binding;
                    if (tabListBaseBinding7 != null) {
                        // 0 is VISIBLE and 8 is GONE, so non-empty data shows the list and takes
                        // the empty view out of the layout.
                        tabListBaseBinding7.refreshLayout.setVisibility(0);
                        View currentEmptyView = activity.emptyView;
                        if (currentEmptyView != null) {
                            currentEmptyView.setVisibility(8);
                        }
                        RecyclerView.Adapter adapter = activity.adapter;
                        if (adapter != null) {
                            // A full notifyDataSetChanged rebinds every row after the append; if
                            // no adapter is set, this step is skipped.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Without a loadingDialog nothing else runs, not even the append.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
