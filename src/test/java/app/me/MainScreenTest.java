/*
 * Robolectric tests of the main screen, run against an in-process server seeded through
 * server.store. Each test logs in first. It starts SplashActivity or MainActivity and then checks
 * one of several things. These are the pager page after tab clicks or events, the profile values
 * cached in MMKV from server responses, and the update popup from dismissal through download to
 * install. The rest are the first-run guide, a rejected token and double-back exit. Events posted
 * on LiveEventBus drive the pager and the download progress the way the app's own code would.
 */
package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.home.HomeFragment;
import com.solrivan.teacher.MainActivity;
import com.solrivan.teacher.R;
import com.solrivan.teacher.SplashActivity;
import com.solrivan.teacheruser.UserLoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.test.AppTestCase;

/** The main screen: tabs, profile cache, update popup, forced re-login, double back. */
public class MainScreenTest extends AppTestCase {

    @Test
    public void splashWithTokenOpensMainWithItsTabs() throws Exception {
        loginAsTeacher();
        SplashActivity splash = start(SplashActivity.class);
        waitUntil("the splash to route", splash::isFinishing);
        // A one-slot array lets the polling lambda keep the started intent it found; nextStarted
        // is polled until the splash has routed.
        Intent[] next = new Intent[1];
        waitUntil("the main route", () -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next[0]);
        ViewPager2 pager = main.findViewById(R.id.vp_content);
        // The main pager holds four pages. The Me tab is page 3, and home is page 0.
        assertEquals(4, pager.getAdapter().getItemCount());
        main.findViewById(R.id.cl_mine).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        // Posting an index on the nav_home event moves the pager to that page, here 1.
        LiveEventBus.get("nav_home").post(1);
        idle();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.cl_home).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void startRefreshesProfileCacheAndImageDomain() {
        loginAsTeacher();
        // The phone is changed on the server before the screen starts. Its appearance in MMKV
        // user_phone shows that starting MainActivity fetches the profile again.
        server.store.where("teachers", "id", "1").get(0).addProperty("phone", "13911112222");
        start(MainActivity.class);
        waitUntil("the profile cache", () -> "13911112222".equals(MMKV.defaultMMKV().decodeString("user_phone")));
        // The cached image domain must be the server base URL plus files/.
        waitUntil("the image domain", () -> (server.baseUrl() + "files/").equals(MMKV.defaultMMKV().decodeString("domain_image")));
    }

    @Test
    public void newerVersionShowsUpdateAndDismissIsStored() {
        loginAsTeacher();
        // A version row 1.6.0 with forceFlag 0 is inserted; the popup only appears if the app
        // treats it as newer than what is installed.
        JsonObject version = new JsonObject();
        version.addProperty("version", "1.6.0");
        version.addProperty("describe", "新功能");
        version.addProperty("forceFlag", 0);
        version.addProperty("appStoreUrl", "files/seed/teacher.apk");
        version.addProperty("terminal", 1);
        version.addProperty("createTime", "2025-01-01 00:00:00");
        server.store.insert("versions", version);
        MainActivity main = start(MainActivity.class);
        waitUntil("the update popup", () -> !popups(main).isEmpty() && popupShows(main, R.id.tv_update_title));
        TextView title = popupView(main, R.id.tv_update_title);
        assertEquals(main.getString(R.string.update_title, "1.6.0"), title.getText().toString());
        popupView(main, R.id.iv_cancel).performClick();
        idle();
        // Dismissing the popup stores a non-zero time and the dismissed version, 1.6.0, in the
        // sp_device store.
        assertNotEquals(0L, MMKV.mmkvWithID("sp_device").decodeLong("update_timestamp"));
        assertEquals("1.6.0", MMKV.mmkvWithID("sp_device").decodeString("update_version"));
    }

    @Test
    public void updateDownloadsTheServedFileThenInstalls() throws Exception {
        loginAsTeacher();
        JsonObject version = new JsonObject();
        version.addProperty("version", "1.6.0");
        // forceFlag 1 this time, and the storage permissions are granted before start, so the
        // download runs without a permission prompt.
        version.addProperty("forceFlag", 1);
        version.addProperty("appStoreUrl", "files/seed/teacher.apk");
        version.addProperty("createTime", "2025-01-01 00:00:00");
        server.store.insert("versions", version);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        waitUntil("the update popup", () -> popupShows(main, R.id.tv_update_title));
        TextView update = popupView(main, R.id.bt_update_sure);
        update.performClick();
        idle();
        DownloadManager downloads = (DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        long id = main.updateDialog.getDownloadId();
        // appStoreUrl is a relative path, so the request's URI shows that the app prefixes it with
        // the server base URL.
        assertEquals(Uri.parse(server.baseUrl() + "files/seed/teacher.apk"), shadowOf(shadow.getRequest(id)).getUri());
        // the device's downloader: the served file lands where the request said, and the progress reaches 100
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.apk");
        try (InputStream in = new URL(server.baseUrl() + "files/seed/teacher.apk").openStream()) {
            Files.copy(in, apk.toPath());
        }
        // The download progress arrives as an event. At 100 the same button changes its text to
        // install_apk, and the next click installs instead of downloading.
        LiveEventBus.get("yxq_download_apk").post(100);
        idle();
        assertEquals(main.getString(R.string.install_apk), update.getText().toString());
        update.performClick();
        idle();
        // Installing first asks for the unknown-sources permission as a for-result start. Only
        // after RESULT_OK is fed back does the app start an ACTION_VIEW intent with the APK MIME
        // type.
        Intent allow = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", allow.getAction());
        shadowOf(main).receiveResult(allow, Activity.RESULT_OK, null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void firstRunShowsTheHomeGuideThenTheTabGuideOnce() {
        loginAsTeacher();
        MainActivity main = start(MainActivity.class);
        waitUntil("the resources guide", () -> popupShows(main, R.id.guide_home_view));
        // Showing the guide sets show_home_guide in sp_device.
        assertTrue(MMKV.mmkvWithID("sp_device").decodeBool("show_home_guide"));
        View resources = (View) popupView(main, R.id.guide_home_view).getParent();
        resources.performClick();
        idle();
        // After the first step is clicked, the guide view has a different parent, so assertNotSame
        // checks that the second step replaced the first.
        View tabs = (View) popupView(main, R.id.guide_home_view).getParent();
        assertNotSame(resources, tabs);
        tabs.performClick();
        waitUntil("the guide to close", () -> !popupShows(main, R.id.guide_home_view));

        MainActivity again = start(MainActivity.class);
        HomeFragment home = (HomeFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // The second start waits for the home list's adapter before asserting. This keeps the
        // no-guide check from running before the home screen has loaded.
        waitUntil("the home categories", () -> home.binding.latestNewsList.getAdapter() != null);
        assertFalse(popupShows(again, R.id.guide_home_view));
    }

    @Test
    public void expiredTokenSendsBackToLogin() {
        String token = loginAsTeacher();
        // Ending the token on the server makes the next authenticated request fail, which must
        // finish the main screen.
        server.store.logout(token);
        MainActivity main = start(MainActivity.class);
        waitUntil("the main screen to close", main::isFinishing);
        boolean login = false;
        // Every started intent is drained and any one of them may be the login screen, so the
        // check does not depend on the order of the starts.
        for (Intent started = nextStarted(); started != null; started = nextStarted()) {
            login |= UserLoginActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(login);
    }

    @Test
    public void doubleBackExits() {
        loginAsTeacher();
        MainActivity main = start(MainActivity.class);
        // The first back press shows only the exit_app toast. A second press right after it
        // finishes the screen.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
