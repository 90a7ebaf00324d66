/*
 * Tests an exam's papers screen, which has a by-student tab and a by-subject tab, plus the screens
 * those tabs open to score papers. Each test reaches the screen's fragments, waits until they have
 * loaded from the server, then clicks or types in list rows. It checks what the server stored in
 * its reviews table. row lays a list out so the holder at a position exists, and reviewScore reads
 * a paper's stored score while holding the store's lock.
 */
package app.teacher.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.test.AppTestCase;

import com.google.gson.JsonObject;
import com.solrivan.grade.TeacherEvaluateTestActivity;
import com.solrivan.grade.TeacherTestListActivity;
import com.solrivan.grade.TeacherTestSingleTypeActivity;
import com.solrivan.teacher.R;

import java.util.List;

import org.junit.Test;

/** An exam's papers: by student (a student's evaluation) and by subject (the subject's scoring). */
public class ExamPapersTest extends AppTestCase {

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // A taller 4000-pixel frame lets later positions, such as row 2, get a holder too.
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private TeacherTestListActivity openPapers() {
        loginAsTeacher();
        return start(TeacherTestListActivity.class, new Intent().putExtra("exam_id", "1").putExtra("exam_title", "三月月考"));
    }

    @SuppressWarnings("unchecked")
    private static <F> F tab(TeacherTestListActivity screen, int index) {
        // Reads the screen's lazily built fragment list and casts to whatever type the caller
        // assigns, so a wrong index fails there with a ClassCastException.
        return (F) ((List<?>) screen.fragments$delegate.getValue()).get(index);
    }

    private Double reviewScore(String paperId) {
        synchronized (server.store) {
            List<JsonObject> reviews = server.store.where("reviews", "paperId", paperId);
            // Null means no review exists yet; otherwise it is the score of the paper's first
            // review.
            return reviews.isEmpty() ? null : reviews.get(0).get("score").getAsDouble();
        }
    }

    @Test
    public void byStudentListsReviewCountsAndAStudentOpensTheEvaluation() {
        TeacherTestListActivity screen = openPapers();
        ExamByStudentFragment byStudent = tab(screen, 0);
        waitUntil("students", () -> byStudent.getAdapter().students.size() == 3);
        // Counts come back as strings; the first student has one paper reviewed and the third has
        // two still to review.
        assertEquals("1", byStudent.getAdapter().students.get(0).getReviewCount());
        assertEquals("2", byStudent.getAdapter().students.get(2).getNoReviewCount());
        row(byStudent.getBinding().recyclerView, 2).performClick();
        Intent evaluate = nextStarted();
        assertEquals(TeacherEvaluateTestActivity.class.getName(), evaluate.getComponent().getClassName());
        // Row 2 is student 3.
        assertEquals("3", evaluate.getStringExtra("student_id"));
    }

    @Test
    public void loadMoreContinuesAfterTheLastStudent() {
        synchronized (server.store) {
            // Each added student in class 1 gets one paper for exam 1, so the by-student tab lists
            // 23 students: 18 on the first page and 5 after load-more.
            for (int i = 0; i < 20; i++) {
                JsonObject student = new JsonObject();
                student.addProperty("studentName", "插班生" + i);
                student.addProperty("studentAccount", "t" + i);
                student.addProperty("classId", "1");
                server.store.insert("students", student);
                JsonObject paper = new JsonObject();
                paper.addProperty("examId", "1");
                paper.addProperty("topicId", "1");
                paper.addProperty("studentId", student.get("id").getAsString());
                server.store.insert("papers", paper);
            }
        }
        TeacherTestListActivity screen = openPapers();
        ExamByStudentFragment byStudent = tab(screen, 0);
        waitUntil("first page", () -> byStudent.getAdapter().students.size() == 18);
        byStudent.getBinding().refreshLayout.autoLoadMore();
        waitUntil("second page", () -> byStudent.getAdapter().students.size() == 23);
        // Index 22 is the last student added, so the second page continues in insertion order.
        assertEquals("插班生19", byStudent.getAdapter().students.get(22).getStudentName());
    }

    @Test
    public void aStudentEvaluationScoresOneSubject() {
        loginAsTeacher();
        TeacherEvaluateTestActivity evaluate = start(TeacherEvaluateTestActivity.class,
                new Intent().putExtra("exam_id", "1").putExtra("student_id", "3").putExtra("exam_title", "三月月考"));
        waitUntil("subjects", () -> evaluate.getScoreList().size() == 2);
        View first = row(evaluate.getBinding11().recyclerView, 0);
        ((EditText) first.findViewById(R.id.tv_student_score)).setText("88");
        ((EditText) first.findViewById(R.id.tv_student_evaluate_content)).setText("线条有进步");
        first.findViewById(R.id.tv_student_evaluate_save).performClick();
        // Waits on the server's copy first, then on the screen's reloaded list, since the save and
        // the reload arrive separately.
        waitUntil("saved", () -> Double.valueOf(88).equals(reviewScore("3")));
        waitUntil("reloaded", () -> evaluate.getScoreList().size() == 2 && "88".equals(evaluate.getScoreList().get(0).getScore()));
        assertEquals("保存成绩成功", lastToast());
        assertEquals("线条有进步", server.store.where("reviews", "paperId", "3").get(0).get("teacherComment").getAsString());
    }

    @Test
    public void bySubjectListsCountsAndASubjectOpensItsScoring() {
        TeacherTestListActivity screen = openPapers();
        TopicPaperFragment bySubject = tab(screen, 1);
        waitUntil("subjects", () -> bySubject.getTopicList().size() == 2);
        // The first subject has two reviewed papers and two passing scores.
        assertEquals("2", bySubject.getTopicList().get(0).getReviewCount());
        assertEquals("2", bySubject.getTopicList().get(0).getPassScoreCount());
        row(bySubject.getBinding().recyclerView, 0).performClick();
        Intent scoring = nextStarted();
        assertEquals(TeacherTestSingleTypeActivity.class.getName(), scoring.getComponent().getClassName());
        assertEquals("1", scoring.getStringExtra("topic_id"));
        assertEquals("1", scoring.getStringExtra("subject_id"));
    }

    private TeacherTestSingleTypeActivity openScoring() {
        loginAsTeacher();
        return start(TeacherTestSingleTypeActivity.class,
                new Intent().putExtra("topic_id", "1").putExtra("exam_id", "1").putExtra("subject_id", "1"));
    }

    @Test
    public void scoringAResponseSavesItAndReloadsTheStatistics() {
        TeacherTestSingleTypeActivity screen = openScoring();
        TopicResponseFragment responses = (TopicResponseFragment) screen.topicTab$delegate.getValue();
        waitUntil("responses", () -> responses.getResponses().size() == 3);
        // The screen holds 150 as its selected value, the bound the refusal test crosses with 151.
        assertEquals("150", screen.selectedIndex);
        View third = row(responses.getBinding().recyclerView, 2);
        ((EditText) third.findViewById(R.id.tv_student_score)).setText("140");
        ((EditText) third.findViewById(R.id.tv_student_evaluate_content)).setText("色调准确");
        third.findViewById(R.id.tv_student_evaluate_save).performClick();
        waitUntil("saved", () -> Double.valueOf(140).equals(reviewScore("3")));
        // Saving a score also refreshes the statistics fragment, whose top score becomes 140.
        ExamStatisticsFragment statistics = (ExamStatisticsFragment) screen.subjectFragment$delegate.getValue();
        waitUntil("statistics", () -> "140".equals(statistics.getBinding().tvTopScore.getText().toString()));
        assertEquals("保存成绩成功", lastToast());
    }

    @Test
    public void aScoreAboveTheFullScoreIsRefused() {
        TeacherTestSingleTypeActivity screen = openScoring();
        TopicResponseFragment responses = (TopicResponseFragment) screen.topicTab$delegate.getValue();
        waitUntil("responses", () -> responses.getResponses().size() == 3);
        View third = row(responses.getBinding().recyclerView, 2);
        ((EditText) third.findViewById(R.id.tv_student_score)).setText("151");
        third.findViewById(R.id.tv_student_evaluate_save).performClick();
        // idle is enough here, because the score is refused on the screen and no request is sent,
        // so no review is stored.
        idle();
        assertEquals("成绩必须在大于0分小于150分", lastToast());
        assertTrue(server.store.where("reviews", "paperId", "3").isEmpty());
    }
}
