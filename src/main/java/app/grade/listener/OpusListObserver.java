/*
 * Applies one loaded page of works to TeacherOpusActivity. It stops the loading dialog and refresh
 * animation, sets the load-more state from the page size and appends the page to opusList. It then
 * switches between the empty view and the list before refreshing the adapter.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherOpusActivity;

import java.util.List;

public final class OpusListObserver implements Observer {

    private final TeacherOpusActivity activity;

    public OpusListObserver(TeacherOpusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherOpusActivity activityRef = activity;
        List list = (List) obj;
        int defaultValue = activityRef.DEFAULT_VALUE;
        activityRef.loadingDialog.dismiss();
        activityRef.binding.refreshLayout.finishRefresh();
        // fewer than a full page of 18 items means there is nothing more to load
        if (list.size() < 18) {
            activityRef.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            activityRef.binding.refreshLayout.finishLoadMore();
            activityRef.binding.refreshLayout.setNoMoreData(false);
        }
        activityRef.opusList.addAll(list);
        // Emptiness is judged on the whole accumulated list rather than the page, so an empty
        // later page keeps the earlier items visible.
        if (activityRef.opusList.size() == 0) {
            activityRef.showEmptyView();
        } else {
            View emptyView = activityRef.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            View refreshLayout = activityRef.binding.refreshLayout;
            refreshLayout.setVisibility(View.VISIBLE);
        }
        activityRef.getAdapter().notifyDataSetChanged();
    }

}
