/*
 * Drives the app through its start screens the way a user would and prints what each screen shows.
 * walkTheStartPath starts the launcher screen and uses follow to wait for, and start, each screen
 * the previous one opens: the guide, login, then the main screen. On each screen it pages, types
 * or clicks before moving on. print and printWindows pass each window's view tree to texts, which
 * gathers the visible text into one line per screen or popup. main runs the test outside a test
 * runner and turns its outcome into the process exit code.
 */
package app.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solrivan.teacher.R;
import com.solrivan.teacher.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.util.ArrayList;
import java.util.List;

import app.test.AppTestCase;

/**
 * The start: a stand-in server on 127.0.0.1, the app (AppContext, then the launcher SplashActivity)
 * under Robolectric, walked as a user walks it: splash, guide pages, login with the seed account,
 * the main screen and its tabs. Each screen reached is printed with its visible text.
 * Run: mvn -B test-compile exec:exec@start
 */
public class AppStart extends AppTestCase {

    /**
     * Runs this one test class through JUnit so it can be started as a plain program, as the class
     * comment's exec goal does.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        // Each failure's full stack trace goes to standard output, because the runner itself
        // prints nothing.
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when every test passed, so the calling build step fails
        // otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void walkTheStartPath() throws Exception {
        System.out.println("stand-in server: " + server.baseUrl());
        // The same MAIN action and LAUNCHER category the home screen sends, so the splash screen
        // sees the intent of a real launch.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        print(start(SplashActivity.class, launcher));

        Activity guide = follow();
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        // setCurrentItem with false jumps without a smooth scroll, and idle lets the new page lay
        // out before its text is read.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            idle();
            System.out.println("-- guide page " + (page + 1));
            print(guide);
        }
        // After the loop the pager rests on its last page, where the next-step button is shown.
        shownView(guide, R.id.tv_guide_next_step).performClick();

        Activity login = follow();
        print(login);
        ((EditText) login.findViewById(R.id.et_account)).setText(ACCOUNT);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        idle();
        // The login click opens the device-binding question in a popup window, not in the
        // activity's view tree, so it is printed separately.
        printWindows(login);
        // Confirming the binding lets the login request go on.
        popupView(login, R.id.bt_sure).performClick();

        // The login screen finishes only after the server's answer arrives, so the next started
        // intent is read after that.
        waitUntil("the login answer", login::isFinishing);
        idle();
        Intent next = nextStarted();
        // If login opened nothing, the walk ends here without failing the test.
        if (next == null) {
            System.out.println("== (no screen for the main route yet)");
            return;
        }
        Activity main = start(screen(next), next);
        print(main);
        // cl_home comes last, so the walk leaves the main screen on its first tab.
        for (int tab : new int[]{R.id.cl_school, R.id.cl_collect, R.id.cl_mine, R.id.cl_home}) {
            main.findViewById(tab).performClick();
            idle();
            print(main);
        }
    }

    /** Waits for the screen the app starts next, starts it as the system would and returns it. */
    private Activity follow() throws ClassNotFoundException {
        // A one-slot array lets the lambda store the intent it found, since it cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = nextStarted()) != null);
        return start(screen(next[0]), next[0]);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
        // Resolves the intent's target class by name, so a screen that does not extend Activity
        // fails only when start uses it.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        // Starts at the decor view so text in the window's frame is collected too, not only the
        // content layout.
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("   " + String.join(" | ", texts));
    }

    private static void printWindows(Activity activity) {
        for (View window : popups(activity)) {
            List<String> texts = new ArrayList<>();
            texts(window, texts);
            System.out.println("   [popup] " + String.join(" | ", texts));
        }
    }

    private static void texts(View view, List<String> out) {
        // A view that is not shown, or lies wholly off screen, is skipped along with all its
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // EditText and Button are TextViews too, so typed values and button labels are collected;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each screen prints on one line.
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
