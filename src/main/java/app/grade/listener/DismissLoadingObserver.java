package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;

import s.u.c.Intrinsics;

public final class DismissLoadingObserver implements Observer<Object> {
	public final ClassGradeFragment fragment;

	public DismissLoadingObserver(ClassGradeFragment classGradeFragment) {
		this.fragment = classGradeFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		ClassGradeFragment fragment = this.fragment;
		int defaultValue = ClassGradeFragment.DEFAULT_VALUE;
		Intrinsics.e(fragment, "this$0");
		LoadingDialog loadingDialog = fragment.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.e();
		} else {
			Intrinsics.m("loadingDialog");
			throw null;
		}
	}
}
