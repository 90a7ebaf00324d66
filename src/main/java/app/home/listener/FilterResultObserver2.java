/*
 * Handles each page of filter results. It closes the loading dialog, ends the refresh, sets the
 * load-more state from the page size, appends the page to the activity's resourceList and notifies
 * the adapter. Visibility switches between the refresh layout and an empty placeholder, judged on
 * the accumulated list and not on the page. The placeholder is inflated from a ViewStub and kept
 * in placeholderView.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseCategoryBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.FilterResultActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterResultObserver2 implements Observer {

    public final FilterResultActivity activity;

    public FilterResultObserver2(FilterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        FilterResultActivity this_ = activity;
        int DEFAULT_VALUE = FilterResultActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        LoadingDialog loadingDialog = this_.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // The value is cast straight to a List and sized, so a null result throws before
            // anything is appended.
            List list = (List) o;
            BaseCategoryBinding baseCategoryBinding = this_.binding;
            if (baseCategoryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            baseCategoryBinding.refresh.finishRefresh();
            // A page of fewer than 18 items closes load-more with no more data; 12 items, for
            // example, end loading. With 18 or more, loading is enabled again and only the current
            // load is finished.
            if (list.size() < 18) {
                BaseCategoryBinding baseCategoryBinding2 = this_.binding;
                if (baseCategoryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseCategoryBinding2.refresh.finishLoadMoreWithNoMoreData();
            } else {
                BaseCategoryBinding baseCategoryBinding3 = this_.binding;
                if (baseCategoryBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseCategoryBinding3.refresh.setNoMoreData(false);
                BaseCategoryBinding baseCategoryBinding4 = this_.binding;
                if (baseCategoryBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseCategoryBinding4.refresh.finishLoadMore();
            }
            // Pages accumulate here. With 25 items already loaded, an empty page still leaves the
            // list visible and only stops further loading.
            this_.resourceList.addAll(list);
            if (this_.resourceList.size() == 0) {
                BaseCategoryBinding baseCategoryBinding5 = this_.binding;
                if (baseCategoryBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseCategoryBinding5.refresh.setVisibility(View.GONE);
                // The empty placeholder is inflated only once
                if (this_.placeholderView == null) {
                    BaseCategoryBinding baseCategoryBinding6 = this_.binding;
                    if (baseCategoryBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewStub viewStub = baseCategoryBinding6.stubEmpty.getViewStub();
                    // If the stub yields no view, placeholderView stays null and the next empty
                    // result tries to inflate again.
                    View inflate = viewStub == null ? null : viewStub.inflate();
                    this_.placeholderView = inflate;
                    if (inflate != null) {
                        // The icon and text are set only on first inflation, so later empty
                        // results show the same placeholder unchanged.
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_empty);
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.ic_empty_data);
                        }
                    }
                    View view = this_.placeholderView;
                    TextView textView = view == null ? null : (TextView) view.findViewById(R.id.tv_empty);
                    if (textView != null) {
                        textView.setText(this_.getString(R.string.empty_no_data));
                    }
                }
                View view2 = this_.placeholderView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
            } else {
                // Non-empty results show the refresh layout again and hide any placeholder left
                // from an earlier empty result.
                BaseCategoryBinding baseCategoryBinding7 = this_.binding;
                if (baseCategoryBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseCategoryBinding7.refresh.setVisibility(View.VISIBLE);
                View view3 = this_.placeholderView;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
            }
            // A null adapter only skips the redraw; the appended data is still kept in
            // resourceList.
            RecyclerView.Adapter adapter = this_.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // loadingDialog must be set before results arrive, or this throws and none of the list
            // state is updated.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
