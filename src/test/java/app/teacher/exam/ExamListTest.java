/*
 * Tests a class's exam list and the create-or-edit form it opens, against exams kept in the
 * server's store. openExamList logs in as the teacher and opens class 1. page and loadedPage find
 * the fragment on the pager's current tab and wait until it holds a given number of exams.
 * addFutureExam inserts one more exam with a single subject directly into the store. row lays the
 * list out so a given position's holder exists to be clicked.
 */
package app.teacher.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.test.AppTestCase;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.grade.TeacherExamListActivity;
import com.solrivan.grade.TeacherTestListActivity;
import com.solrivan.teacher.R;

import org.junit.Test;

import java.util.Calendar;

/** The exam list of a class (Class tab → a class → exams): its tabs, paging, create, edit and delete. */
public class ExamListTest extends AppTestCase {

    private TeacherExamListActivity openExamList() {
        loginAsTeacher();
        return start(TeacherExamListActivity.class, new Intent().putExtra("class_id", "1"));
    }

    private ExamListFragment page(TeacherExamListActivity screen) {
        // Looks the fragment up by the "f" plus position tag the pager's fragment adapter uses, so
        // it is null until that tab is attached.
        return (ExamListFragment) screen.getSupportFragmentManager().findFragmentByTag("f" + screen.binding.viewPager.getCurrentItem());
    }

    private ExamListFragment loadedPage(TeacherExamListActivity screen, int exams) {
        // Checks page for null first, because the wait may begin before the pager has created the
        // fragment.
        waitUntil(exams + " exams", () -> page(screen) != null && page(screen).examList.size() == exams);
        return page(screen);
    }

    private static RecyclerView.ViewHolder row(ExamListFragment page, int position) {
        RecyclerView list = page.getBinding().recyclerView;
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null; 1080 by 1920 gives it a screen-sized
        // frame.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** An exam of class 1 whose one subject (素描) starts in the future, so it may still be edited. */
    private String addFutureExam(String name) {
        // Locks the store because the server reads and writes it on its own threads while the test
        // inserts.
        synchronized (server.store) {
            JsonObject exam = new JsonObject();
            exam.addProperty("classId", "1");
            exam.addProperty("type", 1);
            exam.addProperty("examType", 2);
            exam.addProperty("name", name);
            exam.addProperty("year", "2030");
            exam.addProperty("month", "06");
            exam.addProperty("createBy", "1");
            server.store.insert("exams", exam);
            JsonObject topic = new JsonObject();
            // The exam's id is read after insert, so the store assigns ids on insert; the topic
            // uses it to link itself to the exam.
            topic.addProperty("examId", exam.get("id").getAsString());
            topic.addProperty("subjectId", "1");
            topic.addProperty("sort", 0);
            // Dates in 2030 keep the subject's start in the future, which the edit test needs.
            topic.addProperty("startTime", "2030-06-01 09:00:00");
            topic.addProperty("endTime", "2030-06-01 11:00:00");
            topic.addProperty("uploadResultsImg", 0);
            topic.addProperty("uploadScore", 0);
            server.store.insert("topics", topic);
            return exam.get("id").getAsString();
        }
    }

    @Test
    public void listShowsTheClassExamsOfTheTabAndARowOpensItsPapers() {
        TeacherExamListActivity screen = openExamList();
        // Class 1 starts with two exams, and row 0 is exam 2.
        ExamListFragment page = loadedPage(screen, 2);
        assertEquals("四月月考", page.examList.get(0).getName());
        row(page, 0).itemView.performClick();
        Intent papers = nextStarted();
        assertEquals(TeacherTestListActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("2", papers.getStringExtra("exam_id"));
    }

    @Test
    public void loadMorePagesOnFromTheLastExam() {
        // 20 added plus the 2 seeded exams make 22; the first page shows 18 of them and one
        // load-more brings the remaining 4.
        for (int i = 0; i < 20; i++) {
            addFutureExam("周测" + i);
        }
        TeacherExamListActivity screen = openExamList();
        ExamListFragment page = loadedPage(screen, 18);
        page.getBinding().refreshLayout.autoLoadMore();
        page = loadedPage(screen, 22);
        // Index 21 is the last row, and it holds one of the seeded exams.
        assertEquals("三月月考", page.examList.get(21).getName());
    }

    @Test
    public void createAnExamFromTheMenu() throws Exception {
        TeacherExamListActivity screen = openExamList();
        loadedPage(screen, 2);
        // The right-hand toolbar icon opens a menu popup, and its first entry starts the create
        // form with key_id 1.
        screen.binding.include.commonIvRight.performClick();
        idle();
        popupView(screen, R.id.tv_first).performClick();
        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("key_id", 0));
        TeacherCreateExamActivity create = start(TeacherCreateExamActivity.class, intent);
        waitUntil("subjects", () -> create.columnList.size() == 2);

        create.binding.etExamName.setText("五月月考");
        create.binding.tvExamNameTitle.performClick();
        idle();
        // The type chooser is a popup list, so it is laid out by hand like row before its second
        // entry is clicked.
        RecyclerView types = popupView(create, R.id.rv_choice_teacher);
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("期中考试", create.binding.tvExamNameTitle.getText().toString());
        create.binding.tvExamYearMonth.performClick();
        shownView(create, R.id.tv_finish).performClick();
        // The subject and date handlers are called directly, with a null view, instead of clicking
        // inside the form's rows.
        create.onSubjectClicked(null, 0);
        idle();
        RecyclerView subjects = popupView(create, R.id.rv_choice_teacher);
        subjects.measure(0, 0);
        subjects.layout(0, 0, 1080, 1920);
        subjects.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Each date handler opens a picker that the finish button confirms before the next one
        // opens.
        create.onDateClicked(null, 1, 0);
        shownView(create, R.id.tv_finish).performClick();
        create.onDateClicked(null, 2, 0);
        shownView(create, R.id.tv_finish).performClick();
        create.binding.btnSave.performClick();

        waitUntil("saved", create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject saved = server.store.where("exams", "name", "五月月考").get(0);
        assertEquals(1, saved.get("type").getAsInt());
        assertEquals(2, saved.get("examType").getAsInt());
        // The saved topic has subject "2", the second entry chosen in the subject popup.
        assertEquals("2", server.store.where("topics", "examId", saved.get("id").getAsString()).get(0).get("subjectId").getAsString());
        // Hands the create screen's OK result back to the list, which reloads and now shows three
        // exams.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, null);
        loadedPage(screen, 3);
    }

    private TeacherCreateExamActivity createForm() {
        loginAsTeacher();
        // key_id 1 is the same extra the menu entry puts on the intent in the create test.
        return start(TeacherCreateExamActivity.class, new Intent().putExtra("class_id", "1").putExtra("key_id", 1));
    }

    @Test
    public void aSaveWithoutASubjectIsRefusedAndStoresNoExam() {
        TeacherCreateExamActivity create = createForm();
        waitUntil("subjects", () -> create.columnList.size() == 2);
        create.binding.etExamName.setText("五月月考");
        create.binding.tvExamYearMonth.performClick();
        shownView(create, R.id.tv_finish).performClick();
        create.binding.btnSave.performClick();
        waitUntil("the refusal", () -> "请选择科目".equals(lastToast()));
        assertFalse(create.isFinishing());
        // The refusal happens before any request, so the store still holds only the two seeded
        // exams.
        assertEquals(2, rows("exams"));
    }

    @Test
    public void theMonthWheelStopsAtDecember() {
        TeacherCreateExamActivity create = createForm();
        create.binding.tvExamYearMonth.performClick();
        // The month wheel is the second child of the picker's first child.
        WheelView month = (WheelView) ((ViewGroup) ((ViewGroup) shownView(create, R.id.timepicker)).getChildAt(0)).getChildAt(1);
        // turned one past its last item
        month.setCurrentItem(month.getAdapter().getItemsCount());
        assertEquals("12月", month.getText().toString());
        shownView(create, R.id.tv_finish).performClick();
        // The year shown is the current year, since the picker was confirmed without turning the
        // year wheel.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年12月", create.binding.tvExamYearMonth.getText().toString());
    }

    @Test
    public void editAnExamNotStartedYet() {
        // The new exam, set in 2030, lists first, so row 0 is the one being edited.
        String id = addFutureExam("期中考试");
        TeacherExamListActivity screen = openExamList();
        ExamListFragment page = loadedPage(screen, 3);
        // The row's delete icon opens an operations popup that offers edit as well as delete.
        row(page, 0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        popupView(screen, R.id.tv_editor).performClick();
        Intent intent = nextStarted();
        assertEquals(id, intent.getStringExtra("bean_id"));
        TeacherCreateExamActivity edit = start(TeacherCreateExamActivity.class, intent);
        // The form is filled from the exam's detail, which has one subject.
        waitUntil("exam detail", () -> edit.examItems.size() == 1);
        assertEquals("期中考试", edit.binding.etExamName.getText().toString());
        assertEquals("2030年06月", edit.binding.tvExamYearMonth.getText().toString());
        edit.binding.etExamName.setText("期中考试（改）");
        edit.binding.btnSave.performClick();
        waitUntil("saved", edit::isFinishing);
        assertEquals("期中考试（改）", server.store.byId("exams", id).get("name").getAsString());
        // Editing only the name keeps the exam type and the subject's start time as they were.
        assertEquals(2, server.store.byId("exams", id).get("examType").getAsInt());
        assertEquals("2030-06-01 09:00:00", server.store.where("topics", "examId", id).get(0).get("startTime").getAsString());
    }

    @Test
    public void deleteRemovesTheRowOnceTheServerHasDeletedIt() {
        String id = addFutureExam("随堂测验");
        TeacherExamListActivity screen = openExamList();
        ExamListFragment page = loadedPage(screen, 3);
        row(page, 0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        // Choosing delete in the operations popup brings up a confirm popup.
        popupView(screen, R.id.tv_title).performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        // The list only drops to two rows after the server answers; this wait is the check.
        loadedPage(screen, 2);
        assertTrue(server.store.where("exams", "id", id).isEmpty());
    }

    @Test
    public void aRefusedDeleteKeepsTheRowAndShowsTheServerMessage() {
        String id = addFutureExam("随堂测验");
        synchronized (server.store) {
            // A different creator makes the server refuse the delete.
            server.store.byId("exams", id).addProperty("createBy", "2");
        }
        TeacherExamListActivity screen = openExamList();
        ExamListFragment page = loadedPage(screen, 3);
        // Sets the selected exam and calls the delete callback directly instead of going through
        // the row's icon and popup.
        page.selectedExam = page.examList.get(0);
        new ExamOperateCallback(page, page.examList.get(0)).onDelete();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("refusal", () -> lastToast() != null);
        assertEquals("只能删除自己创建的考试", lastToast());
        // After the refusal the list, the store and the first row's name are all unchanged.
        assertEquals(3, page.examList.size());
        assertFalse(server.store.where("exams", "id", id).isEmpty());
        TextView name = row(page, 0).itemView.findViewById(R.id.tv_name);
        assertEquals("随堂测验", name.getText().toString());
    }
}
