package com.bokecc.dwlivedemo.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bokecc.dwlivedemo.adapter.ChatAdapter;
import com.bokecc.dwlivedemo.widget.CommonPopup;
import com.bokecc.livemodule.live.morefunction.privatechat.adapter.PrivateChatAdapter;
import com.bokecc.livemodule.live.morefunction.privatechat.adapter.PrivateUserAdapter;
import com.bokecc.sdk.mobile.push.chat.model.ChatUser;
import com.bokecc.sdk.mobile.push.core.DWPushConfig;
import com.bokecc.sdk.mobile.push.core.DWPushSession;
import com.bokecc.sdk.mobile.push.view.DWTextureView;
import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import app.live.ui.BackClickListener;
import app.live.ui.HideKeyboardClickListener;
import app.live.ui.PushRecordCallback;
import app.live.ui.PushResumeRecordCallback;
import app.live.ui.RecordTimerTask;
import app.live.ui.SendMessageClickListener;
import app.live.ui.StartLiveClickListener;
import app.module.chat.model.ChatMessage;
import app.push.binding.PushActivityBinding;

/**
 * Stand-in for the CC live demo module's push screen (com.bokecc.dwlivedemo, not served), built
 * around the pieces the app holds (app/live/ui, app/push/binding): a ready stage with the start
 * button, then the live stage with chat, emoji, private chat, beauty, volume, recording and stop.
 * The camera and the stream are the push SDK stand-in's; the screen ends with RESULT_OK when the
 * teacher stops the live.
 */
public class PushActivity extends AppCompatActivity {
    public PushActivityBinding binding;
    public DWPushSession pushSession;
    public DWPushConfig pushConfig;
    public DWTextureView previewView;
    public LiveController liveController;
    public boolean initialized;
    public List<ChatUser> userList;
    public ArrayList<ChatMessage> chatMessages;
    public final ArrayList<ChatMessage> privateMessages = new ArrayList<>();
    public ChatAdapter chatAdapter;
    public PrivateUserAdapter privateUserAdapter;
    public PrivateChatAdapter privateChatAdapter;
    public ChatUser privateChatUser;
    public InputMethodManager inputMethodManager;
    public CommonPopup stopPopup;
    public int whiteLevel;
    public int skinBlurLevel;
    public int pinkLevel;
    public Timer chatRoomTimer;
    public Timer liveTimer;
    public long startTime;
    public Timer recordTimer;
    public long recordDuration;
    public boolean recordProcessing;
    public boolean recordPaused;

    /** Gets the stream going: the status line says so until the session answers. */
    public final class LiveController {
        public void prepareStart() {
            binding.pushStatus.setText("正在连接...");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushConfig = (DWPushConfig) getIntent().getSerializableExtra("art_push_config");
        setRequestedOrientation(pushConfig != null && pushConfig.orientation == 0 ? 0 : 1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push);
        pushSession = DWPushSession.getInstance();
        previewView = binding.pushGlSurface;
        liveController = new LiveController();
        binding.stopScreenButton.setOnClickListener(new StartLiveClickListener(this));
        binding.pushSettingBack.setOnClickListener(new BackClickListener(this));
        binding.pushClose.setOnClickListener(v -> stopPopup.show(binding.rootContainer));
        binding.pushChat.setOnClickListener(v -> {
            privateChatUser = null;
            binding.pushOper.setVisibility(View.GONE);
            binding.chatSendInputLayout.setVisibility(View.VISIBLE);
            binding.pushMaskLayer.setVisibility(View.VISIBLE);
        });
        binding.pushChatEmoji.setOnClickListener(v -> binding.pushEmojiGrid.setVisibility(
                binding.pushEmojiGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.pushChatSend.setOnClickListener(new SendMessageClickListener(this));
        binding.pushMaskLayer.setOnClickListener(new HideKeyboardClickListener(this));
        binding.pushBeauty.setOnClickListener(v -> toggle(binding.beautyPanel.rootView));
        binding.pushVolume.setOnClickListener(v -> toggle(binding.volumeSeek));
        binding.pushPrivateChat.setOnClickListener(v -> {
            binding.privateChatUserLayout.setVisibility(View.VISIBLE);
            binding.pushChatLayout.setVisibility(View.GONE);
        });
        binding.privateChatUserClose.setOnClickListener(v -> hideChatPanel());
        binding.privateChatClose.setOnClickListener(v -> hideChatPanel());
        binding.privateChatBack.setOnClickListener(v -> {
            privateChatUser = null;
            binding.privateChatMsgLayout.setVisibility(View.GONE);
            binding.privateChatUserLayout.setVisibility(View.VISIBLE);
        });
        binding.pushRecord.setOnClickListener(v -> {
            if (recordProcessing) {
                return;
            }
            recordProcessing = true;
            if (recordTimer != null) {
                recordPaused = true;
                pushSession.pauseRecord(new PushResumeRecordCallback(this));
            } else if (recordPaused) {
                recordPaused = false;
                pushSession.resumeRecord(new PushRecordCallback(this));
            } else {
                pushSession.startRecord(new PushRecordCallback(this));
            }
        });
        binding.stopRecord.setOnClickListener(v -> pushSession.stopRecord((isStart, errorMsg) -> {
            if (isStart) {
                if (recordTimer != null) {
                    recordTimer.cancel();
                    recordTimer = null;
                }
                recordPaused = false;
                recordDuration = 0L;
                binding.recordStatus.setText("");
                binding.stopRecord.setVisibility(View.GONE);
                binding.pushRecord.setImageResource(R.drawable.push_record_start);
            }
        }));
        binding.roomTitle.setText(pushSession.getUserName());
    }

    private static void toggle(View panel) {
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (initialized) {
            stopPopup.show(binding.rootContainer);
        } else {
            super.onBackPressed();
        }
    }

    /** Ends the live: the stream stops, the timers end and the screen returns RESULT_OK. */
    public void stopLive() {
        pushSession.stop();
        for (Timer timer : new Timer[]{chatRoomTimer, liveTimer, recordTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /** Opens the private chat with the sender (or, from the user list, the user) of a message. */
    public static void openPrivateChat(PushActivity activity, ChatMessage message, boolean fromUserList) {
        boolean mine = message.userId != null && message.userId.equals(activity.pushSession.getUserId());
        String userId = mine ? message.toUserId : message.userId;
        String userName = mine ? message.toUserName : message.userName;
        if (userId == null) {
            return;
        }
        activity.privateChatUser = new ChatUser(userId, userName);
        activity.binding.privateChatTitle.setText(userName);
        activity.privateChatAdapter.showChatWith(activity.privateMessages, userId);
        activity.binding.pushChatLayout.setVisibility(View.GONE);
        activity.binding.privateChatUserLayout.setVisibility(View.GONE);
        activity.binding.privateChatMsgLayout.setVisibility(View.VISIBLE);
        activity.binding.pushOper.setVisibility(View.GONE);
        activity.binding.chatSendInputLayout.setVisibility(View.VISIBLE);
    }

    /** "mm:ss", or "H:mm:ss" from an hour on. */
    public static String formatDuration(PushActivity activity, long millis) {
        long seconds = millis / 1000;
        return seconds >= 3600
                ? String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void startRecordTimer(PushActivity activity) {
        if (activity.recordTimer != null) {
            activity.recordTimer.cancel();
        }
        activity.recordTimer = new Timer();
        activity.recordTimer.schedule(new RecordTimerTask(activity), 1000L, 1000L);
    }

    public void hideChatPanel() {
        privateChatUser = null;
        binding.privateChatUserLayout.setVisibility(View.GONE);
        binding.privateChatMsgLayout.setVisibility(View.GONE);
        binding.pushChatLayout.setVisibility(View.VISIBLE);
        hideEmojiGrid();
        hideInputPanel();
        showBottomBar();
    }

    public void hideEmojiGrid() {
        binding.pushEmojiGrid.setVisibility(View.GONE);
    }

    public void hideInputPanel() {
        binding.chatSendInputLayout.setVisibility(View.GONE);
        binding.pushMaskLayer.setVisibility(View.GONE);
    }

    public void showBottomBar() {
        binding.pushOper.setVisibility(View.VISIBLE);
    }

    /** Shows the newest messages: the room's, and the open private chat's. */
    public void updateChatList() {
        chatAdapter.notifyDataSetChanged();
        if (!chatMessages.isEmpty()) {
            binding.pushChatList.scrollToPosition(chatMessages.size() - 1);
        }
        if (privateChatUser != null) {
            privateChatAdapter.showChatWith(privateMessages, privateChatUser.getUserId());
        }
    }
}
