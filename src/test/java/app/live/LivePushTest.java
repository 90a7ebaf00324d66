/*
 * Tests the teacher's side of a live through the push SDK. Starting my live from the list opens
 * the push screen with a push config, and the screen streams once its session is logged in.
 * Closing the screen returns RESULT_OK, and the list answers by ending the live on the test
 * server. The second test logs the push session in itself and then drives the screen's chat,
 * beauty, volume and recording controls.
 */
package app.live;

import static app.live.LivingListTest.fragment;
import static app.live.LivingListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.core.DWPushConfig;
import com.bokecc.sdk.mobile.push.core.DWPushSession;
import com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener;
import com.bokecc.sdk.mobile.push.exception.DWPushException;
import com.google.gson.JsonObject;
import com.solrivan.living.MyLivingTabActivity;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.live.fragment.TeacherLivingFragment;
import app.living.login.LivingInfoAdapter;
import app.test.AppTestCase;

/** Teaching my live: the push session's login, the push screen and its controls, the live's end. */
public class LivePushTest extends AppTestCase {

    @Before
    public void teacher() {
        // Each test runs as the teacher with client_type 2, and with the camera and microphone
        // granted for the push screen.
        loginAsTeacher();
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * A deep copy taken under the lock can be read after the lock is released without seeing later
     * writes.
     */
    private JsonObject live(String id) {
        synchronized (server.store) {
            return server.store.byId("lives", id).deepCopy();
        }
    }

    @Test
    public void teachMyLiveThenEndIt() {
        MyLivingTabActivity mine = start(MyLivingTabActivity.class);
        TeacherLivingFragment lives = fragment(mine, TeacherLivingFragment.class);
        // This teacher has two lives in the list.
        waitUntil("my lives", () -> lives.getAdapter().data.size() == 2);
        LivingInfoAdapter.LivingInfoViewHolder mineRow = row(lives.getAdapter(), lives.getBinding().recyclerView, "春天的诗：朗读课");
        // A live ready to be taught shows the start label in its time text, and tapping it starts
        // the push flow.
        assertEquals("开始上课", mineRow.binding.timeText.getText().toString());
        mineRow.binding.timeText.performClick();

        // The push screen is started for a result some time after the tap, so the test waits for
        // it.
        waitUntil("push screen", () -> shadowOf(mine).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult push = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(PushActivity.class.getName(), push.intent.getComponent().getClassName());
        // The started intent carries the push config with a frame rate of 20.
        assertEquals(20, ((DWPushConfig) push.intent.getSerializableExtra("art_push_config")).fps);

        // The intent is started by hand because Robolectric only records started activities.
        PushActivity screen = start(PushActivity.class, push.intent);
        screen.binding.stopScreenButton.performClick();
        assertEquals(View.VISIBLE, screen.binding.previewRoot.getVisibility());
        assertEquals("主播： 王老师", screen.binding.pushUsername.getText().toString());
        // The status turns to streaming once the session connects, and the server then marks live
        // room 1 as publishing.
        waitUntil("streaming", () -> screen.binding.pushStatus.getText().toString().equals("直播中"));
        synchronized (server.store) {
            assertTrue(server.store.byId("liveRooms", "1").get("publishing").getAsBoolean());
        }

        // Closing asks for confirmation in the stop popup. Confirming finishes the screen with
        // RESULT_OK.
        screen.binding.pushClose.performClick();
        screen.stopPopup.popupWindow.getContentView().findViewById(R.id.popup_live_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // the result comes back to my lives' fragment, which ends the live: it becomes a playback
        shadowOf(mine).receiveResult(push.intent, Activity.RESULT_OK, null);
        waitUntil("ended", () -> live("1").get("ended").getAsBoolean());
        synchronized (server.store) {
            assertEquals(2, server.store.table("playbacks").size());
            assertTrue(!server.store.byId("liveRooms", "1").get("publishing").getAsBoolean());
        }
    }

    @Test
    public void pushScreenControls() {
        // An array lets the anonymous listener set the flag.
        boolean[] loggedIn = {false};
        // Here the session is logged in directly before the push screen opens, with no list
        // involved.
        DWPushSession.getInstance().login("5F2C7A19D0E34B68", "1", "王老师", "271828", new OnLoginStatusListener() {
            @Override
            public void successed() {
                loggedIn[0] = true;
            }

            @Override
            public void failed(DWPushException e) {
            }
        });
        waitUntil("push login", () -> loggedIn[0]);
        Bundle config = new Bundle();
        // The config is built by hand with the same frame rate of 20 the list's intent carries.
        config.putSerializable("art_push_config", new DWPushConfig.DWPushConfigBuilder().fps(20).beauty(true).bitrate(400)
                .orientation(1).cameraType(1).videoResolution(2).rtmpNodeIndex(0).build());
        PushActivity screen = start(PushActivity.class, new Intent(app, PushActivity.class).putExtras(config));
        screen.binding.stopScreenButton.performClick();
        waitUntil("streaming", () -> screen.binding.pushStatus.getText().toString().equals("直播中"));

        // chat with an emoji
        screen.binding.pushChat.performClick();
        assertEquals(View.VISIBLE, screen.binding.chatSendInputLayout.getVisibility());
        screen.binding.pushChatContent.setText("大家好");
        // The cursor goes after the three typed characters, so the emoji is added at the end.
        screen.binding.pushChatContent.setSelection(3);
        screen.binding.pushChatEmoji.performClick();
        // The first emoji is inserted as its bracketed code.
        screen.binding.pushEmojiGrid.performItemClick(null, 0, 0);
        assertEquals("大家好[em2_01]", screen.binding.pushChatContent.getText().toString());
        // Sending adds the message to chatMessages, clears the input and brings back the operation
        // bar.
        screen.binding.pushChatSend.performClick();
        waitUntil("message shown", () -> screen.chatMessages.size() == 1);
        assertEquals("大家好[em2_01]", screen.chatMessages.get(0).message);
        assertEquals("", screen.binding.pushChatContent.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.pushOper.getVisibility());

        // beauty and volume
        screen.binding.pushBeauty.performClick();
        // Each beauty bar, and later the volume bar, sets the matching level on the push session.
        screen.binding.beautyPanel.beautyWhiteBar.setProgress(80);
        screen.binding.beautyPanel.beautyPinkBar.setProgress(20);
        assertEquals(80, DWPushSession.getInstance().getWhiteLevel());
        assertEquals(20, DWPushSession.getInstance().getPinkLevel());
        screen.binding.pushVolume.performClick();
        screen.binding.volumeSeek.setProgress(30);
        assertEquals(30, DWPushSession.getInstance().getVolume());

        // record, pause, stop recording
        screen.binding.pushRecord.performClick();
        // The first tap starts recording and its timer. The second tap pauses it, and the server's
        // room then shows paused.
        waitUntil("recording", () -> screen.recordTimer != null);
        assertEquals(View.VISIBLE, screen.binding.stopRecord.getVisibility());
        assertEquals("录制中： 00:00", screen.binding.recordStatus.getText().toString());
        screen.binding.pushRecord.performClick();
        waitUntil("paused", () -> screen.binding.recordStatus.getText().toString().startsWith("暂停录制中"));
        synchronized (server.store) {
            assertEquals("paused", server.store.byId("liveRooms", "1").get("recording").getAsString());
        }
        // Stopping hides the stop button; stopLive then ends the stream the test started.
        screen.binding.stopRecord.performClick();
        waitUntil("record stopped", () -> screen.binding.stopRecord.getVisibility() == View.GONE);
        screen.stopLive();
    }
}
