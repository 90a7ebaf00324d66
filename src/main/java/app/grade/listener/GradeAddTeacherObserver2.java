/*
 * Applies one page of teachers to GradeAddTeacherActivity in a fixed order: stop the refresh and
 * load-more indicators, hide the loading dialog, append the page, then show either the list or the
 * empty view. The empty view comes from a ViewStub inflated once and kept in activity.rootView;
 * its icon and text depend on activity.isLoading. The adapter is notified last so it sees the
 * appended rows.
 */
package app.grade.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentListBaseBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeAddTeacherActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes paged teacher lists for GradeAddTeacherActivity and appends each page to
 * activity.teachers, so earlier pages are kept.
 */
public final class GradeAddTeacherObserver2 implements Observer {

    public final GradeAddTeacherActivity activity;

    public GradeAddTeacherObserver2(GradeAddTeacherActivity gradeAddTeacherActivity) {
        this.activity = gradeAddTeacherActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GradeAddTeacherActivity activity = this.activity;
        // Raw cast from the LiveData value; a null value would throw at list.size() below.
        List list = (List) obj;
        StudentListBaseBinding binding = activity.binding;
        TextView emptyText = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // finishRefresh is called for every page, including load-more pages, so whichever
        // indicator is running stops.
        binding.refreshLayout.finishRefresh();
        // A page shorter than 18 items means there is nothing more to load
        if (list.size() < 18) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: a page of 17 items marks the end, and further load-more attempts show
            // no-more-data; a page of exactly 18 allows another load, even if that next page is
            // empty.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clears a no-more-data state left by an earlier short page, so load-more works again
            // after a full page.
            binding.refreshLayout.setNoMoreData(false);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.finishLoadMore();
        }
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        // This observer never clears teachers; a new search or refresh must empty it before its
        // request or old rows remain.
        activity.teachers.addAll(list);
        // Tests the accumulated list, not the page: an empty second page after a full first page
        // keeps the list visible.
        if (activity.teachers.size() == 0) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 4 is View.INVISIBLE (keeps its space), while the refresh layout gets 8, View.GONE.
            binding.listContainer.setVisibility(4);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setVisibility(8);
            // Inflated only when rootView is still null; later empty results reuse the same view.
            if (activity.rootView == null) {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewStub viewStub = binding.emptyStub.getViewStub();
                activity.rootView = viewStub == null ? null : viewStub.inflate();
            }
            // isLoading true selects the empty-search icon and text, false selects the no-data
            // ones.
            if (activity.isLoading) {
                View emptyView = activity.rootView;
                if (emptyView != null) {
                    ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.iv_empty);
                    if (emptyIcon != null) {
                        emptyIcon.setImageResource(R.drawable.ic_empty_search);
                    }
                }
                View currentEmptyView = activity.rootView;
                if (currentEmptyView != null) {
                    emptyText = (TextView) currentEmptyView.findViewById(R.id.tv_empty);
                }
                if (emptyText != null) {
                    emptyText.setText(activity.getString(R.string.empty_search));
                }
            } else {
                View emptyView = activity.rootView;
                if (emptyView != null) {
                    ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.iv_empty);
                    if (emptyIcon != null) {
                        emptyIcon.setImageResource(R.drawable.ic_empty_data);
                    }
                }
                View currentEmptyView = activity.rootView;
                if (currentEmptyView != null) {
                    emptyText = (TextView) currentEmptyView.findViewById(R.id.tv_empty);
                }
                if (emptyText != null) {
                    emptyText.setText(activity.getString(R.string.empty_no_data));
                }
            }
            View emptyView = activity.rootView;
            if (emptyView != null) {
                emptyView.setVisibility(0);
            }
        } else {
            // Non-empty list: hide the empty view if it exists, then make the refresh layout and
            // list container visible (0 is View.VISIBLE).
            View emptyView = activity.rootView;
            if (emptyView != null) {
                emptyView.setVisibility(8);
            }
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setVisibility(0);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.listContainer.setVisibility(0);
        }
        // Full refresh rather than a range insert; skipped when the activity has no adapter yet.
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
