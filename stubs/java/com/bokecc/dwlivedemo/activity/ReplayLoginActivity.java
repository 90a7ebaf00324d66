package com.bokecc.dwlivedemo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bokecc.dwlivedemo.activity.extra.ReplayMixPlayActivity;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.RecordInfo;
import com.solrivan.teacher.R;

import app.live.ui.ReplayLoginTask;

/**
 * Stand-in for the CC live demo module's replay login screen (com.bokecc.dwlivedemo, not served):
 * logs into the recording the extras name through the live SDK stand-in, then opens the replay
 * screen with its record; a refusal is shown here.
 */
public class ReplayLoginActivity extends AppCompatActivity {
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_login);
        statusText = findViewById(R.id.replay_login_status);
        findViewById(R.id.replay_login_back).setOnClickListener(v -> finish());
        statusText.post(new ReplayLoginTask(this));
    }

    public void startLogin() {
        statusText.setText(R.string.live_loading);
        Intent extras = getIntent();
        DWLive.getInstance().startReplayLogin(extras.getStringExtra("userId"), extras.getStringExtra("roomId"),
                extras.getStringExtra("userName"), extras.getStringExtra("password"),
                extras.getStringExtra("thirdPlayId"), new DWLive.ReplayLoginListener() {
                    @Override
                    public void onLogin(RecordInfo recordInfo) {
                        Intent intent = new Intent(ReplayLoginActivity.this, ReplayMixPlayActivity.class);
                        intent.putExtra("title", recordInfo.getTitle());
                        intent.putExtra("description", recordInfo.getDescription());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onException(DWLiveException e) {
                        statusText.setText(e.getMessage());
                    }
                });
    }
}
