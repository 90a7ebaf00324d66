/*
 * Opens HXGroupInfoActivity from a ChatActivity on click. It forwards app_id and conversationId
 * from the chat's own launch extras, the chat's three mute flags and the group name given at
 * construction.
 */
package app.chat.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrivan.hxim.ChatActivity;
import com.solrivan.hxim.HXGroupInfoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 从聊天界面跳转到群信息界面的点击处理
 */
public final class ChatToGroupInfoListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final String groupName;

    public ChatToGroupInfoListener(ChatActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity activity = this.activity;
        String groupName = this.groupName;
        int initialState = ChatActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, HXGroupInfoActivity.class);
        // When the chat was started without extras, app_id and conversationId are still put, with
        // null values, so the receiving screen sees the keys.
        Bundle extras = activity.getIntent().getExtras();
        intent.putExtra("app_id", extras == null ? null : extras.getString ("app_id"));
        Bundle extras1 = activity.getIntent().getExtras();
        intent.putExtra("conversationId", extras1 == null ? null : extras1.getString ("conversationId"));
        // The mute flags are read from the activity at click time, not at construction, so changes
        // made after the listener was built are passed on.
        intent.putExtra("mute_text", activity.muteText);
        intent.putExtra("mute_voice", activity.muteVoice);
        intent.putExtra("mute_image", activity.muteImage);
        intent.putExtra("group_name", groupName);
        activity.startActivity(intent);
    }
}
