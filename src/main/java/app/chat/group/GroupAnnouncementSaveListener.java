/*
 * Sends the text typed into HXGroupTipActivity's announcement field to the chat SDK as the new
 * announcement for the group conversationId. GroupTipCallback receives the result.
 */
package app.chat.group;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.solrivan.hxim.HXGroupTipActivity;
import com.solrivan.utils.StringUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 群组公告保存按钮的监听器
 */
public final class GroupAnnouncementSaveListener implements View.OnClickListener {
    public final HXGroupTipActivity activity;
    public final String conversationId;

    public GroupAnnouncementSaveListener(HXGroupTipActivity activity, String conversationId) {
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public final void onClick(View view) {
        HXGroupTipActivity activity = this.activity;
        String conversationId = this.conversationId;
        int noValue = HXGroupTipActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String text = activity.getBinding().tipEdit.getText().toString();
        // Empty text sends no request and gives no feedback, so this button cannot clear an
        // existing announcement.
        if (!StringUtil.INSTANCE.isEmpty(text)) {
            EMClient.getInstance().groupManager().asyncUpdateGroupAnnouncement(conversationId, text, new GroupTipCallback(activity));
        }
    }
}
