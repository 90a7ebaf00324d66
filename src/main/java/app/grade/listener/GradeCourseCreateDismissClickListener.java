/*
 * Closes the course-creation screen's picker dialog when the bound view is clicked, and does
 * nothing when dialogHelper has not been created.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.GradeCourseCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeCourseCreateDismissClickListener implements View.OnClickListener {

    public final GradeCourseCreateActivity activity;

    public GradeCourseCreateDismissClickListener(GradeCourseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GradeCourseCreateActivity activity = this.activity;
        int zero = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BasePickerView dialogHelper = activity.dialogHelper;

        // A null picker is checked rather than thrown on, so a click before any picker exists
        // simply returns.
        if ( ((dialogHelper != null)
			)) {
            dialogHelper.dismiss();
        }
    }
}
