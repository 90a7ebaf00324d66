/*
 * When a screen launched from ClassGradeFragment returns RESULT_OK, redraws only the row at the
 * fragment's operPosition rather than the whole list.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GradeItemResultCallback implements ActivityResultCallback {
	public final ClassGradeFragment fragment;
	public GradeItemResultCallback(ClassGradeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onActivityResult(Object it) {
		ClassGradeFragment fragment = this.fragment;
		ActivityResult result = (ActivityResult) it;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		if (result.getResultCode() == Activity.RESULT_OK) {
			RecyclerView.Adapter adapter = fragment.adapter;
			// operPosition must be set before the launch, because unboxing a null throws. A null
			// adapter skips the refresh.
			if (adapter != null)
				adapter.notifyItemChanged(fragment.operPosition.intValue());
		}
	}
}
