/*
 * Handles taps on chat list rows: it turns the tapped view holder into its adapter position, looks
 * up that ChatMessage in the adapter's list and opens a private chat for it, doing nothing in
 * landscape.
 */
package app.live.ui;

import android.content.pm.ActivityInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.dwlivedemo.activity.PushActivity;

import app.module.chat.model.ChatMessage;
import app.module.chat.util.OnItemClickCallback;

public class ChatItemClickListener extends OnItemClickCallback {

    public final PushActivity activity;

    public ChatItemClickListener(PushActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { // 当为横屏的时候的不回调
            return;
        }
        // This position indexes chatAdapter.dataList directly, so the list and the adapter must
        // keep the same order.
        int index = activity.binding.pushChatList.getChildAdapterPosition(vh.itemView);
        ChatMessage persion = activity.chatAdapter.dataList.get(index);
        PushActivity.openPrivateChat(activity, persion, false);
    }
}
