/*
 * Robolectric tests of the Me tab and the settings screen, run against an in-process server. meTab
 * logs in, starts MainActivity and switches to the Me tab. The header and row tests then read or
 * click its views and check the started intents. The settings tests start AppSettingActivity
 * directly to check the cache size and clearing, the manual update check, and logging out on both
 * server and device.
 */
package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solrivan.core.WebActivity;
import com.solrivan.teacher.MainActivity;
import com.solrivan.teacher.R;
import com.solrivan.teacheruser.AppSettingActivity;
import com.solrivan.teacheruser.UserInfoEditorActivity;
import com.solrivan.teacheruser.UserLoginActivity;
import com.solrivan.teacheruser.UserMessageCallBackActivity;
import com.solrivan.teacheruser.UserPasswordUpdateActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import app.test.AppTestCase;

/** The Me tab: its header, its rows, and the settings screen (cache, update check, log out). */
public class MeTabTest extends AppTestCase {

    /**
     * Clicking cl_mine switches to the Me tab, and idle lets the switch and the tab's first layout
     * finish before views are looked up.
     */
    private MainActivity meTab() {
        loginAsTeacher();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.cl_mine).performClick();
        idle();
        return main;
    }

    @Test
    public void headerShowsTheProfile() {
        MainActivity main = meTab();
        // The name comes from the seeded teacher 1, and the account line must equal the login
        // account.
        waitUntil("the profile", () -> "王老师".equals(((TextView) shownView(main, R.id.tv_user_name)).getText().toString()));
        assertEquals(ACCOUNT, ((TextView) shownView(main, R.id.tv_user_account)).getText().toString());
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = meTab();
        waitUntil("the profile", () -> ((TextView) shownView(main, R.id.tv_user_name)).getText().length() > 0);
        // Drains the next pending started intent before the loop, so each nextStarted inside the
        // loop returns the screen opened by that row's click.
        nextStarted();
        // rows and screens are parallel arrays: the row at index i must open the screen at index
        // i.
        int[] rows = {R.id.cl_setting, R.id.cl_user_pwd, R.id.cl_feedback, R.id.tv_user_name, R.id.cl_use_desc};
        String[] screens = {AppSettingActivity.class.getName(), UserPasswordUpdateActivity.class.getName(),
                UserMessageCallBackActivity.class.getName(), UserInfoEditorActivity.class.getName(), WebActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            shownView(main, rows[i]).performClick();
            idle();
            Intent started = nextStarted();
            assertEquals(screens[i], started.getComponent().getClassName());
            if (rows[i] == R.id.cl_use_desc) {
                // The usage description opens a web page at the server's app/teacher.html.
                assertEquals(server.baseUrl() + "app/teacher.html", started.getStringExtra("web_url"));
            }
            if (rows[i] == R.id.tv_user_name) {
                // Clicking the name opens the profile editor with the profile passed as the bean
                // extra.
                assertTrue(started.hasExtra("bean"));
            }
        }
    }

    @Test
    public void cacheSizeShownAndCleared() throws Exception {
        loginAsTeacher();
        File cached = new File(app.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 bytes make 4096 / 1024 = 4 KB, shown with two decimals as 4.00KB.
            out.write(new byte[4096]);
        }
        AppSettingActivity settings = start(AppSettingActivity.class);
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertEquals("4.00KB", size.getText().toString());
        settings.findViewById(R.id.cl_clear_cache).performClick();
        idle();
        // After clearing, the size text is empty rather than 0, a success toast shows, and the
        // file is gone from the cache directory.
        assertEquals("", size.getText().toString());
        assertEquals(settings.getString(R.string.success_clear_cache), lastToast());
        assertTrue(!cached.exists());
    }

    @Test
    public void updateCheckByHandSaysLatest() {
        loginAsTeacher();
        AppSettingActivity settings = start(AppSettingActivity.class);
        settings.findViewById(R.id.cl_version).performClick();
        // No newer version is seeded, so a manual check answers with the latest-version toast.
        waitUntil("the answer", () -> settings.getString(R.string.hint_latest_version).equals(lastToast()));
    }

    @Test
    public void logOutEndsTheServerLoginThenShowsLogin() {
        String token = loginAsTeacher();
        AppSettingActivity settings = start(AppSettingActivity.class);
        settings.findViewById(R.id.bt_quit).performClick();
        idle();
        // Quitting asks for confirmation first; only bt_sure in the popup logs out.
        popupView(settings, R.id.bt_sure).performClick();
        waitUntil("the logout", settings::isFinishing);
        // The server no longer knows the token, MMKV has no user_token, and the login screen is
        // started next.
        assertNull(server.store.teacherByToken(token));
        assertNull(MMKV.defaultMMKV().decodeString("user_token"));
        assertEquals(UserLoginActivity.class.getName(), nextStartedTarget());
    }
}
