/*
 * Closes the ChatActivity it was built with when the attached view is clicked.
 */
package app.chat.group;

import android.view.View;

import com.solrivan.hxim.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 聊天界面的完成点击处理
 */
public final class ChatFinishListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ChatFinishListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity activity = this.activity;
        int initialState = ChatActivity.initialState;
        // A listener built with a null activity throws here, before finish() is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
