package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.solrivan.core.bean.ApplyInfo;
import com.solrivan.teacher.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.grade.listener.ClassGradeFragment;
import app.test.AppTestCase;

/** The Class tab: the class list, creating and joining a class, and the class's join requests. */
public class ClassTabTest extends AppTestCase {

    private boolean classNamed(String name) {
        synchronized (server.store) {
            return !server.store.where("classes", "name", name).isEmpty();
        }
    }

    @Test
    public void classListShowsTheTeachersClasses() {
        loginAsTeacher();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassGradeFragment fragment = new ClassGradeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        waitUntil("the two seeded classes", () -> fragment.gradeList.size() == 2);
        assertEquals(2, fragment.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void createdClassOpensItsHome() throws Exception {
        loginAsTeacher();
        CreateClassActivity screen = start(CreateClassActivity.class);
        screen.getBinding4().yearText.setText("2025");
        screen.getBinding4().classNameInput.setText("三年级一班");
        screen.getBinding4().createClassSubmit.performClick();
        waitUntil("the class is created", () -> classNamed("三年级一班"));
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
        assertEquals("班级名称不能为空", lastToast());
        synchronized (server.store) {
            assertEquals(2, server.store.table("classes").size());
        }
    }

    @Test
    public void joiningByInviteCodeFilesARequest() {
        loginAsTeacher();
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
    }

    @Test
    public void wrongInviteCodeIsRefused() {
        loginAsTeacher();
        TeacherJoinGradeActivity screen = start(TeacherJoinGradeActivity.class);
        screen.getBinding12().recommendCodeInput.setText("NOSUCH");
        screen.getBinding12().joinButton.performClick();
        waitUntil("the refusal", () -> "The invite code is wrong".equals(lastToast()));
    }

    @Test
    public void approvedRequestAddsTheTeacher() {
        loginAsTeacher();
        Intent intent = new Intent().putExtra("class_id", "2").putExtra("is_master", true).putExtra("agree_check", 0);
        TeacherApplyInfoActivity screen = start(TeacherApplyInfoActivity.class, intent);
        waitUntil("the teacher's request", () -> screen.masterApplies.size() == 1);
        ApplyInfo request = screen.masterApplies.get(0);
        screen.masterAdapter.listener.onAccept(0, request);
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
        waitUntil("the request leaves the list", screen.masterApplies::isEmpty);
        synchronized (server.store) {
            assertTrue(server.store.where("classTeachers", "classId", "2").stream()
                    .anyMatch(l -> l.get("teacherId").getAsString().equals("2")));
        }
    }
}
