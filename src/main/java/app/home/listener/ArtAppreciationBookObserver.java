/*
 * Takes each loaded page of resources for the art appreciation book screen, appends it to the
 * activity's shared resources list and refreshes the adapter. It also dismisses the loading dialog
 * and settles the refresh layout's refresh and load-more states. It then switches between the list
 * and an empty-state view, which is inflated from a ViewStub the first time it is needed. This
 * observer never clears resources, so earlier pages stay in the list.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;
import com.solrivan.home.ArtAppreciationBookActivity;

import java.util.List;

public final class ArtAppreciationBookObserver implements Observer {
    public final ArtAppreciationBookActivity activity;

    public ArtAppreciationBookObserver(ArtAppreciationBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        activity.getLoadingDialog().dismiss();
        TextView emptyText = null;
        activity.binding.refresh.finishRefresh();
        // A short page means there is nothing more to load
        if (list.size() < 18) {
            activity.binding.refresh.finishLoadMoreWithNoMoreData();
        } else {
            activity.binding.refresh.setNoMoreData(false);
            activity.binding.refresh.finishLoadMore();
        }
        // The paging state is set before appending, and the empty check below looks at the total
        // across all pages, not just this one.
        activity.resources.addAll(list);
        activity.getResourceAdapter().notifyDataSetChanged();
        if (activity.resources.size() == 0) {
            activity.binding.refresh.setVisibility(View.GONE);
            // The stub is inflated at most once and later calls reuse the stored view; if
            // getViewStub returns null, emptyView stays null and the null checks below skip the
            // empty-state setup.
            if (activity.emptyView == null) {
                ViewStub viewStub = activity.binding.stubEmpty.getViewStub();
                activity.emptyView = viewStub == null ? null : viewStub.inflate();
            }
            View emptyView = activity.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            View imageParent = activity.emptyView;
            if (imageParent != null) {
                ImageView emptyImage = (ImageView) imageParent.findViewById(R.id.iv_empty);
                if (emptyImage != null) {
                    emptyImage.setImageResource(R.drawable.ic_empty_data);
                }
            }
            View textParent = activity.emptyView;
            if (textParent != null) {
                emptyText = (TextView) textParent.findViewById(R.id.tv_empty);
            }
            if (emptyText != null) {
                emptyText.setText(activity.getString(R.string.empty_no_data));
            }
        } else {
            activity.binding.refresh.setVisibility(View.VISIBLE);
            View emptyView = activity.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
