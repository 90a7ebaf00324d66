/*
 * Handles one page of a user's works. It closes the loading dialog and ends the refresh, and it
 * uses the page size to either close or reopen paging. It appends the page to workList and redraws
 * the adapter. It then switches between the list and a lazily inflated empty view, depending on
 * whether any works exist.
 */
package app.grade.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.WorkFragmentBindingBase;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.UserWorksActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserWorksListObserver implements Observer {
    public final UserWorksActivity activity;

    public UserWorksListObserver(UserWorksActivity userWorksActivity) {
        this.activity = userWorksActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UserWorksActivity userWorksActivity = this.activity;
        List list = (List) obj;
        int i = UserWorksActivity.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(userWorksActivity, "this$0");
        LoadingDialog loadingDialog = userWorksActivity.loadingDialog;
        // textView starts as null and is assigned only when footerView exists, which makes the
        // null check further down the guard for the empty-text update.
        TextView textView = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            WorkFragmentBindingBase workFragmentBindingBase = userWorksActivity.binding;
            if (workFragmentBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            workFragmentBindingBase.refreshLayout.finishRefresh();
            // Fewer than 18 items marks the last page: 5 items calls finishLoadMoreWithNoMoreData.
            // A page of 18 or more calls finishLoadMore and then setNoMoreData(false), so
            // load-more works again.
            if (list.size() < 18) {
                WorkFragmentBindingBase workFragmentBindingBase2 = userWorksActivity.binding;
                if (workFragmentBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                workFragmentBindingBase2.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                WorkFragmentBindingBase workFragmentBindingBase3 = userWorksActivity.binding;
                if (workFragmentBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                workFragmentBindingBase3.refreshLayout.finishLoadMore();
                WorkFragmentBindingBase workFragmentBindingBase4 = userWorksActivity.binding;
                if (workFragmentBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                workFragmentBindingBase4.refreshLayout.setNoMoreData(false);
            }
            // Pages are appended, never swapped in, and the adapter is redrawn before the empty
            // check. An empty first page therefore leaves an empty adapter behind the placeholder.
            userWorksActivity.workList.addAll(list);
            userWorksActivity.getAdapter().notifyDataSetChanged();
            // The check is made on the accumulated workList, not on this page. An empty later page
            // after loaded data goes down the non-empty branch and keeps the list visible.
            if (userWorksActivity.workList.size() == 0) {
                WorkFragmentBindingBase workFragmentBindingBase5 = userWorksActivity.binding;
                if (workFragmentBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list container is hidden (GONE) before the placeholder is shown, so the two
                // never appear together.
                workFragmentBindingBase5.refreshLayout.setVisibility(8);
                // Inflate the empty view on first use
                if (userWorksActivity.footerView == null) {
                    WorkFragmentBindingBase workFragmentBindingBase6 = userWorksActivity.binding;
                    if (workFragmentBindingBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewStub viewStub = workFragmentBindingBase6.emptyStub.getViewStub();
                    // If the binding's stub is not available, footerView stays null and the null
                    // checks below skip the icon, text and visibility updates. The screen then
                    // shows neither the list nor a placeholder.
                    userWorksActivity.footerView = viewStub == null ? null : viewStub.inflate();
                }
                // Each footer access is null-checked separately, because any of them may find
                // footerView still null after the inflate attempt.
                View view = userWorksActivity.footerView;
                if (view != null) {
                    view.setVisibility(0);
                }
                View view2 = userWorksActivity.footerView;
                if (view2 != null) {
                    ImageView imageView = (ImageView) view2.findViewById(R.id.iv_empty);
                    if (imageView != null) {
                        // The empty icon and text are set again on every empty emission, not only
                        // when the view is first inflated.
                        imageView.setImageResource(R.drawable.ic_empty_data);
                    }
                }
                View view4 = userWorksActivity.footerView;
                if (view4 != null) {
                    textView = (TextView) view4.findViewById(R.id.tv_empty);
                }
                if (textView != null) {
                    textView.setText(userWorksActivity.getString(R.string.empty_no_data));
                    return;
                }
                return;
            }
            // In the non-empty branch the refresh layout is shown again and any previously
            // inflated placeholder is hidden. If no placeholder was ever inflated, nothing else
            // changes.
            WorkFragmentBindingBase workFragmentBindingBase7 = userWorksActivity.binding;
            if (workFragmentBindingBase7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            workFragmentBindingBase7.refreshLayout.setVisibility(0);
            View view5 = userWorksActivity.footerView;
            if (view5 != null) {
                view5.setVisibility(8);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
