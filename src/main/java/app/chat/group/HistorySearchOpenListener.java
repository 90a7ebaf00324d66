/*
 * Opens HXGroupHistorySearchActivity from the group info screen, with the conversation id in the
 * conversationId extra.
 */
package app.chat.group;

import android.content.Intent;
import android.view.View;

import com.solrivan.hxim.HXGroupHistorySearchActivity;
import com.solrivan.hxim.HXGroupInfoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 在点击时打开新的“查看历史记录”活动
 */
public final class HistorySearchOpenListener implements View.OnClickListener {
    public final HXGroupInfoActivity activity;
    public final String conversationId;

    public HistorySearchOpenListener(HXGroupInfoActivity activity, String conversationId) {
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public final void onClick(View view) {
        HXGroupInfoActivity activity = this.activity;
        String conversationId = this.conversationId;
        int initialState = HXGroupInfoActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The id is the one captured at construction, so a listener built for one conversation
        // keeps opening that one. A null id is still put into the intent.
        Intent intent = new Intent(activity, HXGroupHistorySearchActivity.class);
        intent.putExtra("conversationId", conversationId);
        activity.startActivity(intent);
    }
}
