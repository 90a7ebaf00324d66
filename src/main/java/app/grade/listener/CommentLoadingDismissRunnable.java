/*
 * Closes StudentWorkCommentActivity's loading popup as a Runnable, so the dismissal can be posted
 * to a handler or view and run later.
 */
package app.grade.listener;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.StudentWorkCommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentLoadingDismissRunnable implements Runnable {
	public final StudentWorkCommentActivity activity;

	public CommentLoadingDismissRunnable(StudentWorkCommentActivity studentWorkCommentActivity) {
		this.activity = studentWorkCommentActivity;
	}

	@Override
	public final void run() {
		StudentWorkCommentActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		LoadingDialog loadingDialog = activity.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		} else {
			// Throws Kotlin's UninitializedPropertyAccessException when loadingDialog was never
			// set, instead of failing silently.
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
	}
}
