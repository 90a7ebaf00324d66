/*
 * Applies each batch of students from LiveData to GradeAddStudentActivity. It ends the refresh and
 * load-more states, then appends the batch to the activity's students list. Next it shows either
 * the list with its submit button or an empty view inflated from a ViewStub. Finally it refreshes
 * the adapter.
 */
package app.grade.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;
import com.solrivan.grade.GradeAddStudentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentListObserver2 implements Observer {
	public final GradeAddStudentActivity activity;
	public StudentListObserver2(GradeAddStudentActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object it) {
		GradeAddStudentActivity activity = this.activity;
		List students = (List) it;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.binding.refreshLayout.finishRefresh();
		// A batch shorter than 18 ends paging, so a batch of 12 disables load-more. A batch of 18
		// or more re-enables it.
		if (students.size() < 18)
			activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
		else {
			activity.binding.refreshLayout.setNoMoreData(false);
			activity.binding.refreshLayout.finishLoadMore();
		}
		activity.loadingDialog.dismiss();
		// Batches accumulate, so the empty check below looks at the running total, not this batch.
		activity.students.addAll(students);

		// Show or Hide list / empty view
		if (activity.students.size() == 0) {
			// The submit button uses INVISIBLE and keeps its layout space, while the list uses
			// GONE and drops it.
			activity.binding.submitButton.setVisibility(View.INVISIBLE);
			activity.binding.refreshLayout.setVisibility(View.GONE);
			// The stub is inflated once and kept in rootView, because a ViewStub can be inflated
			// only once. A missing stub leaves rootView null, and every later step skips it.
			if (activity.rootView == null) {
				final ViewStub viewStub = activity.binding.stubProxy.getViewStub();
				activity.rootView = viewStub == null ? null : viewStub.inflate();
			}

			// When isLoading is true, the search-empty image and text are shown. Otherwise the
			// no-data ones are used.
			if (activity.isLoading) {
				if (activity.rootView != null) {
					final ImageView emptyImage = (ImageView) activity.rootView.findViewById(R.id.iv_empty);
					if (emptyImage != null)
						emptyImage.setImageResource(R.drawable.ic_empty_search);
				}
				final TextView emptyText = activity.rootView == null ? null : ((TextView) activity.rootView.findViewById(R.id.tv_empty));
				if (emptyText != null)
					emptyText.setText(activity.getString(R.string.empty_search));
			} else {
				if (activity.rootView != null) {
					final ImageView emptyImage = (ImageView) activity.rootView.findViewById(R.id.iv_empty);
					if (emptyImage != null)
						emptyImage.setImageResource(R.drawable.ic_empty_data);
				}
				final TextView emptyText = activity.rootView == null ? null : ((TextView) activity.rootView.findViewById(R.id.tv_empty));
				if (emptyText != null)
					emptyText.setText(activity.getString(R.string.empty_no_data));
			}
			if (activity.rootView != null)
				activity.rootView.setVisibility(View.VISIBLE);
		} else {
			// The list branch hides any empty view inflated earlier, so returning data replaces
			// it.
			if (activity.rootView != null)
				activity.rootView.setVisibility(View.GONE);
			activity.binding.refreshLayout.setVisibility(View.VISIBLE);
			activity.binding.submitButton.setVisibility(View.VISIBLE);
		}

		// The adapter is notified last, after students has changed, so it draws the appended rows.
		if (activity.adapter != null)
			activity.adapter.notifyDataSetChanged();
	}
}
