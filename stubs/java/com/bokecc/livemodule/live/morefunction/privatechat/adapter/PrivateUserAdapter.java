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
 * Stand-in for the CC live demo module's private chat user list (com.bokecc.livemodule, not
 * served): one row per user chatted with, showing the latest message.
 */
public class PrivateUserAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    public final Context context;
    public final List<ChatMessage> dataList = new ArrayList<>();

    public PrivateUserAdapter(Context context) {
        this.context = context;
    }

    /** Puts the message at the top, in place of the earlier one with the same user. */
    public void add(ChatMessage message, String peerId) {
        for (int i = 0; i < dataList.size(); i++) {
            ChatMessage old = dataList.get(i);
            if (peerId.equals(old.userId) || peerId.equals(old.toUserId)) {
                dataList.remove(i);
                break;
            }
        }
        dataList.add(0, message);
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
