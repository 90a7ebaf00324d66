/*
 * Tests the class student list and the add-student screen against this test's server, checking
 * both what the lists show and what the store holds. openStudents opens class "1" and waits for
 * its four students. menuOf lays the list out, taps a row's more button and returns the bottom
 * menu's binding. From that menu the tests remove a student, reset a password, request a class
 * change or call a parent. Row texts come from AppTestCase.rows, each view's text followed by "|".
 */
package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.solrivan.teacher.R;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import app.databinding.TeacherPanelBindingBase;
import app.test.AppTestCase;

/** A class's students (StudentAddressBookActivity): the list, adding, removing, passwords, class changes, works. */
public class ClassStudentsTest extends AppTestCase {

    /**
     * bean_id names the class, and four is the number of students it holds.
     */
    private StudentAddressBookActivity openStudents() {
        loginAsTeacher();
        StudentAddressBookActivity screen = start(StudentAddressBookActivity.class, new Intent().putExtra("bean_id", "1"));
        waitUntil("the class's students", () -> screen.students.size() == 4);
        return screen;
    }

    /** Taps the action button of a row: the student's bottom menu. */
    private TeacherPanelBindingBase menuOf(StudentAddressBookActivity screen, int row) {
        // Laying the list out first makes the row exist. The static getDialogBinding returns the
        // menu the click opened.
        rows(screen.binding.recyclerView);
        screen.binding.recyclerView.getChildAt(row).findViewById(R.id.iv_more).performClick();
        idle();
        return StudentAddressBookActivity.getDialogBinding(screen);
    }

    /**
     * Reads the student under the store's lock, since the server thread writes the same store.
     */
    private JsonObject student(String id) {
        synchronized (server.store) {
            return server.store.byId("students", id);
        }
    }

    @Test
    public void listsTheClassStudents() {
        StudentAddressBookActivity screen = openStudents();
        // Each row shows name, account and expiry, with the date written with dots and followed by
        // 到期.
        assertEquals(Arrays.asList("张小明|s1|2030.12.31到期|", "刘小红|s2|2030.12.31到期|", "陈小刚|s3|2030.12.31到期|",
                "赵小丽|s4|2030.12.31到期|"), rows(screen.binding.recyclerView));
    }

    @Test
    public void aClassOfAFullPageIsNotListedTwice() {
        loginAsTeacher();
        synchronized (server.store) {
            // The 16 added students plus the 4 existing make 20, a full first page.
            for (int i = 0; i < 16; i++) {
                JsonObject more = new JsonObject();
                more.addProperty("studentName", "学生" + i);
                more.addProperty("classId", "1");
                more.addProperty("expiredTime", "2030-12-31 23:59:59");
                server.store.insert("students", more);
            }
        }
        StudentAddressBookActivity screen = start(StudentAddressBookActivity.class, new Intent().putExtra("bean_id", "1"));
        waitUntil("the class's students", () -> screen.students.size() == 20);
        // A load-more past a full page must not add anything, so the count stays at 20.
        screen.binding.refreshLayout.autoLoadMore();
        // The paused looper's clock is moved ahead 2 seconds, so delayed refresh work runs before
        // the state is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("the load-more ends", () -> screen.binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(20, screen.students.size());
    }

    @Test
    public void addsASchoolStudentFoundBySearch() {
        loginAsTeacher();
        // This student in class 2 of school 1 brings the school's students outside class 1 to two.
        JsonObject other = new JsonObject();
        other.addProperty("studentName", "周小华");
        other.addProperty("studentAccount", "s6");
        other.addProperty("classId", "2");
        other.addProperty("schoolId", "1");
        synchronized (server.store) {
            server.store.insert("students", other);
        }
        GradeAddStudentActivity add = start(GradeAddStudentActivity.class, new Intent().putExtra("bean_id", "1"));
        waitUntil("the school's other students", () -> add.students.size() == 2);
        add.binding.editText.setText("孙");
        // Acts like the keyboard's search key, narrowing the two to the one matching "孙".
        add.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the search result", () -> add.students.size() == 1);
        assertTrue(rows(add.binding.recyclerView).get(0).startsWith("孙小军|s5|"));
        add.binding.recyclerView.getChildAt(0).performClick();
        add.binding.submitButton.performClick();
        // Selecting the row and submitting moves student "5" into class "1", and the screen then
        // closes.
        waitUntil("the student joins", () -> "1".equals(student("5").get("classId").getAsString()));
        waitUntil("the screen closes", add::isFinishing);
    }

    @Test
    public void removesAStudentFromTheClass() {
        StudentAddressBookActivity screen = openStudents();
        // Row 1 is student "2". After removal, its classId is JSON null and the later rows move up
        // one.
        menuOf(screen, 1).tvRemoveStudent.performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the row leaves", () -> screen.students.size() == 3);
        assertTrue(student("2").get("classId").isJsonNull());
        assertEquals("张小明|s1|2030.12.31到期|", rows(screen.binding.recyclerView).get(0));
        assertEquals("陈小刚|s3|2030.12.31到期|", rows(screen.binding.recyclerView).get(1));
    }

    @Test
    public void resetsAStudentsPassword() {
        StudentAddressBookActivity screen = openStudents();
        menuOf(screen, 0).tvResetPassword.performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        // popupView throws an AssertionError until a popup shows tv_desc, so the error means "not
        // yet" and polling goes on.
        waitUntil("the password dialog", () -> {
            try {
                return popupView(screen, R.id.tv_desc) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        TextView shown = popupView(screen, R.id.tv_desc);
        // The dialog shows the password now stored for student "1".
        assertEquals(student("1").get("password").getAsString(), shown.getText().toString());
    }

    @Test
    public void asksToMoveAStudentToAnotherClass() {
        StudentAddressBookActivity screen = openStudents();
        // The header list gets its adapter once the other classes load. Only one other class is
        // listed.
        menuOf(screen, 0).tvStudentAction.performClick();
        waitUntil("the other classes", () -> screen.getHeaderBinding().recyclerView.getAdapter() != null);
        assertEquals(Arrays.asList("一年级二班|"), rows(screen.getHeaderBinding().recyclerView));
        screen.getHeaderBinding().recyclerView.getChildAt(0).performClick();
        screen.getHeaderBinding().confirm.performClick();
        // Confirming stores a classApplies row for account "1" with target class "2" and
        // operateType 1.
        waitUntil("the change request", () -> "转班申请已提交".equals(lastToast()));
        synchronized (server.store) {
            JsonObject request = server.store.where("classApplies", "accountId", "1").get(0);
            assertEquals("2", request.get("classId").getAsString());
            assertEquals(1, request.get("operateType").getAsInt());
        }
    }

    @Test
    public void opensAStudentsWorks() throws Exception {
        StudentAddressBookActivity screen = openStudents();
        rows(screen.binding.recyclerView);
        // Tapping a row starts UserWorksActivity, and startNext starts it from the recorded
        // Intent.
        screen.binding.recyclerView.getChildAt(0).performClick();
        UserWorksActivity works = (UserWorksActivity) startNext();
        waitUntil("the student's works", () -> works.workList.size() == 1);
        assertEquals("张小明的作品", works.binding.commonTopBack.title.getText().toString());
        assertEquals("第一次作业", works.workList.get(0).getRemark());
    }

    @Test
    public void callsAStudentsParent() {
        // Call permission and a ready SIM are set first, so the tap ends in an ACTION_CALL Intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        StudentAddressBookActivity screen = openStudents();
        TeacherPanelBindingBase menu = menuOf(screen, 0);
        assertEquals("家长电话：13700000001", menu.tvParentPhone.getText().toString());
        menu.tvParentPhone.performClick();
        idle();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://13700000001", call.getDataString());
    }
}
