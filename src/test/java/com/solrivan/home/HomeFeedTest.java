/*
 * Drives a HomeFragment hosted in a bare FragmentActivity against the test server's seeded data,
 * and checks what the Home tab shows and where its taps lead. Each test opens the fragment through
 * openHome, which logs in as a teacher, adds the fragment and idles. Most tests then wait in
 * waitForFeed, because the feed fills its lists asynchronously. Refreshes call HomeRefreshListener
 * directly. New seed rows are inserted into server.store under its lock before refreshing. The
 * static tap helper is also used by ListScreensTest.
 */
package com.solrivan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.home.listener.HomeRefreshListener;
import app.test.AppTestCase;

/** The Home tab: header, banners, menu, latest lists, refresh, offline retry, taps. */
public class HomeFeedTest extends AppTestCase {

    private HomeFragment openHome() {
        loginAsTeacher();
        FragmentActivity host = start(FragmentActivity.class);
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment and creates its view before returning, so home.binding
        // exists once this method returns; a plain commit would leave the transaction pending.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
        return home;
    }

    private void waitForFeed(HomeFragment home) {
        // All five conditions are needed because the menu, the three latest lists and the banner
        // are filled separately; waiting on one alone could let a test read a list whose adapter
        // is still null.
        waitUntil("the feed", () -> home.binding.menuList.getAdapter() != null
                && home.binding.latestDataList.getAdapter() != null && home.binding.latestVideoList.getAdapter() != null
                && home.binding.latestNewsList.getAdapter() != null && home.binding.banner.getItemCount() > 0);
    }

    /** Taps the row at a position of a list, laying the list out first when it has not been. */
    static void tap(RecyclerView list, int position) {
        // A view holder exists only for rows that have been laid out, and nothing lays the list
        // out by itself here, so a missing holder triggers a forced measure and layout.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // Width is fixed at 1080 px and height may grow to 4000 px, so rows far down, such as
            // position 7 in menuItemsOpenTheirScreens, can get bound; a row still outside that
            // height leaves the holder null and the click below throws NullPointerException.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void feedShowsSchoolBannersMenuAndLatestLists() {
        HomeFragment home = openHome();
        waitForFeed(home);
        assertEquals(MMKV.defaultMMKV().decodeString("user_school_name"), home.binding.orgNameView.getText().toString());
        assertEquals(2, home.binding.banner.getItemCount());
        assertEquals(8, home.binding.latestNewsList.getAdapter().getItemCount());
        assertEquals(3, home.binding.latestDataList.getAdapter().getItemCount());
        assertEquals(3, home.binding.latestVideoList.getAdapter().getItemCount());
        assertEquals(3, home.binding.menuList.getAdapter().getItemCount());
        assertNotNull(MMKV.defaultMMKV().decodeString("category_data"));
    }

    @Test
    public void pullToRefreshLoadsTheFeedAgain() {
        HomeFragment home = openHome();
        waitForFeed(home);
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "新活动");
        banner.addProperty("url", "files/seed/banner4.png");
        banner.addProperty("link", "files/seed/banner4.html");
        banner.addProperty("terminal", "1");
        // Writes to the store are made under its monitor, the same lock these tests take when they
        // read it.
        synchronized (server.store) {
            server.store.insert("banners", banner);
        }
        // Passes the fragment's own refresh layout, as the layout would; the reload should raise
        // the banner count from the seeded 2 to 3.
        new HomeRefreshListener(home).onRefresh(home.binding.refresh);
        waitUntil("the new banner", () -> home.binding.banner.getItemCount() == 3);
    }

    @Test
    public void offlineShowsRetryThatLoadsOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before openHome, so the fragment is created while offline
        // and shows its empty view instead of the feed.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeFragment home = openHome();
        assertEquals(View.GONE, home.binding.refresh.getVisibility());
        TextView retry = home.emptyView.findViewById(com.solrivan.teacher.R.id.bt_empty);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // Connectivity returns only after the empty view is up, so the feed can load only through
        // the retry click.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        waitForFeed(home);
        assertEquals(View.VISIBLE, home.binding.refresh.getVisibility());
        assertEquals(View.GONE, home.emptyView.getVisibility());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        HomeFragment home = openHome();
        waitForFeed(home);
        // latestNewsList holds the eight menu entries counted in the first test; positions 0, 3, 5
        // and 7 each start a different screen, the last compared by its class name as a string.
        tap(home.binding.latestNewsList, 0);
        assertEquals(ThirdPartCategoryActivity.class.getName(), nextStartedTarget());
        tap(home.binding.latestNewsList, 3);
        assertEquals(ArtAppreciationActivity.class.getName(), nextStartedTarget());
        tap(home.binding.latestNewsList, 5);
        assertEquals(WebListActivity.class.getName(), nextStartedTarget());
        tap(home.binding.latestNewsList, 7);
        assertEquals("com.solrivan.living.LivingTabActivity", nextStartedTarget());
    }

    @Test
    public void bannerOpensItsLink() {
        HomeFragment home = openHome();
        waitForFeed(home);
        home.binding.banner.getItemView(0).performClick();
        idle();
        android.content.Intent web = nextStarted();
        assertEquals("com.solrivan.core.WebActivity", web.getComponent().getClassName());
        // The seeded link is a relative path, and the started web screen receives it prefixed with
        // the server's base URL.
        assertEquals(server.baseUrl() + "files/seed/banner1.html", web.getStringExtra("web_url"));
    }

    @Test
    public void latestImageIsGatedForNonVipAndOpensTheBookOtherwise() {
        HomeFragment home = openHome();
        waitForFeed(home);
        tap(home.binding.latestDataList, 0);
        Dialog gate = ShadowDialog.getLatestDialog();
        TextView message = gate.findViewById(android.R.id.message);
        assertEquals(app.getString(com.solrivan.teacher.R.string.hint_not_vip), message.getText().toString());
        assertEquals("none", nextStartedTarget());

        // The already bound rows do not change when the flag changes, so the feed is reloaded
        // before the second tap.
        MMKV.defaultMMKV().encode("user_vip", 1);
        RecyclerView.Adapter<?> before = home.binding.latestDataList.getAdapter();
        new HomeRefreshListener(home).onRefresh(home.binding.refresh);
        // The adapter is compared by identity, not by size: the reload keeps three images, so only
        // a new adapter instance shows that the reload has finished.
        waitUntil("the reloaded images", () -> home.binding.latestDataList.getAdapter() != before);
        tap(home.binding.latestDataList, 0);
        assertEquals(BookDetailActivity.class.getName(), nextStartedTarget());
    }
}
