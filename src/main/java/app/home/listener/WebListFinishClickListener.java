/*
 * Closes the web list screen on each click of the attached view, calling finish() on the activity
 * it was built with; the clicked view is ignored.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.WebListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebListFinishClickListener implements View.OnClickListener {

    public final WebListActivity activity;

    public WebListFinishClickListener(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebListActivity activity = this.activity;
        int defaultPosition = WebListActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
