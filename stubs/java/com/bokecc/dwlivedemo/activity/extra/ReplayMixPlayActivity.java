package com.bokecc.dwlivedemo.activity.extra;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.List;

import app.replay.ui.RadioCheckListener;
import app.replay.ui.ReplayPagerAdapter;

/**
 * Stand-in for the CC live demo module's replay screen (com.bokecc.dwlivedemo, not served), built
 * around the pieces the app holds (app/replay/ui), whose short field names it keeps: the top bar
 * k, the player p (a renderer: it shows the record's title) with its control bar p.u and the
 * full-screen button, the tabs v over the pages u in the pager x. On tablets (c()) the player
 * leaves full screen into the small window E, which holds F under j.
 */
public class ReplayMixPlayActivity extends AppCompatActivity {
    public View k;
    public Player p;
    public ViewPager x;
    public final List<Integer> v = new ArrayList<>();
    public final List<View> u = new ArrayList<>();
    public SmallWindow E;
    public View F;
    public View j;

    /** The player area and its control bar. */
    public static final class Player {
        public final TextView screen;
        public final View u;

        Player(TextView screen, View u) {
            this.screen = screen;
            this.u = u;
        }
    }

    /** A small window that shows d under an anchor. */
    public static final class SmallWindow {
        public final PopupWindow window = new PopupWindow();
        public View d;

        public void b(View anchor) {
            window.setContentView(d);
            window.showAsDropDown(anchor);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_play);
        k = findViewById(R.id.replay_top_bar);
        findViewById(R.id.replay_back).setOnClickListener(view -> finish());
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.replay_title)).setText(title);
        p = new Player(findViewById(R.id.replay_player), findViewById(R.id.replay_controls));
        p.screen.setText(getString(R.string.live_replay_playing, title));
        findViewById(R.id.replay_full_screen).setOnClickListener(new ReplayMixPlayActivity$b(this));
        j = k;
        F = p.screen;
        if (c()) {
            E = new SmallWindow();
        }
        TextView intro = new TextView(this);
        intro.setText(getIntent().getStringExtra("description"));
        TextView chat = new TextView(this);
        chat.setText(R.string.live_replay_no_chat);
        u.add(intro);
        u.add(chat);
        v.add(R.id.replay_tab_intro);
        v.add(R.id.replay_tab_chat);
        x = findViewById(R.id.replay_pager);
        x.setAdapter(new ReplayPagerAdapter(this));
        ((RadioGroup) findViewById(R.id.replay_tabs)).setOnCheckedChangeListener(new RadioCheckListener(this));
    }

    /** Whether this is a tablet, where the replay stays in landscape. */
    public boolean c() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
