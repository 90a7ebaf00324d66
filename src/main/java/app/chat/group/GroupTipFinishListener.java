/*
 * Closes the group announcement screen, HXGroupTipActivity, when the attached view is clicked.
 */
package app.chat.group;

import android.view.View;

import com.solrivan.hxim.HXGroupTipActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 群组提示界面的完成点击处理
 */
public final class GroupTipFinishListener implements View.OnClickListener {
    public final HXGroupTipActivity activity;

    public GroupTipFinishListener(HXGroupTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HXGroupTipActivity activity = this.activity;
        int noValue = HXGroupTipActivity.NO_VALUE;
        // A null activity throws here, before finish() runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
