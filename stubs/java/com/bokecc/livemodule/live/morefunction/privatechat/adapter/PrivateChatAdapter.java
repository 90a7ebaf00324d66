package com.bokecc.livemodule.live.morefunction.privatechat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.dwlivedemo.adapter.ChatAdapter;

import java.util.ArrayList;
import java.util.List;

import app.module.chat.model.ChatMessage;

/**
 * Stand-in for the CC live demo module's private chat adapter (com.bokecc.livemodule, not
 * served): the messages exchanged with one user.
 */
public class PrivateChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    public final Context context;
    public final List<ChatMessage> dataList = new ArrayList<>();

    public PrivateChatAdapter(Context context) {
        this.context = context;
    }

    /** Shows the messages of the list sent by or to the user. */
    public void showChatWith(List<ChatMessage> messages, String userId) {
        dataList.clear();
        for (ChatMessage message : messages) {
            if (userId.equals(message.userId) || userId.equals(message.toUserId)) {
                dataList.add(message);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatAdapter.MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatAdapter.MessageHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatAdapter.MessageHolder holder, int position) {
        holder.show(context, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
