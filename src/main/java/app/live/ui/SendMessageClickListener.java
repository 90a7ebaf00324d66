/*
 * Sends the text in the push chat input when the send button is tapped. If the input is blank
 * after trimming, it only shows a toast. Otherwise the message goes to everyone when no private
 * chat user is selected, or to that one user. A ChatMsgIllegalException is shown as a toast. Even
 * then, the input is cleared, the emoji grid and input panel are hidden, the bottom bar is shown,
 * the chat list is updated and the keyboard is closed.
 */
package app.live.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.chat.exception.ChatMsgIllegalException;
import com.bokecc.sdk.mobile.push.chat.model.ChatUser;

public final class SendMessageClickListener implements View.OnClickListener {

    public final PushActivity activity;

    public SendMessageClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PushActivity activity = this.activity;

        String content = activity.binding.pushChatContent.getText()
                .toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(v.getContext(), "输入信息不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        ChatUser privateChatUser = activity.privateChatUser;
        // 群聊，发送给所有人
        if (privateChatUser == null) {
            try {
                activity.pushSession.sendChatMsgToAll(content);
            } catch (ChatMsgIllegalException e1) {
                Toast.makeText(activity, e1.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // 私聊，发送给一个人
            String receiverUserId = privateChatUser.getUserId();
            // The name is read through the field again; it is the same object as privateChatUser
            // above.
            String receiverName = activity.privateChatUser.getUserName();
            try {
                activity.pushSession.sendMsgToOne(receiverUserId, receiverName, content);
            } catch (ChatMsgIllegalException e1) {
                Toast.makeText(activity, e1.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        activity.binding.pushChatContent.setText("");
        activity.hideEmojiGrid();
        activity.hideInputPanel();
        activity.showBottomBar();
        activity.updateChatList();
        activity.inputMethodManager.hideSoftInputFromWindow(
                activity.binding.pushChatContent.getWindowToken(), 0);
    }
}
