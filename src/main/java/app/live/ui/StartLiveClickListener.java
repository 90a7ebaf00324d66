/*
 * Starts or restarts the push broadcast when the start button is tapped. The first tap, guarded by
 * the activity's initialized flag, builds the live screen once: it shows the live root instead of
 * the preview layout, sizes the beauty and volume panels, seeds the sliders from the push session,
 * wires the chat, emoji, private-chat and slider listeners, starts a chat room timer and creates
 * the stop popup. Every tap then prepares the live controller, starts the session on the preview
 * view and records the start time. Outside host mode it also restarts a one-second live timer.
 */
package app.live.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.dwlivedemo.adapter.ChatAdapter;
import com.bokecc.dwlivedemo.widget.CommonPopup;
import com.bokecc.livemodule.live.chat.adapter.EmojiAdapter;
import com.bokecc.livemodule.live.morefunction.privatechat.adapter.PrivateChatAdapter;
import com.bokecc.livemodule.live.morefunction.privatechat.adapter.PrivateUserAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Timer;

import app.live.LiveSettings;
import app.live.widget.RecyclerTouchListener;
import app.module.chat.util.EmojiUtil;
import app.module.chat.util.ItemClickTouchListener;
import app.module.chat.util.ViewStateWatcher;

public final class StartLiveClickListener implements View.OnClickListener {

    public final PushActivity activity;

    public StartLiveClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PushActivity activity = this.activity;
        // The flag is set first so this setup runs once per activity and later taps only restart
        // the push below. addOnItemTouchListener would otherwise register duplicate touch
        // listeners.
        if (!activity.initialized) {
            activity.initialized = true;

            activity.binding.previewRoot.setVisibility(View.VISIBLE);
            activity.binding.previewLayout.setVisibility(View.GONE);

            activity.binding.pushUsername.setText(String.format("主播： %s", activity.pushSession.getUserName()));
            activity.userList = new ArrayList<>();
            // Both panels start hidden; making them clickable lets them consume taps so touches on
            // a panel do not reach the views behind it.
            activity.binding.beautyPanel.rootView.setVisibility(View.GONE);
            activity.binding.volumeSeek.setVisibility(View.GONE);
            activity.binding.beautyPanel.rootView.setClickable(true);
            activity.binding.volumeSeek.setClickable(true);

            RelativeLayout.LayoutParams statusLayoutParams = (RelativeLayout.LayoutParams) activity.binding.beautyPanel.rootView.getLayoutParams();
            // A fixed width of 300dp is converted to pixels for the screen density, and the params
            // are set back so the change takes effect.
            statusLayoutParams.width = ScreenUtils.dip2px(activity, 300);
            activity.binding.beautyPanel.rootView.setLayoutParams(statusLayoutParams);

            // Volume
            RelativeLayout.LayoutParams volumnLayoutParams = (RelativeLayout.LayoutParams) activity.binding.volumeSeek.getLayoutParams();
            volumnLayoutParams.width = ScreenUtils.dip2px(activity, 300);
            activity.binding.volumeSeek.setLayoutParams(volumnLayoutParams);

            EmojiAdapter emojiAdapter = new EmojiAdapter(activity);
            emojiAdapter.items = EmojiUtil.emojiIcons;
            activity.binding.pushEmojiGrid.setAdapter(emojiAdapter);
            // Grid positions match EmojiUtil.emojiIcons indexes, which EmojiItemClickListener
            // relies on, treating the last index as the delete cell.
            activity.binding.pushEmojiGrid.setOnItemClickListener(new EmojiItemClickListener(activity));

            activity.binding.volumeSeek.setProgress(activity.pushSession.getVolume());

            // These are the activity's copies of the three beauty levels. BeautySeekBarListener,
            // for example, updates pinkLevel and sends all three together to setBeautifulLevel.
            activity.whiteLevel = activity.pushSession.getWhiteLevel();
            activity.skinBlurLevel = activity.pushSession.getSkinBlurLevel();
            activity.pinkLevel = activity.pushSession.getPinkLevel();

            activity.binding.beautyPanel.beautyWhiteBar.setProgress(activity.whiteLevel);
            activity.binding.beautyPanel.beautyPinkBar.setProgress(activity.pinkLevel);
            activity.binding.beautyPanel.beautySkinBar.setProgress(activity.skinBlurLevel);

            activity.pushSession.setOnChatRoomListener(new ChatRoomListener(activity));

            // Any timer already in the field is cancelled before it is replaced, so two never run
            // side by side.
            if (activity.chatRoomTimer != null) {
                activity.chatRoomTimer.cancel();
                activity.chatRoomTimer = null;
            }
            activity.chatRoomTimer = new Timer();
            // ChatRoomTimerTask runs at once and then every 5000 ms.
            activity.chatRoomTimer.schedule(new ChatRoomTimerTask(activity), 0L, 5000L);

            // The same list object becomes chatAdapter.dataList below, so messages stored in
            // chatMessages are what the adapter shows and what ChatItemClickListener indexes.
            activity.chatMessages = new ArrayList<>();
            activity.pushSession.setOnChatMsgListener(new ChatMsgListener(activity));

            // The chat list gets two touch listeners: a RecyclerTouchListener with a callback that
            // declares no methods, and an ItemClickTouchListener that opens a private chat from a
            // tapped row.
            final RecyclerView chatList = activity.binding.pushChatList;
            RecyclerTouchListener itemTouchListener =
                    new RecyclerTouchListener(
                            chatList, new ChatTouchCallback(activity));
            chatList.addOnItemTouchListener(itemTouchListener);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            activity.binding.pushChatList.setLayoutManager(linearLayoutManager);
            activity.chatAdapter = new ChatAdapter(activity);
            activity.chatAdapter.dataList = activity.chatMessages;
            activity.binding.pushChatList.setAdapter(activity.chatAdapter);
            // 添加RecyclerView的点击监听事件
            RecyclerView chatList1 = activity.binding.pushChatList;
            ItemClickTouchListener itemTouchListener1 =
                    new ItemClickTouchListener(
                            chatList1, new ChatItemClickListener(activity));
            chatList1.addOnItemTouchListener(itemTouchListener1);

            // volume SeekBar 监听
            activity.binding.volumeSeek
                    .setOnProgressChangeListener(
                            new VolumeSeekBarListener(activity));

            // skinBlur SeekBar 监听
            activity.binding.beautyPanel.beautySkinBar
                    .setOnProgressChangeListener(new SkinBlurSeekBarListener(activity));

            activity.binding.beautyPanel.beautyWhiteBar
                    .setOnProgressChangeListener(new WhiteSeekBarListener(activity));

            // pink SeekBar 监听
            (activity.binding.beautyPanel.beautyPinkBar)
                    .setOnProgressChangeListener(new BeautySeekBarListener(activity));

            // LiveSettings decides whether the push-screen and temp-frame views are shown.
            if (LiveSettings.showFeatureViews()) {
                activity.binding.pushScreen.setVisibility(View.VISIBLE);
                activity.binding.tempFrame.setVisibility(View.VISIBLE);
            } else {
                activity.binding.pushScreen.setVisibility(View.GONE);
                activity.binding.tempFrame.setVisibility(View.GONE);
            }

            // HideKeyboardClickListener and SendMessageClickListener call hideSoftInputFromWindow
            // on this field, so they depend on this setup having run.
            activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            (new ViewStateWatcher(activity.binding.rootContainer, false)).listener =
                    new LayoutStateListener(activity);

            // Stop popup with the text 停止直播 (stop live); its confirm and cancel actions go to
            // StopConfirmListener and StopCancelListener.
            CommonPopup stopPopup = activity.stopPopup =
                    new CommonPopup(activity);
            if (!TextUtils.isEmpty("停止直播")) {
                stopPopup.contentText.setText("停止直播");
            }
            activity.stopPopup.cancelable = true;
            // A ColorDrawable with its default color of 0 gives the popup window a transparent
            // background.
            activity.stopPopup.popupWindow.setBackgroundDrawable(new ColorDrawable());
            activity.stopPopup.confirmListener =
                    new StopConfirmListener(activity);
            activity.stopPopup.cancelListener =
                    new StopCancelListener(activity);

            // Private chat uses two lists: taps on the user list go to
            // PrivateUserItemClickListener, and touches on the message list go to
            // PrivateChatTouchListener.
            activity.binding.privateChatUserList.setLayoutManager(new LinearLayoutManager(activity));
            activity.privateUserAdapter = new PrivateUserAdapter(activity);
            activity.binding.privateChatUserList.setAdapter(activity.privateUserAdapter);
            // 添加RecyclerView的点击监听事件
            RecyclerView privateChatUserList = activity.binding.privateChatUserList;
            ItemClickTouchListener itemTouchListener2 =
                    new ItemClickTouchListener(
                            privateChatUserList, new PrivateUserItemClickListener(activity));
            privateChatUserList.addOnItemTouchListener(itemTouchListener2);

            activity.binding.privateChatList.setLayoutManager(new LinearLayoutManager(activity));
            activity.privateChatAdapter = new PrivateChatAdapter(activity);
            activity.binding.privateChatList.setAdapter(activity.privateChatAdapter);
            activity.binding.privateChatList.setOnTouchListener(new PrivateChatTouchListener(activity));
        }

        // prepareStart comes before pushSession.start. The start time is taken right after the
        // start is requested, not when PushStartCallback reports the outcome.
        activity.liveController.prepareStart();
        activity.pushSession.start(activity.previewView, new PushStartCallback(activity));
        activity.startTime = System.currentTimeMillis();
        // In host mode no live timer is started; otherwise any existing timer is cancelled and
        // LiveTimerTask runs at once and then every 1000 ms.
        if (!activity.pushSession.isOpenHostMode()) {
            if (activity.liveTimer != null) {
                activity.liveTimer.cancel();
                activity.liveTimer = null;
            }
            activity.liveTimer = new Timer();
            activity.liveTimer.schedule(new LiveTimerTask(activity), 0L, 1000L);
        }
    }
}
