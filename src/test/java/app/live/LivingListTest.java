/*
 * Robolectric tests of the teacher app's live-lesson screens, run against an in-process server
 * whose store the tests seed before starting a screen and read afterwards. Each test starts logged
 * in as a teacher. It opens the hub or the my-lives screen and finds the tab fragment by type. It
 * then waits for that fragment's adapter to fill from the server, clicks a bound row or its menu,
 * and checks the intent started next or the rows the server wrote. Seeding and reading the store
 * happen inside synchronized(server.store), so they never interleave with other code holding that
 * lock.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.bokecc.dwlivedemo.activity.ReplayLoginActivity;
import com.bokecc.dwlivedemo.activity.extra.ReplayMixPlayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrivan.common.TeacherStatisticalInfoActivity;
import com.solrivan.core.WebActivity;
import com.solrivan.living.LivingTabActivity;
import com.solrivan.living.MyLivingTabActivity;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.live.fragment.LivePushFragment;
import app.live.fragment.LivingListFragment;
import app.live.fragment.LivingListFragment2;
import app.live.fragment.TeacherLivingFragment;
import app.living.login.LivingInfoAdapter;
import app.test.AppTestCase;

/** The live-lessons hub and my lives: lists, paging, the ⋯ menu's statistics, joining a live and its replay. */
public class LivingListTest extends AppTestCase {

    /**
     * Runs before every test. The tests start screens directly and never pass through the splash,
     * so the client type that the splash would write is set here by hand.
     */
    @Before
    public void teacher() {
        loginAsTeacher();
        // the splash marks the teacher app's client type
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
    }

    /**
     * Scans the fragments currently attached to the activity's support fragment manager and
     * returns the first one that is an instance of the type, subclasses included. If none is
     * attached, the test fails with an AssertionError naming the type.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Collects the titles of the adapter's current rows in list order, so a caller can compare
     * exact content and order with List.equals.
     */
    static List<String> titles(LivingInfoAdapter adapter) {
        List<String> titles = new ArrayList<>();
        adapter.data.forEach(m -> titles.add(m.title));
        return titles;
    }

    /** A row as the list shows it: the adapter's own holder, bound at that position. */
    static LivingInfoAdapter.LivingInfoViewHolder row(LivingInfoAdapter adapter, android.view.ViewGroup list, String title) {
        // Only the first row whose title matches is bound. The search covers the adapter's data
        // rather than the RecyclerView's children, so it does not depend on that row having been
        // laid out on screen.
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).title.equals(title)) {
                // A fresh holder is created with view type 0 and parented by the list, then bound
                // at the found position, so clicks on it run the same listeners the adapter would
                // attach.
                LivingInfoAdapter.LivingInfoViewHolder holder = adapter.onCreateViewHolder(list, 0);
                adapter.onBindViewHolder(holder, i);
                return holder;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void hubListsAllLivesAndPlaybacksAndOpensMyLives() {
        LivingTabActivity hub = start(LivingTabActivity.class);
        LivePushFragment all = fragment(hub, LivePushFragment.class);
        // The hub's all-lives tab is expected to load four lives, with 认识100以内的数 first.
        waitUntil("all lives", () -> all.getAdapter().data.size() == 4);
        assertEquals("认识100以内的数", all.getAdapter().data.get(0).title);
        LivingListFragment2 playbacks = fragment(hub, LivingListFragment2.class);
        waitUntil("all playbacks", () -> playbacks.getAdapter().data.size() == 2);
        // The playback order is not fixed by the test: both titles are sorted before comparing, so
        // only the set of the two titles is checked.
        assertEquals(List.of("画小动物", "身边的图形"), List.of(playbacks.getAdapter().data.get(0).title, playbacks.getAdapter().data.get(1).title).stream().sorted().toList());

        hub.findViewById(R.id.iv_right).performClick();
        assertEquals(MyLivingTabActivity.class.getName(), nextStartedTarget());
    }

    @Test
    public void myLivesPageByStartTime() {
        synchronized (server.store) {
            // Seeds 21 copies of live 1, numbered 0 to 20. Copy i starts at 1700000000000 +
            // i·3,600,000 ms, one hour after the previous copy, and ends 1,800,000 ms (half an
            // hour) after its start. For example, 第2课 starts at 1700007200000.
            for (int i = 0; i < 21; i++) {
                JsonObject live = server.store.byId("lives", "1").deepCopy();
                live.addProperty("title", "第" + i + "课");
                live.addProperty("startTime", 1700000000000L + i * 3600_000L);
                live.addProperty("endTime", 1700000000000L + i * 3600_000L + 1800_000L);
                server.store.insert("lives", live);
            }
        }
        MyLivingTabActivity mine = start(MyLivingTabActivity.class);
        TeacherLivingFragment lives = fragment(mine, TeacherLivingFragment.class);
        // A full first page holds 20 rows.
        waitUntil("first page", () -> lives.getAdapter().data.size() == 20);
        assertEquals("春天的诗：朗读课", lives.getAdapter().data.get(0).title);
        lives.onLoadMore(lives.getBinding().smartRefreshLayout);
        // After onLoadMore the list grows from 20 to 23, so this teacher has 23 lives: the 21
        // copies plus two others. The next page therefore adds only the last 3 rows.
        waitUntil("second page", () -> lives.getAdapter().data.size() == 23);
        // 第0课 has the earliest start of all the copies and sits at the last index, 22. 春天的诗：朗读课
        // sits at index 0. Together these assertions expect the lives ordered from latest start to
        // earliest.
        assertEquals("第0课", lives.getAdapter().data.get(22).title);

        LivingListFragment playbacks = fragment(mine, LivingListFragment.class);
        // The my-playbacks tab must hold exactly one row, 画小动物, compared by exact title list.
        waitUntil("my playbacks", () -> titles(playbacks.getAdapter()).equals(List.of("画小动物")));
    }

    @Test
    public void moreMenuOpensWatchStatistics() {
        synchronized (server.store) {
            // Adds one extra watch record for live 3, by user 2 with user type 2, before the
            // screen loads.
            JsonObject watch = new JsonObject();
            watch.addProperty("liveId", "3");
            watch.addProperty("userId", "2");
            watch.addProperty("userName", "李老师");
            watch.addProperty("userType", 2);
            server.store.insert("liveWatches", watch);
        }
        MyLivingTabActivity mine = start(MyLivingTabActivity.class);
        LivingListFragment playbacks = fragment(mine, LivingListFragment.class);
        waitUntil("my playbacks", () -> playbacks.getAdapter().data.size() == 1);
        // viewTwo on the 画小动物 row opens the row's ⋯ menu; its statistics entry is then clicked
        // through the fragment's menu binding.
        row(playbacks.getAdapter(), playbacks.getBinding().recyclerView, "画小动物").binding.viewTwo.performClick();
        LivingListFragment.getMoreBinding(playbacks).constraintLayoutStatistical.performClick();

        Intent opened = nextStarted();
        // The statistics screen is opened for live 3, the live behind the 画小动物 playback.
        assertEquals("3", opened.getStringExtra("living_id"));
        TeacherStatisticalInfoActivity statistics = start(TeacherStatisticalInfoActivity.class, opened);
        // The counts arrive from the server after the screen starts, so the test waits until the
        // watch count text is no longer empty before reading it.
        waitUntil("statistics", () -> statistics.getBinding3().tvWatchCount.getText().length() > 0);
        assertEquals("2", statistics.getBinding3().tvWatchCount.getText().toString());
        // class 1 has four students; one of them watched
        assertEquals("3", statistics.getBinding3().tvNoWatchCount.getText().toString());
        assertEquals("课程：画小动物", statistics.getBinding3().tvCourse.getText().toString());
        assertEquals(3, statistics.watchUsers.size());
    }

    @Test
    public void viewerJoinsAnotherTeachersLive() throws Exception {
        LivingTabActivity hub = start(LivingTabActivity.class);
        LivePushFragment all = fragment(hub, LivePushFragment.class);
        waitUntil("all lives", () -> all.getAdapter().data.size() == 4);
        // 认识100以内的数 is a live of another teacher; its action label reads 进入直播.
        LivingInfoAdapter.LivingInfoViewHolder live = row(all.getAdapter(), all.getBinding().recyclerView, "认识100以内的数");
        assertEquals("进入直播", live.binding.timeText.getText().toString());
        live.binding.timeText.performClick();

        // The play screen is started for a result, so the test polls the pending for-result starts
        // rather than nextStarted.
        waitUntil("play screen", () -> shadowOf(hub).peekNextStartedActivityForResult() != null);
        Intent play = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(LivePlayActivity.class.getName(), play.getComponent().getClassName());
        // Joining must record exactly one watch for live 2 on the server. It must also list the
        // logged-in viewer, 王老师, first in live room 2's viewers.
        waitUntil("watch recorded", () -> {
            synchronized (server.store) {
                return server.store.where("liveWatches", "liveId", "2").size() == 1;
            }
        });
        synchronized (server.store) {
            JsonArray viewers = server.store.byId("liveRooms", "2").getAsJsonArray("viewers");
            assertEquals("王老师", viewers.get(0).getAsJsonObject().get("name").getAsString());
        }

        LivePlayActivity screen = start(LivePlayActivity.class, play);
        assertEquals("认识100以内的数", ((TextView) screen.findViewById(R.id.live_room_title)).getText().toString());
        // The player view's text turns to 直播中 once it is playing; the test waits for that before
        // leaving.
        waitUntil("player", () -> screen.liveVideoView.getText().toString().equals("直播中"));
        // Back opens an exit popup instead of closing. Only confirming in that popup finishes the
        // screen, after which the server must drop the viewer from room 2.
        screen.onBackPressed();
        screen.exitPopup.popupWindow.getContentView().findViewById(R.id.popup_live_confirm).performClick();
        idle();
        assertTrue(screen.isFinishing());
        waitUntil("viewer left", () -> {
            synchronized (server.store) {
                return server.store.byId("liveRooms", "2").getAsJsonArray("viewers").isEmpty();
            }
        });
    }

    @Test
    public void replayOpensTheRecording() {
        LivingTabActivity hub = start(LivingTabActivity.class);
        LivingListFragment2 playbacks = fragment(hub, LivingListFragment2.class);
        waitUntil("all playbacks", () -> playbacks.getAdapter().data.size() == 2);
        LivingInfoAdapter.LivingInfoViewHolder replay = row(playbacks.getAdapter(), playbacks.getBinding().recyclerView, "画小动物");
        // A replay row's action label reads 查看回放; clicking it opens the replay login screen rather
        // than the player.
        assertEquals("查看回放", replay.binding.timeText.getText().toString());
        replay.binding.timeText.performClick();

        Intent login = nextStarted();
        assertEquals(ReplayLoginActivity.class.getName(), login.getComponent().getClassName());
        ReplayLoginActivity loginScreen = start(ReplayLoginActivity.class, login);
        // The replay login screen finishes itself and starts the player, so the player is started
        // with the intent that the login screen issued.
        waitUntil("replay login", loginScreen::isFinishing);
        ReplayMixPlayActivity player = start(ReplayMixPlayActivity.class, shadowOf(loginScreen).getNextStartedActivity());
        assertEquals("画小动物", ((TextView) player.findViewById(R.id.replay_title)).getText().toString());
        assertEquals("回放：画小动物", player.p.screen.getText().toString());
        // the tabs turn the pages
        player.findViewById(R.id.replay_tab_chat).performClick();
        // Clicking the chat tab moves the pager to page 1.
        assertEquals(1, player.x.getCurrentItem());
        // full screen hides the top bar until it is left again
        player.findViewById(R.id.replay_full_screen).performClick();
        idle();
        assertEquals(View.GONE, player.k.getVisibility());
        // A second click on the same full-screen control restores the view's visibility to
        // VISIBLE.
        player.findViewById(R.id.replay_full_screen).performClick();
        idle();
        assertEquals(View.VISIBLE, player.k.getVisibility());
    }

    @Test
    public void replayOfTheOtherChannelOpensItsPage() throws Exception {
        LivingTabActivity hub = start(LivingTabActivity.class);
        LivingListFragment2 playbacks = fragment(hub, LivingListFragment2.class);
        waitUntil("all playbacks", () -> playbacks.getAdapter().data.size() == 2);
        row(playbacks.getAdapter(), playbacks.getBinding().recyclerView, "身边的图形").binding.timeText.performClick();

        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("身边的图形", web.getStringExtra("video_title"));
        String page = web.getStringExtra("web_url");
        // The page URL is the server base URL plus live/playback with the live's id, 4.
        assertEquals(server.baseUrl() + "live/playback?id=4", page);
        // Fetching the URL from the running server and finding the title in the body checks that
        // the page is actually served, not only that the URL is well formed.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("身边的图形"));
        }
    }
}
