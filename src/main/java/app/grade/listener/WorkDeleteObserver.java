/*
 * After the observed LiveData emits, hides the loading dialog and builds a copy of the work list
 * without selectedWork. It then passes that list to workDiffCoroutine, launched on the activity's
 * lifecycle scope.
 */
package app.grade.listener;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherWorkActivity;
import com.solrivan.grade.bean.WorkList;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class WorkDeleteObserver implements Observer {
	public final TeacherWorkActivity activity;
	public WorkDeleteObserver(TeacherWorkActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object it) {
		TeacherWorkActivity activity = this.activity;
		Boolean isDeleted = (Boolean) it;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.loadingDialog.dismiss();
		// Items are copied into a new list, so the adapter's own item list is not modified here.
		ArrayList<WorkList> list = new ArrayList<>();
		list.addAll(activity.adapter.items);
		WorkList selectedWork = activity.selectedWork;
		// Removes the first element equal to selectedWork; if none matches, the list is unchanged.
		// The emitted Boolean is not read.
		TypeIntrinsics.asMutableCollection(list).remove(selectedWork);
		// Launching on lifecycleScope cancels the coroutine if the activity is destroyed first.
		kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.listener.WorkDiffCoroutineKt.workDiffCoroutine(activity, list, continuation));
	}
}
