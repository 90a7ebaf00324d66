// Stand-in for EaseIMKit's EaseChatLayout (ease-im-kit): the chat screen's body, built in code: the message list
// over the input menu. By default the input bar sends text and emoji, records voice while the talk button is
// held, and opens the emoji panel and the extend menu; the owner may replace that listener. Messages go through
// EMClient's chat manager.
package com.hyphenate.easeui.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.manager.EaseThreadManager;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;

/**
 * Built only in code: it has no (Context, AttributeSet) constructor, so unlike EaseIMKit's layout
 * it cannot be declared in a layout XML file.
 */
public class EaseChatLayout extends LinearLayout implements EaseChatPrimaryMenuListener {
    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    EMConversation conversation;
    private String conversationId;
    private EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
    private OnChatLayoutListener chatLayoutListener;
    private OnMenuChangeListener menuChangeListener;
    private OnAddMsgAttrsBeforeSendEvent sendEvent;
    private MediaRecorder recorder;
    private File voiceFile;
    private long recordStart;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context, this);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputMenu.getPrimaryMenu().setEaseChatPrimaryMenuListener(this);
    }

    /** chatType 1 is a one-to-one chat, 2 a group, 3 a chat room. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = EMMessage.ChatType.values()[Math.max(0, Math.min(2, chatType - 1))];
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                EMConversation.EMConversationType.values()[this.chatType.ordinal()], true);
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        chatLayoutListener = listener;
    }

    public void setOnPopupWindowItemClickListener(OnMenuChangeListener listener) {
        menuChangeListener = listener;
    }

    public void setOnAddMsgAttrsBeforeSend(OnAddMsgAttrsBeforeSendEvent event) {
        sendEvent = event;
    }

    public String getInputContent() {
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    /** Puts "@name " (or "name " after a typed @) at the cursor. */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        EditText edit = inputMenu.getPrimaryMenu().getEditText();
        edit.getText().insert(Math.max(0, edit.getSelectionStart()), (autoAddAtSymbol ? "@" : "") + username + " ");
    }

    /** Deletes the message for this user and shows the rest. */
    public void deleteMessage(EMMessage message) {
        EaseThreadManager.getInstance().runOnIOThread(() -> {
            conversation.removeMessage(message.getMsgId());
            EaseThreadManager.getInstance().runOnMainThread(() -> messageListLayout.show(false));
        });
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, conversationId));
    }

    /** Sends a message to this chat: the list shows it at once, then its result. A picture's URL is posted as send_image_url. */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (sendEvent != null) {
            sendEvent.addMsgAttrsBeforeSend(message);
        }
        message.setChatType(chatType);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                EaseThreadManager.getInstance().runOnMainThread(() -> {
                    if (message.getBody() instanceof EMImageMessageBody) {
                        LiveEventBus.get("send_image_url").post(((EMImageMessageBody) message.getBody()).getRemoteUrl());
                    }
                    messageListLayout.show(false);
                });
            }

            @Override
            public void onError(int code, String error) {
                EaseThreadManager.getInstance().runOnMainThread(() -> {
                    messageListLayout.show(false);
                    if (chatLayoutListener != null) {
                        chatLayoutListener.onChatError(code, error);
                    }
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messageListLayout.show(true);
    }

    void onBubbleClick(EMMessage message) {
        if (chatLayoutListener != null) {
            chatLayoutListener.onBubbleClick(message);
        }
    }

    /** The long-press menu: copy (text only), delete, forward, recall; the owner may hide items or handle them. */
    boolean showMenu(View anchor, EMMessage message) {
        EasePopupWindowHelper helper = new EasePopupWindowHelper();
        if (message.getType() == EMMessage.Type.TXT) {
            helper.addItemMenu(new MenuItemBean(R.id.action_chat_copy, "复制"));
        }
        helper.addItemMenu(new MenuItemBean(R.id.action_chat_delete, "删除"));
        helper.addItemMenu(new MenuItemBean(R.id.action_chat_forward, "转发"));
        helper.addItemMenu(new MenuItemBean(R.id.action_chat_recall, "撤回"));
        if (menuChangeListener != null) {
            menuChangeListener.onPreMenu(helper, message);
        }
        helper.show(anchor, item -> {
            if (menuChangeListener != null && menuChangeListener.onMenuItemClick(item, message)) {
                return;
            }
            // Only copy and delete get a default action here; forward and recall do nothing unless
            // the owner's onMenuItemClick handles them, whereas EaseIMKit recalls the message
            // itself.
            if (item.getItemId() == R.id.action_chat_copy) {
                ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
            } else if (item.getItemId() == R.id.action_chat_delete) {
                deleteMessage(message);
            }
        });
        return true;
    }

    @Override
    public void onSendBtnClicked(String content) {
        if (!content.isEmpty()) {
            sendTextMessage(content);
            inputMenu.getPrimaryMenu().getEditText().setText("");
        }
    }

    @Override
    public void onTyping(CharSequence s, int start, int before, int count) {
    }

    /** Records while the talk button is held (the microphone is the device's); releasing sends the voice message. */
    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
                voiceFile.createNewFile();
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(voiceFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                recordStart = SystemClock.elapsedRealtime();
                ((Button) v).setText("松开 发送");
            } catch (Exception e) {
                recorder = null;
                if (chatLayoutListener != null) {
                    chatLayoutListener.onChatError(500, "Can't record: " + e);
                }
            }
        } else if (recorder != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            recorder.stop();
            recorder.release();
            recorder = null;
            ((Button) v).setText("按住 说话");
            int seconds = (int) Math.max(1, (SystemClock.elapsedRealtime() - recordStart) / 1000);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                sendMessage(EMMessage.createVoiceSendMessage(voiceFile.getAbsolutePath(), seconds, conversationId));
            } else {
                voiceFile.delete();
            }
        }
        return true;
    }

    @Override
    public void onToggleVoiceBtnClicked() {
        inputMenu.getPrimaryMenu().showVoiceStatus();
    }

    @Override
    public void onToggleTextBtnClicked() {
        inputMenu.getPrimaryMenu().showTextStatus();
    }

    @Override
    public void onToggleExtendClicked(boolean extend) {
        inputMenu.showExtendMenu(extend);
    }

    @Override
    public void onToggleEmojiconClicked(boolean extend) {
        inputMenu.showEmojiconMenu(extend);
    }

    @Override
    public void onEditTextClicked() {
    }

    @Override
    public void onEditTextHasFocus(boolean hasFocus) {
    }
}
