package app.module.chat.model;

/**
 * One message of the live room's chat, as the push screen's lists show it: who sent it, to whom
 * (null in the public chat), the text and the time.
 */
public class ChatMessage {
    public String userId;
    public String userName;
    public String toUserId;
    public String toUserName;
    public String message;
    public String time;
    public boolean publicChat;
}
