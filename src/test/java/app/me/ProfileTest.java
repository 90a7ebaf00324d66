/*
 * Robolectric tests of the profile editor, the phone and password screens, first-login routing and
 * feedback, run against an in-process server. Most tests log in, start one screen, type into its
 * fields and click submit. They then wait for the screen to finish and read the server's teacher
 * or feedback rows. Refused inputs are checked by the last toast and an unchanged row. editor()
 * builds the profile bean from the server's own profile JSON, so the editor starts with what the
 * server holds for teacher 1.
 */
package app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.teacher.R;
import com.solrivan.teacheruser.UserInfoEditorActivity;
import com.solrivan.teacheruser.UserLoginActivity;
import com.solrivan.teacheruser.UserMessageCallBackActivity;
import com.solrivan.teacheruser.UserPasswordUpdateActivity;
import com.solrivan.teacheruser.UserPhoneEditorActivity;
import com.solrivan.teacheruser.bean.UserInfo;
import com.solrivan.utils.MD5Util;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.test.AppTestCase;
import server.TeacherRoutesAccess;

/** Editing the profile, the phone, the password, and sending feedback. */
public class ProfileTest extends AppTestCase {

    /**
     * Reads teacher 1's row from the server store each time, so assertions after a save see what
     * the server stored.
     */
    private JsonObject teacher() {
        return server.store.byId("teachers", "1");
    }

    private UserInfoEditorActivity editor() {
        loginAsTeacher();
        // The profile JSON for teacher 1 is parsed into UserInfo with Gson and passed as the bean
        // extra, the way the Me tab opens the editor.
        UserInfo info = new com.google.gson.Gson().fromJson(TeacherRoutesAccess.profile(server, teacher()), UserInfo.class);
        return start(UserInfoEditorActivity.class, new Intent().putExtra("bean", info));
    }

    @Test
    public void nameAndGenderSaved() {
        UserInfoEditorActivity editor = editor();
        ((EditText) editor.findViewById(R.id.et_student_name)).setText("王明");
        editor.findViewById(R.id.ll_student_gender).performClick();
        idle();
        // tv_two in the gender popup picks woman, which the server stores as gender 2.
        popupView(editor, R.id.tv_two).performClick();
        idle();
        assertEquals(editor.getString(R.string.user_gender_woman), ((TextView) editor.findViewById(R.id.tv_student_gender)).getText().toString());
        editor.findViewById(R.id.common_tv_right).performClick();
        waitUntil("the save", editor::isFinishing);
        assertEquals("王明", teacher().get("name").getAsString());
        assertEquals(2, teacher().get("gender").getAsInt());
        // The saved name is also cached in MMKV under user_name.
        assertEquals("王明", MMKV.defaultMMKV().decodeString("user_name"));
    }

    @Test
    public void anUnknownGenderIsKeptWhenTheNameChanges() {
        synchronized (server.store) {
            // Gender 0 is set before the editor opens. After only the name is changed, the save
            // must still send 0 rather than one of the two choices.
            teacher().addProperty("gender", 0);
        }
        UserInfoEditorActivity editor = editor();
        ((EditText) editor.findViewById(R.id.et_student_name)).setText("王明");
        editor.findViewById(R.id.common_tv_right).performClick();
        waitUntil("the save", editor::isFinishing);
        assertEquals(0, teacher().get("gender").getAsInt());
    }

    @Test
    public void avatarUploadedAndSaved() throws Exception {
        UserInfoEditorActivity editor = editor();
        File picture = new File(app.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The same file is set as path, Android Q path and original path, so the editor finds it
        // whichever of the three it reads.
        media.setAndroidQToPath(picture.getPath());
        media.setOriginalPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent result = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        // Permissions are granted before the click, so picking goes straight to the picker without
        // a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.ll_header).performClick();
        idle();
        popupView(editor, R.id.tv_two).performClick();
        idle();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        // The picked file list is fed back as the picker's result. The editor then uploads it and
        // sets its head logo path.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, result);
        waitUntil("the upload", () -> editor.getHeadLogoPath() != null);
        // The uploaded file's address lies under the server's files/ URL.
        assertTrue(editor.getHeadLogoPath().startsWith(server.baseUrl() + "files/"));
        editor.findViewById(R.id.common_tv_right).performClick();
        waitUntil("the save", editor::isFinishing);
        // The saved head logo ends with the picked file's name, crop.png.
        assertTrue(teacher().get("headLogo").getAsString().endsWith("crop.png"));
    }

    @Test
    public void phoneChangedAndPassedBack() {
        loginAsTeacher();
        UserPhoneEditorActivity phone = start(UserPhoneEditorActivity.class);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13912345678");
        ((CheckBox) phone.findViewById(R.id.cb_show_phone)).setChecked(false);
        phone.findViewById(R.id.bt_submit).performClick();
        waitUntil("the save", phone::isFinishing);
        assertEquals("13912345678", teacher().get("phone").getAsString());
        assertEquals(0, teacher().get("showPhone").getAsInt());
        // The new phone is also returned to the caller in the result intent's phone extra.
        assertEquals("13912345678", shadowOf(phone).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void phoneOfTenDigitsRefused() {
        loginAsTeacher();
        UserPhoneEditorActivity phone = start(UserPhoneEditorActivity.class);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("1391234567");
        phone.findViewById(R.id.bt_submit).performClick();
        idle();
        assertEquals(phone.getString(R.string.hint_error_phone), lastToast());
        assertEquals("13800000001", teacher().get("phone").getAsString());
    }

    /**
     * Fills old, new and repeated passwords and clicks update, then returns at once; callers wait
     * for the result themselves.
     */
    private UserPasswordUpdateActivity typePasswords(Intent intent, String old, String fresh, String again) {
        UserPasswordUpdateActivity screen = start(UserPasswordUpdateActivity.class, intent);
        ((EditText) screen.findViewById(R.id.et_pwd_old)).setText(old);
        ((EditText) screen.findViewById(R.id.et_pwd_new)).setText(fresh);
        ((EditText) screen.findViewById(R.id.et_pwd_new_again)).setText(again);
        screen.findViewById(R.id.bt_update).performClick();
        return screen;
    }

    @Test
    public void passwordChangedThenLoginAgain() {
        loginAsTeacher();
        UserPasswordUpdateActivity screen = typePasswords(new Intent(), PASSWORD, "abcdef", "abcdef");
        waitUntil("the change", screen::isFinishing);
        // The server stores the MD5Util digest of the new password.
        assertEquals(MD5Util.digest("abcdef"), teacher().get("password").getAsString());
    }

    @Test
    public void wrongOldPasswordShowsServerMessage() {
        loginAsTeacher();
        UserPasswordUpdateActivity screen = typePasswords(new Intent(), "000000", "abcdef", "abcdef");
        // The server's refusal text, 原密码错误, is shown as the toast, and the stored password stays
        // the digest of PASSWORD.
        waitUntil("the refusal", () -> "原密码错误".equals(lastToast()));
        assertEquals(MD5Util.digest(PASSWORD), teacher().get("password").getAsString());
    }

    @Test
    public void firstLoginMustChangePasswordThenMain() {
        // bind_device is set in sp_device before logging in as 13800000002, the account of teacher
        // 2.
        MMKV.mmkvWithID("sp_device").encode("bind_device", true);
        UserLoginActivity login = start(UserLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        waitUntil("the login", login::isFinishing);
        Intent next = nextStarted();
        assertEquals(UserPasswordUpdateActivity.class.getName(), next.getComponent().getClassName());
        // That login routes to the password screen with first_login 1. After the change, teacher
        // 2's isFirst reads 0 and MainActivity is started next.
        assertEquals(1, next.getIntExtra("first_login", 0));
        UserPasswordUpdateActivity screen = typePasswords(next, PASSWORD, "abcdef", "abcdef");
        waitUntil("the change", screen::isFinishing);
        assertEquals(0, server.store.byId("teachers", "2").get("isFirst").getAsInt());
        Intent[] main = new Intent[1];
        waitUntil("the main route", () -> (main[0] = nextStarted()) != null);
        assertEquals("com.solrivan.teacher.MainActivity", main[0].getComponent().getClassName());
    }

    @Test
    public void feedbackSent() {
        loginAsTeacher();
        UserMessageCallBackActivity feedback = start(UserMessageCallBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_input)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.bt_submit).performClick();
        waitUntil("the answer", feedback::isFinishing);
        JsonObject row = server.store.table("feedbacks").get(0);
        assertEquals("希望增加夜间模式", row.get("message").getAsString());
        // The feedback row stores the typed message and a versionModel that starts with Android-.
        assertTrue(row.get("versionModel").getAsString().startsWith("Android-"));
    }

    @Test
    public void emptyFeedbackRefused() {
        loginAsTeacher();
        UserMessageCallBackActivity feedback = start(UserMessageCallBackActivity.class);
        feedback.findViewById(R.id.bt_submit).performClick();
        idle();
        // An empty message is refused with a toast, and no feedback row is written.
        assertEquals("完善下意见内容吧", lastToast());
        assertTrue(server.store.table("feedbacks").isEmpty());
    }
}
