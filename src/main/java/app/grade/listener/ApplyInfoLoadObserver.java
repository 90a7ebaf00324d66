/*
 * Clears every loading indicator on TeacherApplyInfoActivity each time the observed LiveData
 * emits, whatever the value.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherApplyInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyInfoLoadObserver implements Observer {
	public final TeacherApplyInfoActivity activity;
	public ApplyInfoLoadObserver(TeacherApplyInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object it) {
		TeacherApplyInfoActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.loadingDialog.dismiss();
		// Both refresh and load-more are finished because the emitted value is not read, so the
		// observer cannot tell which one started the load.
		activity.binding.refreshLayout.finishRefresh();
		activity.binding.refreshLayout.finishLoadMore();
	}
}
