package com.bokecc.dwlivedemo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.List;

import app.module.chat.model.ChatMessage;
import app.module.chat.util.EmojiUtil;

/**
 * Stand-in for the CC live demo module's chat list adapter (com.bokecc.dwlivedemo, not served):
 * one row per message of dataList (private_user_item: sender, text with its emoji, time).
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    public final Context context;
    public List<ChatMessage> dataList = new ArrayList<>();

    public ChatAdapter(Context context) {
        this.context = context;
    }

    /** One private_user_item row. */
    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView message;
        public final TextView time;

        public MessageHolder(ViewGroup parent) {
            super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.private_user_item, parent, false).getRoot());
            name = itemView.findViewById(R.id.id_private_user_name);
            message = itemView.findViewById(R.id.id_private_msg);
            time = itemView.findViewById(R.id.id_private_time);
        }

        public void show(Context context, ChatMessage chatMessage) {
            name.setText(chatMessage.userName);
            SpannableString text = new SpannableString(chatMessage.message);
            EmojiUtil.parseEmoji(context, text);
            message.setText(text);
            time.setText(chatMessage.time);
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        holder.show(context, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
