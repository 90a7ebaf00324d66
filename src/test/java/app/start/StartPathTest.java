/*
 * Checks app start-up: route registration and MMKV set-up at init, which screen the splash opens
 * for a fresh install or a returning user, and the guide's pages. ARouter starts the next screen
 * from the main looper, so tests poll with waitUntil. shadowIntent keeps the first intent it sees
 * in pending so later assertions can read it.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.teacher.GuideActivity;
import com.solrivan.teacher.R;
import com.solrivan.teacher.SplashActivity;
import com.solrivan.teacheruser.UserLoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import app.test.AppTestCase;

/** App init, the splash's routing and the guide. */
public class StartPathTest extends AppTestCase {

    @Test
    public void appInitFindsRoutesAndStore() {
        // completion fills in the postcard's destination from the registered routes, which proves
        // that init loaded the route table.
        Postcard login = ARouter.getInstance().build("/user/loginTeacher");
        LogisticsCenter.completion(login);
        assertEquals(UserLoginActivity.class, login.getDestination());
        // A write and read back shows MMKV was set up at app init.
        MMKV.defaultMMKV().encode("version", "x");
        assertEquals("x", MMKV.defaultMMKV().decodeString("version"));
    }

    @Test
    public void firstRunSplashOpensGuide() {
        Activity splash = start(SplashActivity.class);
        waitUntil("the splash to route", splash::isFinishing);
        // With nothing stored the splash treats the run as the first one and opens the guide.
        assertEquals(GuideActivity.class.getName(), nextStartedTarget());
        // The splash also reports the launch to the server, and the report lands in the
        // buriedPoints table.
        waitUntil("the launch report", () -> !server.store.table("buriedPoints").isEmpty());
    }

    @Test
    public void splashWithoutTokenOpensLogin() {
        // show_guide false skips the guide; with no stored token the splash then routes to login.
        MMKV.mmkvWithID("sp_device").encode("show_guide", false);
        Activity splash = start(SplashActivity.class);
        // Both parts must hold: the splash finishes and the login intent has arrived, whichever
        // comes first.
        waitUntil("the login screen", () -> splash.isFinishing() && shadowIntent() != null);
        assertEquals(UserLoginActivity.class.getName(), pending.getComponent().getClassName());
    }

    @Test
    public void guideShowsFourPagesThenLogin() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Opening the guide already clears show_guide; the default of true would be returned if
        // nothing had been written.
        assertFalse(MMKV.mmkvWithID("sp_device").decodeBool("show_guide", true));
        // Page 3 is the last of the four, where the next-step button is shown.
        pager.setCurrentItem(3, false);
        idle();
        TextView next = shownView(guide, R.id.tv_guide_next_step);
        next.performClick();
        waitUntil("the login route", () -> shadowIntent() != null);
        assertEquals(UserLoginActivity.class.getName(), pending.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /**
     * Null until an intent is seen; the JUnit runner creates a new instance for each test, so it
     * starts empty every time.
     */
    private Intent pending;

    /** The next started Intent, kept once seen (ARouter starts it from the main looper). */
    private Intent shadowIntent() {
        // The wait condition runs many times, and once an intent is found the same object is
        // returned on every later call.
        if (pending == null) {
            pending = nextStarted();
        }
        return pending;
    }
}
