/*
 * Applies each batch of works emitted for the work detail screen. It closes the loading and
 * refresh indicators, decides whether more can load and appends the batch to the activity's list.
 * It then switches between the list and an empty-state view before redrawing the adapter. Because
 * batches are appended, every emission adds to what is already shown.
 */
package app.grade.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;
import com.solrivan.grade.TeacherWorkDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 作业列表观察回调类
 */
public final class WorkListObserver implements Observer {

    public WorkListObserver(TeacherWorkDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherWorkDetailActivity owner = this.activity;
        List works = (List) obj;
        int defaultMode = TeacherWorkDetailActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.loadingDialog.dismiss();
        owner.binding.refreshLayout.finishRefresh();
        // A batch under 18 items ends paging. For example, 7 items marks no more data, while 18
        // re-enables loading more.
        if(works.size() < 18) {
            owner.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        else {
            owner.binding.refreshLayout.setNoMoreData(false);
            owner.binding.refreshLayout.finishLoadMore();
        }

        owner.workDetails.addAll(works);
        // The empty check uses the accumulated list, so an empty later batch keeps earlier items
        // visible.
        if(owner.workDetails.size() == 0) {
            owner.binding.listView.setVisibility(View.GONE);
            // A stub can be inflated only once, so the inflated view is cached in headerView and
            // reused. A null stub leaves headerView null, and the empty image and text are then
            // skipped.
            if(owner.headerView == null) {
                ViewStub stub = owner.binding.emptyStub.getViewStub();
                owner.headerView = stub == null ? null : stub.inflate();
            }

            if(owner.headerView != null) {
                ImageView emptyImage = owner.headerView.findViewById(R.id.iv_empty);
                if(emptyImage != null) {
                    emptyImage.setImageResource(R.drawable.ic_empty_data);
                }

            }
            TextView emptyText = null;
            if(owner.headerView != null) {
                emptyText = owner.headerView.findViewById(R.id.tv_empty);
            }

            if(emptyText != null) {
                emptyText.setText(owner.getString(R.string.empty_teacher_work));
            }
        }
        else {
            if(owner.shareButton != null) {
                owner.shareButton.setImageResource(R.drawable.ic_hx_share_gray);
            }

            owner.binding.listView.setVisibility(View.VISIBLE);
            if(owner.headerView != null) {
                owner.headerView.setVisibility(View.GONE);
            }

        }

        owner.adapter.notifyDataSetChanged();
    }

    public final TeacherWorkDetailActivity activity;

}
