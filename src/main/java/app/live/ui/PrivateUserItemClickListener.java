package app.live.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.dwlivedemo.activity.PushActivity;

import app.module.chat.util.OnItemClickCallback;

/**
 * A tap on a user of the private chat list opens the chat with that user.
 */
public class PrivateUserItemClickListener extends OnItemClickCallback {
    public final PushActivity activity;

    public PrivateUserItemClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {
        int index = activity.binding.privateChatUserList.getChildAdapterPosition(vh.itemView);
        PushActivity.openPrivateChat(activity, activity.privateUserAdapter.dataList.get(index), true);
    }
}
