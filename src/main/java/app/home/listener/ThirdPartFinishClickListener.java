/*
 * Closes the third-party category screen each time the attached view is clicked, calling finish()
 * on the activity given at construction; the clicked view is not used.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.ThirdPartCategoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartFinishClickListener implements View.OnClickListener {

    public final ThirdPartCategoryActivity activity;

    public ThirdPartFinishClickListener(ThirdPartCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThirdPartCategoryActivity activity = this.activity;
        int defaultIndex = ThirdPartCategoryActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
