/*
 * Applies each page of works emitted to the teacher works screen. It hides the loading dialog,
 * ends the refresh and sets the load-more state from the page size. It then appends the page to
 * opusList and shows either the empty view or the refresh list before redrawing the adapter. Any
 * read of loadingDialog or binding throws UninitializedPropertyAccessException while that field is
 * still null.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.RefreshListStubBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherOpusActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherOpusListObserver implements Observer {

    public final TeacherOpusActivity activity;

    public TeacherOpusListObserver(TeacherOpusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TeacherOpusActivity activity = this.activity;
        List it = (List)o;

        int DEFAULT_VALUE = TeacherOpusActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
		if (loadingDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
		loadingDialog.dismiss();
		RefreshListStubBinding refreshListBinding = activity.binding;
		if (refreshListBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		refreshListBinding.refreshLayout.finishRefresh();

		// A page of fewer than 18 items ends paging with no more data. A page of 18 or more
		// finishes the load and clears the no-more-data flag, so a further load-more is allowed.
		// For example, 12 items stop paging, while 18 keep it open.
		if (it.size() < 18) {
			refreshListBinding = activity.binding;
			if (refreshListBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			refreshListBinding.refreshLayout.finishLoadMoreWithNoMoreData();
		} else {
			refreshListBinding = activity.binding;
			if (refreshListBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			refreshListBinding.refreshLayout.finishLoadMore();
			refreshListBinding = activity.binding;
			if (refreshListBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			refreshListBinding.refreshLayout.setNoMoreData(false);
		}

		// Pages are appended and never replace earlier ones; the empty check below uses the
		// combined size, so an empty page after earlier items still shows the list.
		activity.opusList.addAll(it);
		if (activity.opusList.size() == 0) {
			activity.showEmptyView();
		} else {
			View emptyView = activity.emptyView;
			if (emptyView != null) {
				emptyView.setVisibility(View.GONE);
			}
			// binding is read from the field again before this use, and it gets the same null
			// check as every other access.
			refreshListBinding = activity.binding;

			if (refreshListBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			View refresh = refreshListBinding.refreshLayout;
			Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");
			refresh.setVisibility(View.VISIBLE);
		}
		activity.getAdapter().notifyDataSetChanged();
    }

}
