/*
 * Tests the teacher list screen, for one class and for the whole school, and a teacher's opus
 * screen, against the test server's store. openTeachers logs in and opens class 1's list with
 * is_master set, waiting for its two teachers and three roles; menuOf then opens a row's bottom
 * menu, whose binding the screen hands back statically. Changes are checked on screen through the
 * row strings and in the classTeachers and opus tables, which link and addOpus read and write
 * under the store's lock.
 */
package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.solrivan.teacher.MainActivity;
import com.solrivan.teacher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.ItemMenuBinding;
import app.test.AppTestCase;

/** A class's teachers (TeacherAddressBookActivity, also school-wide from the Me tab) and a teacher's opus. */
public class ClassTeachersTest extends AppTestCase {

    private TeacherAddressBookActivity openTeachers() {
        loginAsTeacher();
        // bean_id picks the class; started without it, as in the school-wide test, the screen
        // lists the school's teachers.
        TeacherAddressBookActivity screen = start(TeacherAddressBookActivity.class,
                new Intent().putExtra("bean_id", "1").putExtra("is_master", true));
        // Teachers and roles arrive separately; both must be in before the rows can show a role
        // name.
        waitUntil("the class's teachers and the roles", () -> screen.teacherList.size() == 2 && screen.roleList.size() == 3);
        return screen;
    }

    /** Taps the edit icon of a row: the teacher's bottom menu. */
    private ItemMenuBinding menuOf(TeacherAddressBookActivity screen, int row) {
        rows(screen.binding.recyclerView);
        screen.binding.recyclerView.getChildAt(row).findViewById(R.id.iv_more).performClick();
        idle();
        // The bottom menu's binding is read back from the screen once the tap has opened it.
        return TeacherAddressBookActivity.getDialogBinding(screen);
    }

    /**
     * The classTeachers row linking this teacher to this class, or null if there is none; its
     * teacherType field is the teacher's role.
     */
    private JsonObject link(String classId, String teacherId) {
        synchronized (server.store) {
            return server.store.where("classTeachers", "classId", classId).stream()
                    .filter(l -> l.get("teacherId").getAsString().equals(teacherId)).findFirst().orElse(null);
        }
    }

    /**
     * Stores a work under an account; userType 2 marks the owner as a teacher.
     */
    private void addOpus(String teacherId, String url) {
        JsonObject opus = new JsonObject();
        opus.addProperty("url", url);
        opus.addProperty("accountId", teacherId);
        opus.addProperty("userType", 2);
        synchronized (server.store) {
            server.store.insert("opus", opus);
        }
    }

    @Test
    public void listsTheClassTeachersWithTheirRoles() {
        TeacherAddressBookActivity screen = openTeachers();
        // Each row reads name, phone and role name, in list order.
        assertEquals(Arrays.asList("王老师|13800000001|班主任|", "李老师|13800000002|任课老师|"), rows(screen.binding.recyclerView));
    }

    @Test
    public void listsATeacherWithNoRole() {
        synchronized (server.store) {
            // With its teacherType field gone, the second row must still start with the name and
            // phone; what follows them is not checked.
            link("1", "2").remove("teacherType");
        }
        TeacherAddressBookActivity screen = openTeachers();
        assertTrue(rows(screen.binding.recyclerView).get(1).startsWith("李老师|13800000002|"));
    }

    @Test
    public void listsTheSchoolsTeachersFromTheMeTab() throws Exception {
        loginAsTeacher();
        MainActivity main = start(MainActivity.class);
        // The school-wide list is reached from the Me tab's teacher address book entry.
        main.findViewById(R.id.cl_mine).performClick();
        idle();
        shownView(main, R.id.cl_teacher_address_book).performClick();
        idle();
        TeacherAddressBookActivity screen = (TeacherAddressBookActivity) startNext();
        waitUntil("the school's teachers", () -> screen.teacherList.size() == 2);
        // The title is the school-wide one, the teacher_address_book string.
        assertEquals(main.getString(R.string.teacher_address_book), screen.binding.topBar.titleView.getText().toString());
    }

    @Test
    public void aSchoolOfAFullPageIsNotListedTwice() {
        loginAsTeacher();
        synchronized (server.store) {
            // Sixteen more teachers in school 1 bring it to 18 with the two it already had.
            for (int i = 0; i < 16; i++) {
                JsonObject more = new JsonObject();
                more.addProperty("name", "老师" + i);
                more.addProperty("schoolId", "1");
                server.store.insert("teachers", more);
            }
        }
        TeacherAddressBookActivity screen = start(TeacherAddressBookActivity.class);
        waitUntil("the school's teachers", () -> screen.teacherList.size() == 18);
        // autoLoadMore asks for the next page; two seconds of looper time let the request and the
        // layout's timers run before its state is read.
        screen.binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once the layout is idle the list must still hold 18: the next page must not add the same
        // teachers again.
        waitUntil("the load-more ends", () -> screen.binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(18, screen.teacherList.size());
    }

    @Test
    public void setsATeachersRole() {
        TeacherAddressBookActivity screen = openTeachers();
        // The third menu entry opens the role picker, which lists the three roles.
        menuOf(screen, 1).thirdText.performClick();
        idle();
        assertEquals(Arrays.asList("班主任|", "任课老师|", "助教|"), rows(screen.getHeaderBinding().recyclerView));
        // Row 2 is the third role, stored as teacherType 3 and shown on the second teacher's row.
        screen.getHeaderBinding().recyclerView.getChildAt(2).performClick();
        screen.getHeaderBinding().confirm.performClick();
        waitUntil("the new role", () -> "3".equals(link("1", "2").get("teacherType").getAsString()));
        waitUntil("the row redrawn", () -> rows(screen.binding.recyclerView).get(1).equals("李老师|13800000002|助教|"));
    }

    @Test
    public void removesATeacherFromTheClass() {
        TeacherAddressBookActivity screen = openTeachers();
        // The first menu entry removes the teacher from the class after a confirm dialog.
        menuOf(screen, 1).firstText.performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the row leaves", () -> screen.teacherList.size() == 1);
        // The classTeachers link itself is gone, not only the row.
        assertEquals(null, link("1", "2"));
        assertEquals(Arrays.asList("王老师|13800000001|班主任|"), rows(screen.binding.recyclerView));
    }

    @Test
    public void addsASchoolTeacherFoundBySearch() {
        loginAsTeacher();
        JsonObject other = new JsonObject();
        other.addProperty("name", "张老师");
        other.addProperty("account", "13800000003");
        other.addProperty("phone", "13800000003");
        other.addProperty("schoolId", "1");
        synchronized (server.store) {
            server.store.insert("teachers", other);
        }
        // Class 2 starts with one teacher, so the add screen lists the two school teachers outside
        // it: the one already in the store and the one inserted above.
        TeacherAddressBookActivity screen = start(TeacherAddressBookActivity.class,
                new Intent().putExtra("bean_id", "2").putExtra("is_master", true));
        waitUntil("the class's teacher", () -> screen.teacherList.size() == 1);
        screen.binding.topBar.rightIcon.performClick();
        // The add screen is started for a result and opened here from the recorded intent.
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        GradeAddTeacherActivity add = start(GradeAddTeacherActivity.class, next.intent);
        waitUntil("the teachers not in the class", () -> add.teachers.size() == 2);
        // The search runs on the keyboard's search action, so onEditorAction is called with
        // IME_ACTION_SEARCH after the text is set.
        add.binding.searchInput.setText("李");
        add.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search result", () -> add.teachers.size() == 1);
        assertTrue(rows(add.binding.studentList).get(0).startsWith("李老师|"));
        // Picks the single match and adds it, which links teacher 2 to class 2.
        add.binding.studentList.getChildAt(0).performClick();
        add.binding.addButton.performClick();
        waitUntil("the teacher joins", () -> link("2", "2") != null);
        waitUntil("the screen closes", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The result is handed back by hand, after which the class's list reloads to two teachers.
        shadowOf(screen).receiveResult(next.intent, Activity.RESULT_OK, null);
        waitUntil("the list reloads", () -> screen.teacherList.size() == 2);
    }

    @Test
    public void opensATeachersOpus() throws Exception {
        // The opus points at a file under the test server's files route.
        addOpus("2", server.baseUrl() + "files/seed/r1.png");
        TeacherAddressBookActivity screen = openTeachers();
        rows(screen.binding.recyclerView);
        // Tapping the second teacher's row opens that teacher's opus screen, titled with the
        // teacher's name.
        screen.binding.recyclerView.getChildAt(1).performClick();
        TeacherOpusActivity opus = (TeacherOpusActivity) startNext();
        waitUntil("the teacher's opus", () -> opus.opusList.size() == 1);
        assertEquals("李老师的作品", opus.binding.include.commonTitle.getText().toString());
    }

    @Test
    public void uploadsAnOpus() throws Exception {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.cl_mine).performClick();
        idle();
        shownView(main, R.id.cl_user_work).performClick();
        idle();
        TeacherOpusActivity screen = (TeacherOpusActivity) startNext();
        assertEquals("我的作品", screen.binding.include.commonTitle.getText().toString());
        // The title bar's right icon opens a choice popup; tv_two starts the gallery picker for a
        // result.
        screen.binding.include.commonIvRight.performClick();
        idle();
        popupView(screen, R.id.tv_two).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        // A three-byte temporary file is the picked picture; both the path and the Android Q path
        // point at it, so the upload reads this file whichever path the app uses.
        File picture = File.createTempFile("opus", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setAndroidQToPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        // Returned under the picker library's selection extra, the way that library hands back
        // picked media.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        waitUntil("the opus listed", () -> screen.opusList.size() == 1);
        // The listed opus has a URL under the server's files route, so the file was uploaded
        // before the opus was saved.
        assertTrue(screen.opusList.get(0).getUrl().startsWith(server.baseUrl() + "files/"));
        synchronized (server.store) {
            // Exactly one opus row for account 1, the logged-in teacher whose screen this is.
            assertEquals(1, server.store.where("opus", "accountId", "1").size());
        }
    }

    @Test
    public void deletesAnOpus() {
        loginAsTeacher();
        addOpus("1", server.baseUrl() + "files/seed/r1.png");
        addOpus("1", server.baseUrl() + "files/seed/r2.png");
        TeacherOpusActivity screen = start(TeacherOpusActivity.class);
        waitUntil("my opus", () -> screen.opusList.size() == 2);
        // The first listed id is the one the long press on row 0 deletes; the other opus must
        // remain.
        String gone = screen.opusList.get(0).getId();
        rows(screen.binding.recyclerView);
        // A long press, not a tap, brings up the delete confirmation.
        screen.binding.recyclerView.getChildAt(0).performLongClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the opus leaves", () -> screen.opusList.size() == 1);
        synchronized (server.store) {
            assertTrue(server.store.where("opus", "id", gone).isEmpty());
        }
        assertFalse(gone.equals(screen.opusList.get(0).getId()));
    }
}
