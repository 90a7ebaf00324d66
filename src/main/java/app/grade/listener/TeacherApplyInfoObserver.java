/*
 * Handles each batch of teacher applications delivered to TeacherApplyInfoActivity. It hides the
 * loading dialog and ends the refresh. A non-empty batch is appended to dataList and redrawn. A
 * null or empty batch hides the list, and shows the empty view only while resultList has no items.
 */
package app.grade.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ApplyListBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

import java.util.List;

public final class TeacherApplyInfoObserver implements Observer {
    @NonNull
    public final TeacherApplyInfoActivity activity;

    public TeacherApplyInfoObserver(@NonNull TeacherApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The value is cast to List without a type check, so another value type throws
        // ClassCastException here.
        List list = (List) o;
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        ApplyListBinding binding = activity.binding;
        binding.refreshLayout.finishRefresh();
        if (list != null && !list.isEmpty()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            View emptyView = activity.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // Fewer than 18 items and more than that end the refresh layout differently
            if (list.size() < 18) {
                // For example, a batch of 12 ends loading with no more data, while a batch of 18
                // or more leaves load-more enabled.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            // Items are appended, not replaced, so earlier batches stay in the list.
            activity.dataList.addAll(list);
            RecyclerView.Adapter adapter = activity.masterAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            // The empty view depends on resultList, not on this batch, so an empty batch after
            // shown items leaves the empty view hidden while resultList has entries.
            if (activity.resultList.size() == 0) {
                activity.showEmptyView();
            }
        }
    }
}
