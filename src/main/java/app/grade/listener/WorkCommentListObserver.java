/*
 * Observer that applies each loaded page of work comments: it hides the loading dialog and ends
 * the refresh. A non-empty page enables load-more, sets the load-more state by page size, shows
 * the list and its title, and appends the items. An empty page disables load-more and hides the
 * list and title.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.grade.StudentWorkCommentActivity;

import java.util.List;

public final class WorkCommentListObserver implements Observer {
    public final StudentWorkCommentActivity activity;

    public WorkCommentListObserver(StudentWorkCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        StudentWorkCommentActivity activity = this.activity;
        List list = (List) obj;
        activity.loadingDialog.dismiss();
        activity.binding.refreshLayout.finishRefresh();
        if (!list.isEmpty()) {
            SmartRefreshLayout refreshLayout = activity.binding.refreshLayout;
            // Re-enabled here because an earlier empty page turns load-more off.
            refreshLayout.setEnableLoadMore(true);
            // fewer items than a full page means there is nothing more to load
            if (list.size() < 18) {
                activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                activity.binding.refreshLayout.finishLoadMore();
            }
            activity.binding.rvWorks.setVisibility(View.VISIBLE);
            activity.binding.tvWorksTitle.setVisibility(View.VISIBLE);
            // Items are appended to workList; this observer never clears it, and the adapter may
            // not exist yet, hence the null check.
            activity.workList.addAll(list);
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // The empty branch leaves workList untouched and neither notifies the adapter nor
            // calls finishLoadMore, relying on load-more being disabled.
            SmartRefreshLayout refreshLayout = activity.binding.refreshLayout;
            refreshLayout.setEnableLoadMore(false);
            activity.binding.rvWorks.setVisibility(View.GONE);
            activity.binding.tvWorksTitle.setVisibility(View.GONE);
        }
    }
}
