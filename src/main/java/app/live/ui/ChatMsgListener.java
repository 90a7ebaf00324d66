package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatMsgListener;
import com.bokecc.sdk.mobile.push.chat.model.ChatUser;

import app.module.chat.model.ChatMessage;

/**
 * Adds each message the session delivers: public ones to the room's list, private ones to the
 * private chats and the list of users chatted with.
 */
public class ChatMsgListener implements OnChatMsgListener {
    public final PushActivity activity;

    public ChatMsgListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedPublic(ChatUser from, String msg, String time) {
        ChatMessage message = new ChatMessage();
        message.userId = from.getUserId();
        message.userName = from.getUserName();
        message.message = msg;
        message.time = time;
        message.publicChat = true;
        activity.chatMessages.add(message);
        activity.updateChatList();
    }

    @Override
    public void onReceivedPrivate(ChatUser from, ChatUser to, String msg, String time) {
        ChatMessage message = new ChatMessage();
        message.userId = from.getUserId();
        message.userName = from.getUserName();
        message.toUserId = to.getUserId();
        message.toUserName = to.getUserName();
        message.message = msg;
        message.time = time;
        activity.privateMessages.add(message);
        // the other side of the chat is whoever of the two is not this host
        String peerId = from.getUserId().equals(activity.pushSession.getUserId()) ? to.getUserId() : from.getUserId();
        activity.privateUserAdapter.add(message, peerId);
        activity.updateChatList();
    }
}
