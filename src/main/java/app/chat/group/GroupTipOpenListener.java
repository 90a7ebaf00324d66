/*
 * Opens the group announcement screen from the group info screen, passing the conversation id that
 * was fixed when the listener was built.
 */
package app.chat.group;

import android.content.Intent;
import android.view.View;

import com.solrivan.hxim.HXGroupInfoActivity;
import com.solrivan.hxim.HXGroupTipActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 打开群公告界面的点击处理
 */
public final class GroupTipOpenListener implements View.OnClickListener {
    public final HXGroupInfoActivity activity;
    public final String conversationId;

    public GroupTipOpenListener(HXGroupInfoActivity activity, String conversationId) {
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public final void onClick(View view) {
        HXGroupInfoActivity activity = this.activity;
        String conversationId = this.conversationId;
        int initialState = HXGroupInfoActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, HXGroupTipActivity.class);
        // The id is put under conversationId even when it is null; nothing else from the current
        // screen's extras is forwarded.
        intent.putExtra("conversationId", conversationId);
        activity.startActivity(intent);
    }
}
