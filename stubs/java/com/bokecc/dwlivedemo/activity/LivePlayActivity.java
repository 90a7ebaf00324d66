package com.bokecc.dwlivedemo.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bokecc.dwlivedemo.popup.ExitPopupWindow;
import com.bokecc.livemodule.live.morefunction.rtc.RTCVideoLayout;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.live.video.LiveVideoView;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.solrivan.teacher.R;

import app.live.popup.RoomPopup;
import app.live.ui.ActivityErrorTask;
import app.live.ui.LivePlayExitListener;
import app.live.ui.RoomDismissListener;

/**
 * Stand-in for the CC live demo module's play screen (com.bokecc.dwlivedemo, not served), built
 * around the pieces the app holds (app/live/ui): the room the live SDK stand-in logged into, its
 * introduction, the player (a renderer: it tells whether the host is streaming), and leaving.
 */
public class LivePlayActivity extends AppCompatActivity {
    public DWLive liveHelper;
    public LiveRoomLayout liveRoomLayout;
    public LiveVideoView liveVideoView;
    public RTCVideoLayout rtcVideoLayout;
    public RoomPopup roomPopup;
    public ExitPopupWindow exitPopup;
    private boolean retried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_play);
        liveHelper = DWLive.getInstance();
        liveRoomLayout = findViewById(R.id.live_room_switch);
        liveVideoView = findViewById(R.id.live_video_view);
        rtcVideoLayout = findViewById(R.id.live_rtc_layout);
        ((TextView) findViewById(R.id.live_room_title)).setText(liveHelper.getRoomInfo().getName());
        ((TextView) findViewById(R.id.live_viewer_name)).setText(liveHelper.getViewer().getName());
        roomPopup = new RoomPopup(this, new RoomDismissListener(this));
        liveRoomLayout.setSwitchText(true);
        liveRoomLayout.setOnClickListener(v -> {
            liveRoomLayout.setSwitchText(false);
            roomPopup.show(liveRoomLayout, liveHelper.getRoomInfo().getDesc());
        });
        exitPopup = new ExitPopupWindow(this);
        exitPopup.exitListener = new LivePlayExitListener(this);
        findViewById(R.id.live_back).setOnClickListener(v -> onBackPressed());
        // a failing player is retried once: the error shows in the co-host area and the player reloads
        liveVideoView.errorListener = new DWLive.PlayStateListener() {
            @Override
            public void onPlayState(boolean publishing) {
            }

            @Override
            public void onException(DWLiveException e) {
                if (!retried) {
                    retried = true;
                    runOnUiThread(new ActivityErrorTask(LivePlayActivity.this, e));
                }
            }
        };
        liveVideoView.reload();
    }

    @Override
    public void onBackPressed() {
        exitPopup.show(liveVideoView);
    }
}
