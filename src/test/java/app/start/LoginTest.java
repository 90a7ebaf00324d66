/*
 * Tests the teacher login screen. typeAndLogin starts the screen, fills both fields and clicks
 * login, and each test then checks what the app stored in MMKV and what the server's data holds.
 * The tests cover the binding dialog, refusals from the server and from the screen itself, the
 * privacy link and exiting with back.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.solrivan.core.WebActivity;
import com.solrivan.teacher.R;
import com.solrivan.teacheruser.UserLoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import app.test.AppTestCase;

/** The login screen: login with the device-binding dialog, refusals, the privacy page, double back. */
public class LoginTest extends AppTestCase {

    /**
     * Returns right after one idle pass, so a test that needs the server's answer must still wait
     * for it.
     */
    private UserLoginActivity typeAndLogin(String account, String password) {
        UserLoginActivity login = start(UserLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        idle();
        return login;
    }

    @Test
    public void loginAfterBindingStoresTokenAndProfile() {
        UserLoginActivity login = typeAndLogin(ACCOUNT, PASSWORD);
        // The first login on an unbound device asks, in a popup, whether to bind it.
        TextView question = popupView(login, R.id.tv_title_single);
        assertEquals(login.getString(R.string.hint_bind_device), question.getText().toString());
        popupView(login, R.id.bt_sure).performClick();
        waitUntil("the login answer", login::isFinishing);
        // Confirming sets bind_device in the sp_device store, and the token saved in the default
        // store must belong to a teacher the server knows.
        assertTrue(MMKV.mmkvWithID("sp_device").decodeBool("bind_device"));
        String token = MMKV.defaultMMKV().decodeString("user_token");
        assertNotNull(server.store.teacherByToken(token));
        // Name and school id come from the profile the server returned for the seed account.
        assertEquals("王老师", MMKV.defaultMMKV().decodeString("user_name"));
        assertEquals("1", MMKV.defaultMMKV().decodeString("user_school_id"));
        assertEquals(ACCOUNT, MMKV.mmkvWithID("sp_device").decodeString("user_account"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        // Marks the device as bound, the flag the binding test sees the dialog set, so this login
        // needs no confirmation.
        MMKV.mmkvWithID("sp_device").encode("bind_device", true);
        UserLoginActivity login = typeAndLogin(ACCOUNT, "654321");
        waitUntil("the refusal", () -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        // A refused login leaves no token behind.
        assertEquals(null, MMKV.defaultMMKV().decodeString("user_token"));
    }

    @Test
    public void emptyAccountIsRefused() {
        MMKV.mmkvWithID("sp_device").encode("bind_device", true);
        UserLoginActivity login = typeAndLogin("", PASSWORD);
        // Checked with no wait, so the empty account is refused on the click itself, before any
        // request.
        assertEquals(login.getString(R.string.hint_account), lastToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void privacyLinkOpensStandInPage() throws Exception {
        UserLoginActivity login = start(UserLoginActivity.class);
        TextView rule = login.findViewById(R.id.tv_login_rule);
        // The first clickable span in the rule text is the privacy link.
        ClickableSpan[] links = ((Spanned) rule.getText()).getSpans(0, rule.getText().length(), ClickableSpan.class);
        links[0].onClick(rule);
        idle();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("web_url");
        // The privacy page's URL is built on the server's base URL.
        assertEquals(server.baseUrl() + "app/privacy.html", url);
        WebActivity page = start(WebActivity.class, web);
        WebView view = page.findViewById(R.id.webView);
        // The web screen loads exactly the URL it was passed.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void doubleBackExits() {
        UserLoginActivity login = start(UserLoginActivity.class);
        // The first back press only warns with a toast and leaves the screen open; the second one
        // closes it.
        login.onBackPressed();
        assertEquals(login.getString(R.string.exit_app), lastToast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
