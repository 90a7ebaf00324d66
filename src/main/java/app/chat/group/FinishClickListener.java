/*
 * Closes the group detail activity it was built with on any click of a view it is attached to. It
 * ignores which view was clicked, so one instance can serve several views.
 */
package app.chat.group;

import android.view.View;

import com.solrivan.hxim.HXGroupInfoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {

    public final HXGroupInfoDetailActivity activity;

    public FinishClickListener(HXGroupInfoDetailActivity hXGroupInfoDetailActivity) {
        this.activity = hXGroupInfoDetailActivity;
    }

    public final void onClick(View view) {
        HXGroupInfoDetailActivity hXGroupInfoDetailActivity = this.activity;
        int state = HXGroupInfoDetailActivity.initialState;
        Intrinsics.checkNotNullParameter(hXGroupInfoDetailActivity, "this$0");
        hXGroupInfoDetailActivity.finish();
    }
}
