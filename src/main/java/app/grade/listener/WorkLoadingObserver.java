/*
 * Clears every loading indicator on TeacherWorkActivity each time the observed LiveData emits,
 * regardless of the value.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherWorkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkLoadingObserver implements Observer {
	public final TeacherWorkActivity activity;
	public WorkLoadingObserver(TeacherWorkActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object it) {
		TeacherWorkActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.loadingDialog.dismiss();
		// Both finish calls run because the observer cannot tell whether a refresh or a load-more
		// started the load.
		activity.binding.refreshLayout.finishRefresh();
		activity.binding.refreshLayout.finishLoadMore();
	}
}
