/*
 * Closes ClassGradeFragment's loading popup whenever the observed LiveData emits, whatever the
 * value.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissLoadingObserver implements Observer<Object> {
	public final ClassGradeFragment fragment;

	public DismissLoadingObserver(ClassGradeFragment classGradeFragment) {
		this.fragment = classGradeFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		ClassGradeFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
		LoadingDialog loadingDialog = fragment.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		} else {
			// Throws Kotlin's UninitializedPropertyAccessException when the fragment's
			// loadingDialog was never set.
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
	}
}
