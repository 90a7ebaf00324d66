package com.solrivan.grade;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solrivan.utils.TimeUtil;

import org.junit.Test;

import app.teacher.exam.ClassWorksFragment;
import app.test.AppTestCase;

/** A class's courses: the day's list under the calendar, attendance, and the two-teacher course. */
public class CoursesTest extends AppTestCase {

    private JsonObject course(String type) {
        JsonObject c = new JsonObject();
        c.addProperty("classId", "1");
        c.addProperty("name", "素描课");
        c.addProperty("remark", "静物");
        c.addProperty("startDate", TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"));
        c.addProperty("startTime", "09:00");
        c.addProperty("endTime", "10:00");
        c.addProperty("teacherId", "1");
        c.addProperty("createBy", "1");
        c.addProperty("type", type);
        c.addProperty("status", "1");
        synchronized (server.store) {
            server.store.insert("courses", c);
        }
        return c;
    }

    @Test
    public void todaysCoursesShowUnderTheCalendar() {
        loginAsTeacher();
        course("1");
        TeacherCourse1Activity screen = start(TeacherCourse1Activity.class, new Intent().putExtra("bean_id", "1"));
        waitUntil("today's course", () -> screen.getCourseFragment().getCourseAdapter().courses.size() == 1);
        assertEquals("1", screen.getCourseFragment().getCourseAdapter().filter);
    }

    @Test
    public void attendanceIsSubmitted() {
        loginAsTeacher();
        JsonObject c = course("1");
        TeacherCourseDetailActivity screen = start(TeacherCourseDetailActivity.class,
                new Intent().putExtra("bean_id", c.get("id").getAsString()));
        waitUntil("the class's students", () -> screen.pendingRequest != null && screen.pendingRequest.students.size() == 4);
        waitUntil("the course", () -> "素描课".equals(screen.binding.tvName.getText().toString()));
        assertEquals("09:00-10:00", screen.binding.tvTime.getText().toString());
        screen.pendingRequest.statusById.put(screen.pendingRequest.students.get(0).getStudentId(), 2);
        screen.binding.submit.performClick();
        waitUntil("the attendance is stored", () -> {
            synchronized (server.store) {
                return !server.store.table("courseSigns").isEmpty();
            }
        });
    }

    @Test
    public void newWorkReachesTheTwoTeacherCourseBySocket() {
        loginAsTeacher();
        JsonObject c = course("3");
        JsonObject info = c.deepCopy();
        info.addProperty("courseId", c.get("id").getAsString());
        TwoTeacherCourseActivity screen = start(TwoTeacherCourseActivity.class,
                new Intent().putExtra("course_info", info.toString()).putExtra("class_id", "1"));
        ClassWorksFragment works = (ClassWorksFragment) ((java.util.List<?>) screen.fragments.getValue()).get(2);
        waitUntil("the works tab's socket is open", () -> works.getView() != null
                && ((app.network.socket.SocketClient) works.socketClientLazy.getValue()).isOpen());
        JsonObject work = new JsonObject();
        work.addProperty("liveId", c.get("id").getAsString());
        work.addProperty("classId", "1");
        work.addProperty("type", "1");
        work.addProperty("url", server.baseUrl() + "files/seed/r1p1.png");
        work.addProperty("studentId", "1");
        work.addProperty("userType", 1);
        JsonObject note = new JsonObject();
        note.addProperty("type", "opus");
        synchronized (server.store) {
            server.store.insert("liveOpus", work);
        }
        note.add("data", work);
        server.notifyTeachers(note.toString());
        waitUntil("the new work is listed", () -> works.getAdapter().items.size() == 1);
    }
}
