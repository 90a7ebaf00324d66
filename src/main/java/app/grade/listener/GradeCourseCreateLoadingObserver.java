/*
 * Hides the course-creation screen's loading dialog whenever the observed LiveData emits, whatever
 * the emitted value.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeCourseCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeCourseCreateLoadingObserver implements Observer {

    public final GradeCourseCreateActivity activity;

    public GradeCourseCreateLoadingObserver(GradeCourseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        GradeCourseCreateActivity activity = this.activity;
        int zero = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;

        // Unlike the picker listeners, a missing loadingDialog is treated as an error and throws
        // UninitializedPropertyAccessException, so the dialog must be assigned before this
        // observer fires.
        if (((loadingDialog == null)
			)) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
    }
}
