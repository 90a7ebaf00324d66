/*
 * Closes the grade manager screen when its back control is clicked. It calls finish without
 * setting a result, so the caller receives RESULT_CANCELED unless a result was set elsewhere.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.GradeManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeManagerBackClickListener implements View.OnClickListener {

    public final GradeManagerActivity activity;

    public GradeManagerBackClickListener(GradeManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int DEFAULT_CODE = GradeManagerActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

}
