/*
 * Dismisses the course-creation screen's dialogHelper picker on click, with the same code and
 * effect as that screen's dismiss listener.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.GradeCourseCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeCourseCreatePickerClickListener implements View.OnClickListener {

    public final GradeCourseCreateActivity activity;

    public GradeCourseCreatePickerClickListener(GradeCourseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GradeCourseCreateActivity activity = this.activity;
        int zero = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BasePickerView dialogHelper = activity.dialogHelper;

        // When no picker exists yet, the click returns without doing anything.
        if (((dialogHelper != null)
			)) {
            dialogHelper.dismiss();
        }
    }
}
