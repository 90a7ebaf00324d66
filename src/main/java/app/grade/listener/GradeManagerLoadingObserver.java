/*
 * Hides the grade manager's loading dialog whenever the observed data emits. The emitted value
 * itself is ignored, so any emission ends the loading state.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.GradeManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeManagerLoadingObserver implements Observer {

    public GradeManagerLoadingObserver(GradeManagerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int defaultCode = GradeManagerActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.loadingDialog.dismiss();
    }

    public final GradeManagerActivity activity;

}
