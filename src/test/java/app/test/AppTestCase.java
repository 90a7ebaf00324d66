package app.test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.solrivan.teacher.AppContext;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.ServerSetting;
import server.StandInServer;

/**
 * Base of the app's tests: the real Application (AppContext) under Robolectric, pointed at a fresh
 * stand-in server for each test; ARouter is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestCase {
    /** The seed teacher: account and password (seed.json keeps its MD5). */
    public static final String ACCOUNT = "13800000001";
    public static final String PASSWORD = "123456";

    /** This test's stand-in server; {@code server.store} holds its data. */
    protected StandInServer server;
    protected AppContext app;

    @Before
    public final void startServer() throws IOException {
        server = StandInServer.start(0);
        ServerSetting.set(server.baseUrl(), server.socketUrl());
        app = (AppContext) RuntimeEnvironment.getApplication();
    }

    /** The screens this test started: destroyed after it, so nothing of them outlives the test. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** The bus observers this test added: removed after it, as the bus outlives the test. */
    private final List<Runnable> busObservers = new ArrayList<>();

    /** Observes a LiveEventBus key for the rest of this test. */
    protected void observeBus(String key, Observer<Object> observer) {
        LiveEventBus.get(key).observeForever(observer);
        busObservers.add(() -> LiveEventBus.get(key).removeObserver(observer));
    }

    @After
    public final void stopServer() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).destroy();
            }
        }
        started.clear();
        busObservers.forEach(Runnable::run);
        // windows still shown (popups, and screens whose popups watch their layout) would get a layout pass in
        // the next test, after this Application is gone
        android.view.WindowManager windows = (android.view.WindowManager) app.getSystemService(android.content.Context.WINDOW_SERVICE);
        for (View view : new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews())) {
            windows.removeViewImmediate(view);
        }
        idle();
        ARouter.getInstance().destroy();
        ServerSetting.set(null, null);
        server.stop();
        Logger.clearLogAdapters();
    }

    /** Runs the main looper until the condition holds, letting background work finish; fails after 10 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what the main looper holds now (posted work and delays already due). */
    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Logs in as the seed teacher the way the app keeps a login (token and profile in MMKV); returns the token. */
    protected String loginAsTeacher() {
        return loginAs(ACCOUNT);
    }

    protected String loginAs(String account) {
        String token;
        JsonObject t;
        JsonObject school;
        synchronized (server.store) {
            t = server.store.where("teachers", "account", account).get(0);
            token = server.store.login(t);
            school = server.store.byId("schools", t.get("schoolId").getAsString());
        }
        MMKV device = MMKV.mmkvWithID("sp_device");
        device.encode("user_account", account);
        device.encode("show_guide", false);
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("user_token", token);
        kv.encode("user_id", t.get("id").getAsString());
        kv.encode("user_name", t.get("name").getAsString());
        kv.encode("user_header", t.get("headLogo").getAsString());
        kv.encode("user_gender", t.get("gender").getAsInt());
        kv.encode("user_first_login", t.get("isFirst").getAsInt());
        kv.encode("user_school_id", t.get("schoolId").getAsString());
        kv.encode("user_school_name", school.get("schoolName").getAsString());
        kv.encode("user_school_logo", school.get("schoolLogo").getAsString());
        kv.encode("user_org_id", school.get("organizationId").getAsString());
        kv.encode("user_org_name", school.get("organizationName").getAsString());
        kv.encode("user_org_logo", school.get("organizationLogo").getAsString());
        return token;
    }

    /** The rows of a table of this test's server whose field equals the value. */
    protected List<JsonObject> rows(String table, String field, Object value) {
        synchronized (server.store) {
            return server.store.where(table, field, value);
        }
    }

    /** How many rows a table of this test's server holds. */
    protected int rows(String table) {
        synchronized (server.store) {
            return server.store.table(table).size();
        }
    }

    /** Creates, starts, resumes and shows the activity, as the system does for a started Intent. */
    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The next Intent the app started an activity with (startActivity or an ARouter route), or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The class the next started Intent targets ("none" when nothing was started). */
    protected String nextStartedTarget() {
        Intent intent = nextStarted();
        return intent == null || intent.getComponent() == null ? "none" : intent.getComponent().getClassName();
    }

    /** Starts the activity the next started Intent names, as the system would; fails when there is none. */
    @SuppressWarnings("unchecked")
    protected Activity startNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        if (intent == null || intent.getComponent() == null) {
            fail("no activity was started");
        }
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The texts shown in each row of a list, each row's texts joined by "|", laid out on a tall screen. */
    protected static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The visible texts of a view and its children, each followed by "|". */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The shown view with this id in the activity (pagers hold several pages with the same ids); fails when none. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V shownView(Activity activity, int id) {
        View found = shown(activity.getWindow().getDecorView(), id);
        if (found == null) {
            throw new AssertionError("no shown view " + activity.getResources().getResourceEntryName(id));
        }
        return (V) found;
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The popup windows (BasePopupWindow, PopupWindow) shown, newest last. */
    protected static List<View> popups(Activity activity) {
        List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews());
        // activities' own windows (this one's and those of screens left behind) are no popups
        views.removeIf(view -> view.getClass().getName().equals("com.android.internal.policy.DecorView"));
        return views;
    }

    /** Whether a shown popup shows a view with this id. */
    protected static boolean popupShows(Activity activity, int id) {
        for (View window : popups(activity)) {
            if (shown(window, id) != null) {
                return true;
            }
        }
        return false;
    }

    /** The shown view with this id in the newest popup that has one; fails when none has. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V popupView(Activity activity, int id) {
        List<View> windows = popups(activity);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = shown(windows.get(i), id);
            if (view != null) {
                return (V) view;
            }
        }
        throw new AssertionError("no popup shows view " + activity.getResources().getResourceEntryName(id));
    }

    /** The text of the last toast shown, or null. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
