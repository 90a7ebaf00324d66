// Stand-in for EaseIMKit's EaseChatMessageListLayout (ease-im-kit): the conversation's messages, oldest first,
// each row built in code (sender and time, then the text, picture, voice or card, then the sending state).
// Taps and long presses on a message go to the chat layout.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EaseChatMessageListLayout extends RecyclerView {
    private final EaseChatLayout chatLayout;
    private List<EMMessage> messages = new ArrayList<>();

    /**
     * Package-private and tied to the chat layout, so unlike EaseIMKit's list it cannot be
     * inflated from XML.
     */
    EaseChatMessageListLayout(Context context, EaseChatLayout chatLayout) {
        super(context);
        this.chatLayout = chatLayout;
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    /** Reads the conversation from the server again and shows it. */
    public void refreshMessages() {
        reload(false);
    }

    /** Like refreshMessages, then scrolls to the newest message. */
    public void refreshToLatest() {
        reload(true);
    }

    private void reload(boolean toLatest) {
        EMConversation conversation = chatLayout.conversation;
        if (conversation == null) {
            return;
        }
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            conversation.reload();
            EaseThreadManager.getInstance().runOnMainThread(() -> show(toLatest));
        });
    }

    /** Shows the messages the conversation holds now. */
    void show(boolean toLatest) {
        if (chatLayout.conversation != null) {
            messages = chatLayout.conversation.getAllMessages();
            getAdapter().notifyDataSetChanged();
            if (toLatest && !messages.isEmpty()) {
                scrollToPosition(messages.size() - 1);
            }
        }
    }

    private class MessageAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 12, 24, 12);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView header = new TextView(parent.getContext());
            header.setTextSize(12);
            row.addView(header);
            TextView bubble = new TextView(parent.getContext());
            bubble.setBackgroundColor(0xFFEFEFEF);
            bubble.setPadding(16, 8, 16, 8);
            row.addView(bubble);
            ImageView picture = new ImageView(parent.getContext());
            picture.setAdjustViewBounds(true);
            picture.setMaxHeight(400);
            row.addView(picture, new LinearLayout.LayoutParams(300, LayoutParams.WRAP_CONTENT));
            TextView state = new TextView(parent.getContext());
            state.setTextSize(12);
            state.setTextColor(0xFFD32F2F);
            row.addView(state);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            EMMessage message = messages.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            row.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            ((TextView) row.getChildAt(0)).setText(message.getNickName() + "  "
                    + EaseDateUtils.getTimestampString(getContext(), new Date(message.getMsgTime())));
            TextView bubble = (TextView) row.getChildAt(1);
            ImageView picture = (ImageView) row.getChildAt(2);
            View content = bubble;
            if (message.getType() == EMMessage.Type.IMAGE) {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                Glide.with(picture).load(body.getRemoteUrl() != null ? body.getRemoteUrl() : body.getLocalUrl()).into(picture);
                content = picture;
            } else if (message.getType() == EMMessage.Type.VOICE) {
                bubble.setText("\uD83D\uDD0A " + ((EMVoiceMessageBody) message.getBody()).getLength() + "\"");
            } else if (message.getType() == EMMessage.Type.CUSTOM) {
                String subtitle = ((EMCustomMessageBody) message.getBody()).getParams().get("subtitle");
                bubble.setText(EaseCommonUtils.getMessageDigest(message, getContext()) + (subtitle != null ? "\n" + subtitle : ""));
            } else {
                bubble.setText(EaseSmileUtils.getSmiledText(getContext(), EaseCommonUtils.getMessageDigest(message, getContext())));
            }
            bubble.setVisibility(content == bubble ? VISIBLE : GONE);
            picture.setVisibility(content == picture ? VISIBLE : GONE);
            // A tap only reaches the owner's onBubbleClick, whose result is ignored; no voice
            // playback or picture viewer opens, as EaseIMKit does when the owner leaves the tap
            // unhandled.
            content.setOnClickListener(v -> chatLayout.onBubbleClick(message));
            content.setOnLongClickListener(v -> chatLayout.showMenu(v, message));
            TextView state = (TextView) row.getChildAt(3);
            state.setText(message.status() == EMMessage.Status.FAIL ? "发送失败" : "发送中…");
            state.setVisibility(message.status() == EMMessage.Status.SUCCESS ? GONE : VISIBLE);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
