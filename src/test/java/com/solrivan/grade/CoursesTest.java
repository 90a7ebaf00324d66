/*
 * Tests class 1's course screens: the calendar screen with its day list and month dots, the create
 * and edit form, the course detail with attendance, and the two-teacher course with its tabs.
 * course inserts a course row, and publishWork fills the work form a screen opened and returns
 * RESULT_OK to that screen by hand, since Robolectric records started screens without running
 * them. Views are found by walking the hierarchy (wheels), by recording a draw (dots) or through
 * the screens' own accessors. Results are checked in the adapters' lists and in the store's
 * courses, courseSigns, lives and liveOpus tables.
 */
package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrivan.grade.calendar.AppMonthView;
import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.GridPanelBinding;
import app.grade.listener.TeacherCourseFragment;
import app.base.BaseViewFragment;
import app.databinding.FilterDialogBinding;
import app.teacher.exam.ClassCourseFragment;
import app.teacher.exam.ClassWorksFragment;
import app.teacher.exam.CourseIntroFragment;
import app.teacher.exam.CourseStudentFragment;
import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.bokecc.dwlivedemo.activity.PushActivity;
import app.test.AppTestCase;

/** A class's courses: the day's list under the calendar, attendance, and the two-teacher course. */
public class CoursesTest extends AppTestCase {

    /**
     * A course dated today, formatted yyyy-MM-dd like the stored dates.
     */
    private JsonObject course(String type) {
        return course(type, TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    /**
     * Inserts a one-hour course, 09:00 to 10:00, of class 1, taught and created by teacher 1; type
     * chooses the course kind. Tests read the id that insert gives it from the returned object.
     */
    private JsonObject course(String type, String date) {
        JsonObject c = new JsonObject();
        c.addProperty("classId", "1");
        c.addProperty("name", "素描课");
        c.addProperty("remark", "静物");
        c.addProperty("startDate", date);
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

    /** Fills the work form the screen opened with a picture, title and requirement, publishes it and hands its result back. */
    private void publishWork(Activity screen, Intent form) {
        GradeAddWorkActivity work = start(GradeAddWorkActivity.class, form);
        // The picture URL goes straight into imageUrls so no picker is needed; the two text fields
        // carry the title and the requirement.
        work.imageUrls.add(server.baseUrl() + "files/seed/r1p1.png");
        work.getBinding().phoneInput.setText("课后练习");
        work.getBinding().nameInput.setText("画一个苹果");
        work.getBinding().btAdd.performClick();
        waitUntil("the form closes", work::isFinishing);
        // Hands the form's RESULT_OK to the screen that opened it, after which the tests wait for
        // the new work id on that screen.
        shadowOf(screen).receiveResult(form, Activity.RESULT_OK, null);
    }

    @Test
    public void todaysCoursesShowUnderTheCalendar() {
        loginAsTeacher();
        course("1");
        TeacherCourse1Activity screen = start(TeacherCourse1Activity.class, new Intent().putExtra("bean_id", "1"));
        // with the seed's two-teacher course
        waitUntil("today's courses", () -> screen.getCourseFragment().getCourseAdapter().courses.size() == 2);
        assertEquals("1", screen.getCourseFragment().getCourseAdapter().filter);
    }

    /** The day of each dot the month view draws, as "day|column". */
    private static List<String> dots(AppMonthView month) {
        // Width fixed at 1080 px and height left to the view, so each of the seven day columns is
        // 1080/7 wide.
        month.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        month.layout(0, 0, 1080, month.getMeasuredHeight());
        List<float[]> circles = new ArrayList<>();
        List<String> days = new ArrayList<>();
        List<float[]> texts = new ArrayList<>();
        // A Canvas whose overrides record instead of draw: the dots, told apart by the view's
        // dotPaint, and every text with its position.
        month.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (paint == month.dotPaint) {
                    circles.add(new float[]{cx, cy});
                }
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                days.add(text);
                texts.add(new float[]{x, y});
            }
        });
        List<String> out = new ArrayList<>();
        for (float[] dot : circles) {
            // the day's number is the nearest text above the dot in its column
            int nearest = -1;
            for (int i = 0; i < texts.size(); i++) {
                float[] t = texts.get(i);
                // A candidate text must share the dot's x and lie at or above it; of those, the
                // lowest one (largest y) wins.
                if (t[0] == dot[0] && t[1] <= dot[1] && (nearest < 0 || t[1] > texts.get(nearest)[1])) {
                    nearest = i;
                }
            }
            // The column is x divided by 1080/7, which is 154 in integer math: a dot centred at x
            // 231 gives 231 / 154 = 1.5, so column 1.
            out.add(days.get(nearest) + "|" + (int) (dot[0] / (1080 / 7)));
        }
        return out;
    }

    @Test
    public void courseDaysCarryADot() {
        loginAsTeacher();
        java.util.Calendar day = java.util.Calendar.getInstance();
        // a day of this month other than today (today is drawn as the picked day)
        day.set(java.util.Calendar.DAY_OF_MONTH, day.get(java.util.Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        course("1", TimeUtil.timestampFormatString(day.getTimeInMillis(), "yyyy-MM-dd"));
        TeacherCourse1Activity screen = start(TeacherCourse1Activity.class, new Intent().putExtra("bean_id", "1"));
        // The calendar's first child holds the month view among other children; the loop keeps the
        // last AppMonthView it meets.
        ViewGroup column = (ViewGroup) screen.getBinding().calendarView.getChildAt(0);
        AppMonthView month = null;
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i) instanceof AppMonthView) {
                month = (AppMonthView) column.getChildAt(i);
            }
        }
        // month is reassigned in the loop, so an effectively final copy is needed for the lambdas
        // below.
        AppMonthView shown = month;
        // dots draws the view afresh on each poll, so the wait ends on the first draw that has a
        // dot.
        waitUntil("a dot", () -> !dots(shown).isEmpty());
        int weekStart = java.util.Calendar.SUNDAY;
        // Weeks start on Sunday here: a Wednesday has DAY_OF_WEEK 4, giving (4 - 1 + 7) % 7 = 3,
        // the fourth column. Exactly one dot is expected, on that day in that column.
        int dayColumn = (day.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        assertEquals(List.of(day.get(java.util.Calendar.DAY_OF_MONTH) + "|" + dayColumn), dots(shown));
    }

    /** Taps a time field of the course form and picks this hour, minute 0, on its picker. */
    private static void pickTime(GradeCourseCreateActivity form, TextView field, int hour) {
        // The tap opens the time picker, whose first two wheels are hour and minute.
        field.performClick();
        idle();
        List<WheelView> wheels = new ArrayList<>();
        wheels(form.findViewById(android.R.id.content), wheels);
        // indexOf finds the item holding the hour, so the pick does not depend on where the
        // wheel's items start.
        wheels.get(0).setCurrentItem(wheels.get(0).getAdapter().indexOf(hour));
        wheels.get(1).setCurrentItem(wheels.get(1).getAdapter().indexOf(0));
        // tv_finish confirms the picker and the field then reads HH:mm, for example 09:00 for hour
        // 9.
        form.findViewById(R.id.tv_finish).performClick();
        idle();
    }

    /**
     * Depth-first in child order, so wheels come out in layout order: hour before minute, and
     * year, month, day on the date picker.
     */
    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void createMenuOpensALiveLessonOrACourseFormThatStoresTheCourse() throws Exception {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TeacherCourse1Activity screen = start(TeacherCourse1Activity.class, new Intent().putExtra("bean_id", "1")
                .putExtra("title", "一班"));
        screen.getBinding9().ivAction.performClick();
        // The popup's first entry starts the live lesson screen; only the started target is
        // checked.
        screen.getPopGradeDialog().getBinding().tvCreateGrade.performClick();
        assertEquals(LivingCreateActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        screen.getBinding9().ivAction.performClick();
        screen.getPopGradeDialog().getBinding().tvJoinGrade.performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The second entry starts the course form with request code 3001; the form, started from
        // that intent, shows the title passed to the calendar.
        assertEquals(3001, started.requestCode);
        GradeCourseCreateActivity form = start(GradeCourseCreateActivity.class, started.intent);
        assertEquals("一班", form.binding.courseTitleText.getText().toString());
        form.binding.courseNameEdit.setText("水彩课");
        pickTime(form, form.binding.startTimeText, 9);
        pickTime(form, form.binding.endTimeText, 10);
        assertEquals("09:00", form.binding.startTimeText.getText().toString());
        assertEquals("10:00", form.binding.endTimeText.getText().toString());
        // a coach teacher
        waitUntil("the class's other teachers", () -> form.teachers.size() == 1);
        form.binding.coachSelectView.performClick();
        rows(form.getTeacherDialogBinding().choiceList);
        form.getTeacherDialogBinding().choiceList.getChildAt(0).performClick();
        form.getTeacherDialogBinding().confirmText.performClick();
        // a picture from the gallery
        RecyclerView pictures = form.binding.recyclerView;
        rows(pictures);
        // The grid's last cell opens the picture source menu, and its entry 4 starts the gallery
        // with request code 188.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        idle();
        RecyclerView menu = popupView(form, R.id.rv_choice_teacher);
        rows(menu);
        menu.getChildAt(4).performClick();
        idle();
        ShadowActivity.IntentForResult gallery = WorksTest.startedForResult(form, 188);
        // The file from WorksTest.picked is uploaded when picked, so the stored urls hold one URL
        // under the server's files route.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, WorksTest.picked("course"));
        form.binding.btCourseCreate.performClick();
        waitUntil("the form closes", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        synchronized (server.store) {
            JsonObject stored = server.store.where("courses", "name", "水彩课").get(0);
            assertEquals("09:00|10:00|1", stored.get("startTime").getAsString() + "|" + stored.get("endTime").getAsString()
                    + "|" + stored.get("classId").getAsString());
            assertEquals("[\"2\"]", stored.get("coachTeacherIds").toString());
            JsonArray urls = stored.getAsJsonArray("urls");
            assertTrue(urls.toString(), urls.size() == 1 && urls.get(0).getAsString().startsWith(server.baseUrl() + "files/"));
        }
        // back on the calendar, the picked day's list shows the new course
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);
        // After the result is handed back, today's list holds the new course and the two-teacher
        // course.
        waitUntil("the new course is listed", () -> screen.getCourseFragment().getCourseAdapter().courses.size() == 2);
    }

    @Test
    public void courseEndingBeforeItStartsIsRefused() {
        loginAsTeacher();
        GradeCourseCreateActivity form = start(GradeCourseCreateActivity.class, new Intent().putExtra("bean_id", "1"));
        form.binding.courseNameEdit.setText("水彩课");
        pickTime(form, form.binding.startTimeText, 10);
        pickTime(form, form.binding.endTimeText, 9);
        // End 09:00 before start 10:00: the form shows the time error toast, stays open and stores
        // nothing.
        form.binding.btCourseCreate.performClick();
        idle();
        assertEquals(form.getString(R.string.hint_choice_time_error), lastToast());
        assertTrue(!form.isFinishing());
        assertTrue(rows("courses", "name", "水彩课").isEmpty());
    }

    /** The calendar with today's courses listed. */
    private TeacherCourse1Activity calendar(int courses) {
        TeacherCourse1Activity screen = start(TeacherCourse1Activity.class, new Intent().putExtra("bean_id", "1")
                .putExtra("hx_account", "t1").putExtra("conversationId", "g1001"));
        // With courses 0 the adapter is empty before any load, so the wait also needs the empty
        // view to be visible.
        waitUntil("the day's courses", () -> screen.getCourseFragment().getCourseAdapter().courses.size() == courses
                && (courses > 0 || screen.getCourseFragment().getBinding().courseEmptyViewLayout.getVisibility() == View.VISIBLE));
        return screen;
    }

    private static RecyclerView courseList(TeacherCourse1Activity screen) {
        // The course list lives in the fragment's view and is looked up there by id.
        return screen.getCourseFragment().getView().findViewById(R.id.recycle_view);
    }

    /** Opens the first course's more menu (a click-throttled icon: the clock moves on first). */
    private static GridPanelBinding courseMenu(TeacherCourse1Activity screen) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Taps the more icon inside row 0 and reads the popup's binding back from the fragment.
        WorksTest.tapIn(courseList(screen), 0, R.id.image_course_more);
        return TeacherCourseFragment.getPopupBinding(screen.getCourseFragment());
    }

    @Test
    public void courseListSharesPractisesAndDeletesACourse() {
        loginAsTeacher();
        JsonObject c = course("1");
        TeacherCourse1Activity screen = calendar(2);
        courseMenu(screen).constraintLayoutShare.performClick();
        // Sharing posts a course card to the class group, counted in the store through
        // WorksTest.cards.
        waitUntil("the course card in the class group", () -> WorksTest.cards(server.store, "course").size() == 1);
        // practice: the work form for this course
        courseMenu(screen).constraintLayoutPractice.performClick();
        // With no practice yet, the entry opens the work form for a result, carrying the course's
        // id as course_id.
        Intent practice = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GradeAddWorkActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals(c.get("id").getAsString(), practice.getStringExtra("course_id"));
        publishWork(screen, practice);
        // The reloaded list shows the course's workId once the work is saved.
        waitUntil("the course has its practice", () -> screen.getCourseFragment().getCourseAdapter().courses.get(0).getWorkId() != null);
        // now the practice opens the work
        courseMenu(screen).constraintLayoutPractice.performClick();
        Intent work = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TeacherWorkDetailActivity.class.getName(), work.getComponent().getClassName());
        synchronized (server.store) {
            // The same entry now opens the stored work: bean_id is the course's workId.
            assertEquals(server.store.byId("courses", c.get("id").getAsString()).get("workId").getAsString(), work.getStringExtra("bean_id"));
        }
        courseMenu(screen).constraintLayoutDelete.performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        // Confirming the delete leaves only the two-teacher course in the day list and removes the
        // course row from the store.
        waitUntil("the course is gone", () -> screen.getCourseFragment().getCourseAdapter().courses.size() == 1);
        assertTrue(rows("courses", "id", c.get("id").getAsString()).isEmpty());
    }

    /** The calendar listing the class's seeded live lesson, on the air today, as the day's only course. */
    private TeacherCourse1Activity liveLessonToday() {
        // Clears every course, the two-teacher one included, and moves live 1 to today, so the day
        // list holds just that live lesson.
        synchronized (server.store) {
            server.store.table("courses").clear();
            server.store.byId("lives", "1").addProperty("startDate",
                    TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"));
        }
        return calendar(1);
    }

    @Test
    public void liveLessonIsDeletedFromTheCourseList() {
        loginAsTeacher();
        TeacherCourse1Activity screen = liveLessonToday();
        courseMenu(screen).constraintLayoutDelete.performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the empty view", () -> screen.getCourseFragment().getBinding().courseEmptyViewLayout.getVisibility() == View.VISIBLE);
        synchronized (server.store) {
            assertTrue(server.store.where("lives", "id", "1").isEmpty());
        }
    }

    @Test
    public void liveLessonIsStartedFromTheCourseList() {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TeacherCourse1Activity screen = liveLessonToday();
        // Tapping the status of the teacher's own live lesson starts the push screen for a result;
        // the start does not come synchronously, so the test waits for it.
        WorksTest.tapIn(courseList(screen), 0, R.id.tv_course_status);
        waitUntil("the push screen", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult push = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PushActivity.class.getName(), push.intent.getComponent().getClassName());
    }

    @Test
    public void practiceIsAddedToALiveLessonFromTheCourseList() {
        loginAsTeacher();
        TeacherCourse1Activity screen = liveLessonToday();
        courseMenu(screen).constraintLayoutPractice.performClick();
        publishWork(screen, shadowOf(screen).getNextStartedActivityForResult().intent);
        waitUntil("the lesson has its practice", () -> screen.getCourseFragment().getCourseAdapter().courses.get(0).getWorkId() != null);
        // Once the lesson has a work, the menu's practice entry switches to its view-practice
        // text.
        assertEquals("查看练习", courseMenu(screen).practiceText.getText().toString());
    }

    @Test
    public void anotherTeachersLiveLessonIsJoinedAsAViewer() throws Exception {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // the other teacher's lesson on the air, shown in this class today; this teacher's own is not
        synchronized (server.store) {
            server.store.table("courses").clear();
            JsonObject live = server.store.byId("lives", "2");
            live.addProperty("startDate", TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"));
            // Adding class 1 to live 2's classIds puts that other teacher's lesson in this class's
            // day list.
            live.getAsJsonArray("classIds").add("1");
        }
        TeacherCourse1Activity screen = calendar(1);
        WorksTest.tapIn(courseList(screen), 0, R.id.tv_course_status);
        waitUntil("the player", () -> shadowOf(app).peekNextStartedActivity() != null);
        // For another teacher's lesson the same tap starts the player with a plain start rather
        // than one for a result.
        assertEquals(LivePlayActivity.class.getName(), nextStartedTarget());
    }

    private TeacherCourseDetailActivity courseDetail(JsonObject c) {
        TeacherCourseDetailActivity screen = start(TeacherCourseDetailActivity.class, new Intent()
                .putExtra("bean_id", c.get("id").getAsString()).putExtra("hx_account", "t1").putExtra("conversationId", "g1001"));
        // courseList holds the loaded course and stays null until the detail request returns.
        waitUntil("the course", () -> screen.courseList != null);
        return screen;
    }

    @Test
    public void courseDetailSharesThenDeletesTheCourse() {
        loginAsTeacher();
        TeacherCourseDetailActivity screen = courseDetail(course("1"));
        // The more icon opens a menu; share asks for confirmation and then posts a course card to
        // the class group.
        screen.moreImage.performClick();
        popupView(screen, R.id.tv_share).performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the course card in the class group", () -> WorksTest.cards(server.store, "course").size() == 1);
        // Moves the clock on a second before the more icon is tapped again, as courseMenu does for
        // its throttled icon.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.moreImage.performClick();
        popupView(screen, R.id.tv_delete).performClick();
        // Delete has no confirm here: the detail closes with RESULT_OK and the course row is gone.
        waitUntil("the detail closes", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(rows("courses", "name", "素描课").isEmpty());
    }

    @Test
    public void workIsAddedToTheCourseFromItsDetail() {
        loginAsTeacher();
        JsonObject c = course("1");
        TeacherCourseDetailActivity screen = courseDetail(c);
        // The action button reads work_add while the course has no work.
        waitUntil("the add-work entry", () -> screen.getString(R.string.work_add).equals(screen.binding.actionButton.getText().toString()));
        screen.binding.detailEntry.performClick();
        // The entry opens the work form for a result; once published, courseList carries the work
        // id.
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        publishWork(screen, add);
        waitUntil("the course has its work", () -> screen.courseList.getWorkId() != null);
        screen.binding.detailEntry.performClick();
        // With a work attached, the same entry opens the work detail with a plain start, bean_id
        // being the work id.
        Intent work = nextStarted();
        assertEquals(TeacherWorkDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(screen.courseList.getWorkId(), work.getStringExtra("bean_id"));
    }

    @Test
    public void courseDetailEditsTheCourseInTheForm() throws Exception {
        loginAsTeacher();
        JsonObject c = course("1");
        synchronized (server.store) {
            // A coach teacher on the course before the edit; the form must send it back unchanged.
            c.add("coachTeacherIds", JsonParser.parseString("[\"2\"]"));
        }
        TeacherCourseDetailActivity screen = courseDetail(c);
        screen.moreImage.performClick();
        popupView(screen, R.id.tv_editor).performClick();
        GradeCourseCreateActivity form = (GradeCourseCreateActivity) startNext();
        // The form fills its fields after it starts, so the test waits for the name before
        // changing it.
        waitUntil("the course's fields", () -> "素描课".equals(form.binding.courseNameEdit.getText().toString()));
        form.binding.courseNameEdit.setText("色彩课");
        pickTime(form, form.binding.endTimeText, 11);
        // another day of this month on the date picker (year, month, day wheels)
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.DAY_OF_MONTH, day.get(java.util.Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        form.binding.datePickerView.performClick();
        idle();
        List<WheelView> wheels = new ArrayList<>();
        wheels(form.findViewById(android.R.id.content), wheels);
        // The third wheel is the day; indexOf picks the item for the chosen day of this month.
        wheels.get(2).setCurrentItem(wheels.get(2).getAdapter().indexOf(day.get(java.util.Calendar.DAY_OF_MONTH)));
        form.findViewById(R.id.tv_finish).performClick();
        idle();
        form.binding.btCourseCreate.performClick();
        waitUntil("the form closes", form::isFinishing);
        synchronized (server.store) {
            JsonObject stored = server.store.byId("courses", c.get("id").getAsString());
            // After the edit: the new name, start still 09:00, end 11:00 and the chosen date.
            assertEquals("色彩课|09:00|11:00|" + TimeUtil.timestampFormatString(day.getTimeInMillis(), "yyyy-MM-dd"), stored.get("name").getAsString() + "|"
                    + stored.get("startTime").getAsString() + "|" + stored.get("endTime").getAsString() + "|" + stored.get("startDate").getAsString());
            // the coach teacher the course had is kept
            assertEquals("[\"2\"]", stored.get("coachTeacherIds").toString());
        }
    }

    @Test
    public void attendanceIsSubmitted() {
        loginAsTeacher();
        JsonObject c = course("1");
        synchronized (server.store) {
            JsonArray urls = new JsonArray();
            urls.add(server.baseUrl() + "files/seed/r1p1.png");
            c.add("urls", urls);
        }
        TeacherCourseDetailActivity screen = start(TeacherCourseDetailActivity.class,
                new Intent().putExtra("bean_id", c.get("id").getAsString()));
        // pendingRequest holds the class's four students, whose rows carry the sign, leave and
        // absent buttons.
        waitUntil("the class's students", () -> screen.pendingRequest != null && screen.pendingRequest.students.size() == 4);
        waitUntil("the course", () -> "素描课".equals(screen.binding.tvName.getText().toString()));
        assertEquals("09:00-10:00", screen.binding.tvTime.getText().toString());
        // its pictures and its description
        screen.binding.courseImage.performClick();
        // Tapping the course image opens the picture viewer with the course's urls.
        assertEquals(List.of(server.baseUrl() + "files/seed/r1p1.png"), nextStarted().getStringArrayListExtra("resource_url"));
        screen.binding.courseDesc.performClick();
        idle();
        // The description opens in a popup showing the course remark.
        assertEquals("静物", ((TextView) popupView(screen, R.id.tv_desc)).getText().toString());
        // the first two students signed and the third on leave; then the second on leave, the third absent
        RecyclerView rows = screen.binding.studentList;
        WorksTest.tapIn(rows, 0, R.id.rb_sign);
        WorksTest.tapIn(rows, 1, R.id.rb_sign);
        WorksTest.tapIn(rows, 2, R.id.rb_ask_for_leave);
        // After the first three taps: 0 absent, 1 on leave, 2 signed. Each row holds one state, so
        // the next taps move row 1 to leave and row 2 to absent.
        assertEquals("0|1|2", screen.binding.tvCountAbsenteeism.getText() + "|" + screen.binding.tvCountAskForLeave.getText()
                + "|" + screen.binding.tvCountSign.getText());
        WorksTest.tapIn(rows, 1, R.id.rb_ask_for_leave);
        WorksTest.tapIn(rows, 2, R.id.rb_absenteeism);
        // the course's teacher submits with the button the screen shows
        assertEquals(View.VISIBLE, screen.binding.submit.getVisibility());
        screen.binding.submit.performClick();
        String id = c.get("id").getAsString();
        // Waits for at least three sign rows, then reads each student by its key, course
        // id/student id, writing - for a missing row.
        waitUntil("the attendance is stored", () -> {
            synchronized (server.store) {
                return server.store.table("courseSigns").size() >= 3;
            }
        });
        synchronized (server.store) {
            List<String> signs = new ArrayList<>();
            for (String student : List.of("1", "2", "3", "4")) {
                List<JsonObject> sign = server.store.where("courseSigns", "key", id + "/" + student);
                signs.add(sign.isEmpty() ? "-" : sign.get(0).get("status").getAsString());
            }
            // Rows 0 to 3 are students 1 to 4: signed is stored as 1, leave 2, absent 3, and the
            // untouched fourth as 0.
            assertEquals(List.of("1", "2", "3", "0"), signs);
        }
    }

    /** The seed's two-teacher course (today), opened from the course list as a teacher does. */
    private TwoTeacherCourseActivity twoTeacherCourse() {
        // Without clearing courses, today's only course is the two-teacher one; tapping it starts
        // the course screen for a result, started here from that intent.
        TeacherCourse1Activity list = calendar(1);
        rows(courseList(list));
        courseList(list).getChildAt(0).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        return start(TwoTeacherCourseActivity.class, opened.intent);
    }

    /** A work posted in the course, by the teacher (userType 2) or for a student (1). */
    private void opus(JsonObject c, int userType, String name) {
        // liveId ties the work to the course; type 1 is the work type the students' tab groups by.
        JsonObject work = new JsonObject();
        work.addProperty("liveId", c.get("id").getAsString());
        work.addProperty("classId", "1");
        work.addProperty("type", "1");
        work.addProperty("name", name);
        work.addProperty("url", server.baseUrl() + "files/seed/r1p1.png");
        work.addProperty("studentId", "1");
        work.addProperty("userType", userType);
        synchronized (server.store) {
            server.store.insert("liveOpus", work);
        }
    }

    private static BaseViewFragment tab(TwoTeacherCourseActivity screen, int index) {
        // fragments is a lazily made list of the tabs: 0 intro, 1 works posted in the course, 2
        // students' works, 3 the students.
        return (BaseViewFragment) ((List<?>) screen.fragments.getValue()).get(index);
    }

    @Test
    public void twoTeacherCourseShowsItsIntroAndThePostedWorks() {
        loginAsTeacher();
        JsonObject c = rows("courses", "type", "3").get(0);
        opus(c, 2, "示范画");
        TwoTeacherCourseActivity screen = twoTeacherCourse();
        CourseIntroFragment intro = (CourseIntroFragment) tab(screen, 0);
        assertEquals("双师素描课", intro.getBinding().courseName.getText().toString());
        assertTrue(intro.getBinding().timeText.getText().toString(),
                intro.getBinding().timeText.getText().toString().startsWith(c.get("startDate").getAsString()));
        ClassCourseFragment posted = (ClassCourseFragment) tab(screen, 1);
        waitUntil("the posted work", () -> posted.getAdapter().courses.size() == 1);
        // Tapping the cover opens the viewer with the work's picture.
        WorksTest.tapIn(posted.getBinding().recyclerView, 0, R.id.ifv_cover);
        assertEquals(server.baseUrl() + "files/seed/r1p1.png", nextStarted().getStringArrayListExtra("resource_url").get(0));
    }

    @Test
    public void studentWorkIsViewedAndDeleted() {
        loginAsTeacher();
        JsonObject c = rows("courses", "type", "3").get(0);
        opus(c, 1, "张小明的画");
        TwoTeacherCourseActivity screen = twoTeacherCourse();
        ClassWorksFragment works = (ClassWorksFragment) tab(screen, 2);
        waitUntil("the student's work", () -> works.getAdapter().items.size() == 1);
        RecyclerView list = works.getBinding().recyclerView;
        WorksTest.tapIn(list, 0, R.id.ifv_cover);
        assertEquals(server.baseUrl() + "files/seed/r1p1.png", nextStarted().getStringArrayListExtra("resource_url").get(0));
        // A long press on the cover asks to delete; confirming removes the liveOpus row and
        // empties the list.
        list.getChildAt(0).findViewById(R.id.ifv_cover).performLongClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the work is deleted", () -> {
            synchronized (server.store) {
                return server.store.table("liveOpus").isEmpty();
            }
        });
        waitUntil("the list is empty", () -> works.getAdapter().items.isEmpty());
    }

    @Test
    public void studentWorksAreShownByType() {
        loginAsTeacher();
        JsonObject c = rows("courses", "type", "3").get(0);
        opus(c, 1, "起稿");
        opus(c, 1, "铺色");
        synchronized (server.store) {
            // The second work becomes type 2, so the two works fall under different types.
            server.store.table("liveOpus").get(1).addProperty("type", "2");
        }
        TwoTeacherCourseActivity screen = twoTeacherCourse();
        ClassWorksFragment works = (ClassWorksFragment) tab(screen, 2);
        waitUntil("the students' works", () -> works.getAdapter().items.size() == 2);
        RecyclerView types = works.getBinding().secondaryList;
        waitUntil("the work types", () -> rows(types).size() == 4);
        // "全部" first, then the types: 铺色 is type 2
        types.getChildAt(2).findViewById(R.id.title_type).performClick();
        waitUntil("the works of that type", () -> works.getAdapter().items.size() == 1
                && "铺色".equals(works.getAdapter().items.get(0).getName()));
    }

    @Test
    public void workIsUploadedForAStudent() throws Exception {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject c = rows("courses", "type", "3").get(0);
        TwoTeacherCourseActivity screen = twoTeacherCourse();
        CourseStudentFragment students = (CourseStudentFragment) tab(screen, 3);
        waitUntil("the class's students", () -> students.students.size() == 4);
        waitUntil("the work types", () -> students.workTypes.size() == 4);
        // Row 1 is student 2; its upload button opens the filter dialog, whose spinner entry 2
        // gives work type 2.
        WorksTest.tapIn(students.getStudentBinding().recyclerView, 1, R.id.tv_update_student_file);
        FilterDialogBinding dialog = students.getDialogBinding();
        dialog.spinner.setSelection(2);
        idle();
        // PictureSelector ignores an open within 800 ms of the last one
        Thread.sleep(900);
        dialog.contentLayout.performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, WorksTest.picked("work"));
        // coverUrl is filled once the picked picture has been uploaded, and only then is the
        // dialog confirmed.
        waitUntil("the picture is uploaded", () -> !students.coverUrl.isEmpty());
        dialog.confirmButton.performClick();
        waitUntil("the work is stored", () -> {
            synchronized (server.store) {
                return !server.store.table("liveOpus").isEmpty();
            }
        });
        synchronized (server.store) {
            JsonObject work = server.store.table("liveOpus").get(0);
            // The stored work belongs to student 2, has type 2 and is tied to the course.
            assertEquals("2|2|" + c.get("id").getAsString(), work.get("studentId").getAsString() + "|"
                    + work.get("type").getAsString() + "|" + work.get("liveId").getAsString());
            assertTrue(work.get("url").getAsString().startsWith(server.baseUrl() + "files/"));
        }
    }

    @Test
    public void newWorkReachesTheTwoTeacherCourseBySocket() {
        loginAsTeacher();
        JsonObject c = rows("courses", "type", "3").get(0);
        TwoTeacherCourseActivity screen = twoTeacherCourse();
        ClassWorksFragment works = (ClassWorksFragment) ((java.util.List<?>) screen.fragments.getValue()).get(2);
        // The note is sent only after the works tab's socket reports open, so the tab is listening
        // when it arrives.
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
            // The work is stored first and then sent as the data of an opus note to the teachers'
            // sockets.
            server.store.insert("liveOpus", work);
        }
        note.add("data", work);
        server.notifyTeachers(note.toString());
        // Without any reload by the test, the tab's list must come to show the work.
        waitUntil("the new work is listed", () -> works.getAdapter().items.size() == 1);
    }
}
