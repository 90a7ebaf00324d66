/*
 * Drives the teacher's Class tab through Robolectric against the test server that AppTestCase
 * provides, and checks both what the screens show and what reaches server.store. Most tests log in
 * as a teacher and open the tab with classTab. classTab builds MainActivity and waits until the
 * fragment's list holds the expected number of classes; the tests then tap views and confirm
 * popups. Robolectric records started intents rather than opening them, so tests either check the
 * recorded target or start the screen from that intent themselves, handing results back with
 * receiveResult. Every read or write of server.store here is done while holding the store's
 * monitor.
 */
package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrivan.common.PlacardListActivity;
import com.solrivan.hxim.ChatActivity;
import com.solrivan.teacher.MainActivity;
import com.solrivan.teacher.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

import app.grade.listener.ClassGradeFragment;
import app.test.AppTestCase;

/** The Class tab: the class list, creating, editing, deleting and joining classes, the class home, join requests. */
public class ClassTabTest extends AppTestCase {

    /**
     * Controller of the MainActivity that classTab builds; kept so tests can find popups on it,
     * read the intents it started and cycle its lifecycle.
     */
    private ActivityController<MainActivity> host;

    /** The Class tab of the main screen, shown once its classes are listed. */
    private ClassGradeFragment classTab(int classes) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab entry is tapped.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Switches to the school tab; the fragment is then picked by type from the attached
        // fragments, not by tag or id.
        host.get().findViewById(R.id.cl_school).performClick();
        idle();
        ClassGradeFragment fragment = (ClassGradeFragment) host.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassGradeFragment).findFirst().get();
        // Returns once gradeList holds exactly this many classes; with 0 that can already be true
        // before any load, which is why the empty-list test waits again for the empty view.
        waitUntil("the classes", () -> fragment.gradeList.size() == classes);
        return fragment;
    }

    /** Opens the edit/delete menu of a class row. */
    private void menuOf(ClassGradeFragment fragment, int row) {
        // Lets the list draw its rows first, so getChildAt(row) has a child to return; the strings
        // it returns are not needed here.
        rows(fragment.binding.recyclerView);
        fragment.binding.recyclerView.getChildAt(row).findViewById(R.id.ll_edit_delete).performClick();
        idle();
    }

    /**
     * True when any stored class has exactly this name; used to see a create or a rename reach the
     * server.
     */
    private boolean classNamed(String name) {
        synchronized (server.store) {
            return !server.store.where("classes", "name", name).isEmpty();
        }
    }

    @Test
    public void classListShowsTheTeachersClasses() {
        loginAsTeacher();
        ClassGradeFragment fragment = classTab(2);
        List<String> rows = rows(fragment.binding.recyclerView);
        assertEquals(2, rows.size());
        // Each row string joins the row's texts with "|"; the first row starts with its class name
        // and invite code.
        assertTrue(rows.get(0), rows.get(0).startsWith("一年级二班|邀请码：D4E5F6|"));
        assertTrue(rows.get(1), rows.get(1).contains("4名学生|2位老师|"));
        assertTrue(rows.get(1), rows.get(1).contains("3节课|")); // its two live lessons and its two-teacher course, as its course list shows them
        // the ⊕ menu: create or join a class
        fragment.binding.imageView.performClick();
        idle();
        popupView(host.get(), R.id.tv_create_grade).performClick();
        // Only the started intent's target is checked; the create screen itself is covered by the
        // tests below.
        assertEquals(CreateClassActivity.class.getName(), nextStartedTarget());
        // Moves the main looper's clock on by a second before the same icon is tapped again, so
        // the second tap is not taken as a quick repeat of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment.binding.imageView.performClick();
        idle();
        popupView(host.get(), R.id.tv_join_grade).performClick();
        assertEquals(TeacherJoinGradeActivity.class.getName(), nextStartedTarget());
    }

    @Test
    public void classListWithoutClassesShowsTheEmptyView() {
        loginAsTeacher();
        synchronized (server.store) {
            // With no teacher-class links the teacher belongs to no class, so the list loads
            // empty.
            server.store.table("classTeachers").clear();
        }
        ClassGradeFragment fragment = classTab(0);
        waitUntil("the empty view", () -> fragment.emptyView != null && fragment.emptyView.isShown());
        assertEquals("暂无班级，去创建或加入一个班级吧", ((TextView) fragment.emptyView.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void offlineClassListRetries() {
        loginAsTeacher();
        // Keeps the current network info so it can be restored, then clears it so the app finds no
        // active network and the load ends on the network error text.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        ClassGradeFragment fragment = classTab(0);
        assertEquals("网络连接失败，请检查网络", ((TextView) fragment.emptyView.findViewById(R.id.tv_empty)).getText().toString());
        // The network comes back before the empty view's retry button is tapped; the reload must
        // then fill the list and hide the empty view.
        shadowOf(network).setActiveNetworkInfo(online);
        fragment.emptyView.findViewById(R.id.bt_empty).performClick();
        waitUntil("the classes", () -> fragment.gradeList.size() == 2);
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        assertEquals(2, rows(fragment.binding.recyclerView).size());
    }

    @Test
    public void createdClassOpensItsHome() throws Exception {
        loginAsTeacher();
        CreateClassActivity screen = start(CreateClassActivity.class);
        // Year and name are both filled before the submit tap sends the create request.
        screen.getBinding4().yearText.setText("2025");
        screen.getBinding4().classNameInput.setText("三年级一班");
        screen.getBinding4().createClassSubmit.performClick();
        waitUntil("the class is created", () -> classNamed("三年级一班"));
        // The dialog showing the new class's invite code; its confirm button opens the class home.
        TextView enter = popupView(screen, R.id.bt_sure);
        waitUntil("the invite code dialog", enter::isShown);
        enter.performClick();
        assertEquals(GradeManagerActivity.class.getName(), nextStartedTarget());
    }

    @Test
    public void classWithoutNameIsNotCreated() {
        loginAsTeacher();
        CreateClassActivity screen = start(CreateClassActivity.class);
        screen.getBinding4().yearText.setText("2025");
        screen.getBinding4().createClassSubmit.performClick();
        idle();
        // The blank name is refused before any request: a toast shows and the store still holds
        // the two classes it started with.
        assertEquals("班级名称不能为空", lastToast());
        synchronized (server.store) {
            assertEquals(2, server.store.table("classes").size());
        }
    }

    @Test
    public void editsAClassFromItsMenu() {
        loginAsTeacher();
        ClassGradeFragment fragment = classTab(2);
        menuOf(fragment, 0);
        popupView(host.get(), R.id.tv_editor).performClick();
        // The edit entry starts CreateClassActivity for a result; the test starts it from the
        // recorded intent, so the form gets the class's current values.
        ShadowActivity.IntentForResult edit = shadowOf(host.get()).getNextStartedActivityForResult();
        CreateClassActivity screen = start(CreateClassActivity.class, edit.intent);
        assertEquals("一年级二班", screen.getBinding4().classNameInput.getText().toString());
        // The form is filled from the class: its name, and the status label in the date field.
        assertEquals("上课中", screen.getBinding4().dateLabelText.getText().toString());
        screen.getBinding4().classNameInput.setText("二年级二班");
        screen.getBinding4().createClassSubmit.performClick();
        waitUntil("the class is renamed", () -> classNamed("二年级二班"));
        waitUntil("the edit screen closes", screen::isFinishing);
        // Robolectric does not route the finished form's result back, so RESULT_OK is delivered by
        // hand; the host is then paused and resumed, and the first row must show the new name.
        shadowOf(host.get()).receiveResult(edit.intent, Activity.RESULT_OK, null);
        host.pause().resume();
        waitUntil("the row redrawn", () -> rows(fragment.binding.recyclerView).get(0).startsWith("二年级二班|"));
    }

    @Test
    public void deletesAClassFromItsMenu() {
        loginAsTeacher();
        ClassGradeFragment fragment = classTab(2);
        menuOf(fragment, 0);
        popupView(host.get(), R.id.tv_delete).performClick();
        idle();
        popupView(host.get(), R.id.bt_sure).performClick();
        waitUntil("the row leaves", () -> fragment.gradeList.size() == 1);
        // Deleting row 0 leaves the other class as the only row, and its name is gone from the
        // store.
        assertTrue(rows(fragment.binding.recyclerView).get(0).startsWith("一年级一班|"));
        assertTrue(!classNamed("一年级二班"));
    }

    @Test
    public void classHomeCardsOpenTheirScreens() throws Exception {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClassGradeFragment fragment = classTab(2);
        rows(fragment.binding.recyclerView);
        // class 1 has a student's request waiting: its home shows the apply badge
        fragment.binding.recyclerView.getChildAt(1).performClick();
        // The row tap started the class home; it is taken from that started intent and cast to its
        // screen.
        GradeManagerActivity home = (GradeManagerActivity) startNext();
        assertEquals("一年级一班", home.binding.include.titleText.getText().toString());
        // getCreatedFromResId gives the resource the drawable was loaded from, so this checks for
        // the apply badge icon and not another.
        assertEquals(R.drawable.ic_apply_dot, shadowOf(home.binding.include.commonIvRight.getDrawable()).getCreatedFromResId());
        // Waits for the class group info to load before any card is tapped.
        waitUntil("the class group", () -> home.groupInfo != null);
        // cards[i] must open opened[i]: the arrays are paired by index, the last pair being the
        // title bar's right icon and the join-requests screen.
        View[] cards = {home.binding.cardWork, home.binding.cardCourse, home.binding.cardAddressBook, home.binding.cardTeacher,
                home.binding.cardDynamics, home.binding.cardPlacard, home.binding.cardExam, home.binding.include.commonIvRight};
        Class<?>[] opened = {TeacherWorkActivity.class, TeacherCourse1Activity.class, StudentAddressBookActivity.class,
                TeacherAddressBookActivity.class, TeacherClassDynamicActivity.class, PlacardListActivity.class,
                TeacherExamListActivity.class, TeacherApplyInfoActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            // Takes each started intent off the queue, so the next pass of the loop sees only its
            // own card's start.
            Intent intent = nextStarted();
            assertEquals(opened[i].getName(), intent.getComponent().getClassName());
        }
        home.binding.cardClassInteraction.performClick();
        // The chat does not start synchronously with the tap, so the test waits for a started
        // intent before reading it.
        waitUntil("the class chat", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The same conversation id the course screens in CoursesTest are given for the class
        // group.
        assertEquals("g1001", chat.getStringExtra("conversationId"));
    }

    @Test
    public void joiningByInviteCodeFilesARequest() {
        loginAsTeacher();
        // A class in school 1 that needs approval (apply 1; the last test sets 0 for joining at
        // once) with a known invite code; insert gives it the id read back below.
        JsonObject extra = new JsonObject();
        extra.addProperty("name", "四年级一班");
        extra.addProperty("annual", "2025");
        extra.addProperty("status", 1);
        extra.addProperty("apply", 1);
        extra.addProperty("inviteCode", "J1O2I3");
        extra.addProperty("schoolId", "1");
        synchronized (server.store) {
            server.store.insert("classes", extra);
        }
        TeacherJoinGradeActivity screen = start(TeacherJoinGradeActivity.class);
        screen.getBinding12().recommendCodeInput.setText("J1O2I3");
        screen.getBinding12().joinButton.performClick();
        waitUntil("the request is filed", () -> {
            synchronized (server.store) {
                return !server.store.where("classApplies", "classId", extra.get("id").getAsString()).isEmpty();
            }
        });
        // my requests, as the join screen lists them
        TeacherJoinGradeActivity again = start(TeacherJoinGradeActivity.class);
        waitUntil("my request", () -> again.applyStatuses.size() == 1);
        assertTrue(rows(again.getBinding12().teacherList).get(0).contains("四年级一班|"));
    }

    @Test
    public void wrongInviteCodeIsRefused() {
        loginAsTeacher();
        TeacherJoinGradeActivity screen = start(TeacherJoinGradeActivity.class);
        screen.getBinding12().recommendCodeInput.setText("NOSUCH");
        screen.getBinding12().joinButton.performClick();
        // An unknown code ends in a refusal toast; the store is not checked.
        waitUntil("the refusal", () -> "邀请码错误".equals(lastToast()));
    }

    /**
     * Logs in and opens a class's join requests with is_master set and agree_check 1.
     */
    private TeacherApplyInfoActivity requests(String classId) {
        loginAsTeacher();
        Intent intent = new Intent().putExtra("class_id", classId).putExtra("is_master", true).putExtra("agree_check", 1);
        return start(TeacherApplyInfoActivity.class, intent);
    }

    /** Accepts the first request a list shows, as drawn by the screen's own layout passes. */
    private void acceptFirst(TeacherApplyInfoActivity screen, RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.getChildAt(0).findViewById(R.id.bt_pass).performClick();
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
    }

    @Test
    public void acceptedRequestsAddTheTeacherAndTheStudent() {
        // A teacher's (userType 2) pending (status 0) request to join class 2, listed next to the
        // student request the screen also shows for that class.
        JsonObject request = new JsonObject();
        request.addProperty("classId", "2");
        request.addProperty("accountId", "1");
        request.addProperty("userType", 2);
        request.addProperty("status", 0);
        request.addProperty("operateType", 1);
        request.addProperty("applyTime", "2024-03-03 10:00:00");
        synchronized (server.store) {
            server.store.insert("classApplies", request);
        }
        TeacherApplyInfoActivity screen = requests("2");
        // masterApplies holds the teachers' requests and applies the students'; each must start
        // with one entry.
        waitUntil("both requests", () -> screen.masterApplies.size() == 1 && screen.applies.size() == 1);
        acceptFirst(screen, screen.binding.teacherRecycler);
        waitUntil("the teacher's request leaves the list", screen.masterApplies::isEmpty);
        acceptFirst(screen, screen.binding.studentRecycler);
        waitUntil("the student's request leaves the list", screen.applies::isEmpty);
        // Accepting both links teacher 2 to class 2 and moves student 1 into class 2.
        synchronized (server.store) {
            assertTrue(server.store.where("classTeachers", "classId", "2").stream()
                    .anyMatch(l -> l.get("teacherId").getAsString().equals("2")));
            assertEquals("2", server.store.byId("students", "1").get("classId").getAsString());
        }
    }

    @Test
    public void refusedRequestLeavesTheStudentOut() {
        TeacherApplyInfoActivity screen = requests("1");
        waitUntil("the student's request", () -> screen.applies.size() == 1);
        rows(screen.binding.studentRecycler);
        screen.binding.studentRecycler.getChildAt(0).findViewById(R.id.bt_refuse).performClick();
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
        waitUntil("the request leaves the list", screen.applies::isEmpty);
        synchronized (server.store) {
            // Refusing sets the request's status to 2 and leaves student 5 in class 2 rather than
            // the class it asked to join.
            assertEquals(2, server.store.byId("classApplies", "2").get("status").getAsInt());
            assertEquals("2", server.store.byId("students", "5").get("classId").getAsString());
        }
    }

    @Test
    public void joiningWithoutApprovalIsSwitchedOn() {
        TeacherApplyInfoActivity screen = requests("1");
        // Tapping the approval switch asks for confirmation; confirming sets the class's apply
        // flag to 0.
        screen.binding.applyLayout.performClick();
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
        waitUntil("the class lets teachers join at once", () -> {
            synchronized (server.store) {
                return server.store.byId("classes", "1").get("apply").getAsInt() == 0;
            }
        });
        // agreeCheck is an Integer, so it is compared through equals on 0 instead of being unboxed
        // while it may still be null.
        waitUntil("the switch shows it", () -> Integer.valueOf(0).equals(screen.agreeCheck));
        assertEquals(R.drawable.ic_cb_select, shadowOf(screen.binding.applyIcon.getDrawable()).getCreatedFromResId());
    }
}
