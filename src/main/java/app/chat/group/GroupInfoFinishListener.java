/*
 * Closes the HXGroupInfoActivity it holds when the attached view is clicked; the clicked view is
 * not used.
 */
package app.chat.group;

import android.view.View;

import com.solrivan.hxim.HXGroupInfoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 在用户点击群组信息界面的完成按钮时完成活动
 */
public final class GroupInfoFinishListener implements View.OnClickListener {
    public final HXGroupInfoActivity activity;

    public GroupInfoFinishListener(HXGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HXGroupInfoActivity activity = this.activity;
        int initialState = HXGroupInfoActivity.initialState;
        // A listener built with a null activity throws here, before finish() runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
