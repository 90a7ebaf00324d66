/*
 * Drives the teacher's scoring screens for one exam subject under Robolectric against this test's
 * server, and reads the outcome back from the server's store. openScoring logs in and opens the
 * single-subject screen, and openSearch opens the search screen scored out of 150. Each test acts
 * through the views, by clicks, typed text and picked media, and then polls with waitUntil,
 * because server answers arrive off the main looper. review fetches the saved review of a paper
 * id, which is how the tests check saves.
 */
package app.teacher.exam;

import static app.teacher.exam.ExamPapersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import AAChartCoreLib.AAChartCreator.AAChartView;

import app.chart.ChartData;
import app.marker.Holder;
import app.test.AppTestCase;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.grade.ExamMoreScoreActivity;
import com.solrivan.grade.ExamMoreScoreSearchStudentActivity;
import com.solrivan.grade.ExamSearchStudentActivity;
import com.solrivan.grade.TeacherTestSingleTypeActivity;
import com.solrivan.teacher.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Scoring one subject of an exam: a result photo, search, batch scoring, statistics and ranking. */
public class ExamScoringTest extends AppTestCase {

    /**
     * Locks the store because the server thread writes to it. Returns the first review for the
     * paper id, or null until one is saved, so a waitUntil can poll it.
     */
    private JsonObject review(String paperId) {
        synchronized (server.store) {
            List<JsonObject> reviews = server.store.where("reviews", "paperId", paperId);
            return reviews.isEmpty() ? null : reviews.get(0);
        }
    }

    /**
     * Logs in before start, so the token written to MMKV is in place when start runs the screen's
     * setup.
     */
    private TeacherTestSingleTypeActivity openScoring() {
        loginAsTeacher();
        return start(TeacherTestSingleTypeActivity.class,
                new Intent().putExtra("topic_id", "1").putExtra("exam_id", "1").putExtra("subject_id", "1"));
    }

    /** The search screen of a subject scored out of 150, listing its three students. */
    private ExamSearchStudentActivity openSearch() {
        loginAsTeacher();
        ExamSearchStudentActivity search = start(ExamSearchStudentActivity.class,
                new Intent().putExtra("topic_id", "1").putExtra("full_score", "150"));
        // The list loads from the server after setup, so its size is polled rather than read once.
        waitUntil("all students", () -> search.getAdapter().beans.size() == 3);
        return search;
    }

    /**
     * The third response's image control opens a popup whose second option starts the picture
     * library. The library's answer is then delivered by hand to the fragment.
     */
    @Test
    public void aResultPhotoIsUploadedAndSavedWithTheScore() throws Exception {
        TeacherTestSingleTypeActivity screen = openScoring();
        // The tab fragment comes from the activity's lazy delegate, and getValue returns or
        // creates it.
        TopicResponseFragment responses = (TopicResponseFragment) screen.topicTab$delegate.getValue();
        waitUntil("responses", () -> responses.getResponses().size() == 3);
        // Row index 2 is the third response, whose review is stored under paper id "3" (see the
        // wait below).
        View third = row(responses.getBinding().recyclerView, 2);
        third.findViewById(R.id.tv_student_score_image).performClick();
        idle();
        popupView(screen, R.id.tv_two).performClick();
        // Only the started target's package is checked, because the library never runs here.
        assertTrue(nextStartedTarget().startsWith("com.luck.picture.lib"));

        // A three-byte temp file is enough to upload, and LocalMedia passes on its real path.
        File photo = File.createTempFile("result", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // 188 is the request code the fragment answers, and the selection extra carries the picked
        // list.
        responses.onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Upload is done once the third response's img holds a server URL containing "/files/".
        waitUntil("uploaded", () -> responses.getResponses().get(2).img != null && responses.getResponses().get(2).img.contains("/files/"));

        // The row is fetched again, since the list may have rebound after img changed.
        third = row(responses.getBinding().recyclerView, 2);
        ((EditText) third.findViewById(R.id.tv_student_score)).setText("120");
        third.findViewById(R.id.tv_student_evaluate_save).performClick();
        // A review for paper "3" must exist and keep the uploaded image URL.
        waitUntil("saved", () -> review("3") != null);
        assertTrue(review("3").get("img").getAsString().contains("/files/"));
    }

    @Test
    public void searchFindsAStudentAndScoresThem() {
        ExamSearchStudentActivity search = openSearch();
        // The name narrows the three students to one, whose review is paper "2".
        search.getBinding7().searchInput.setText("小红");
        search.getBinding7().btnSearch.performClick();
        waitUntil("one student", () -> search.getAdapter().beans.size() == 1);
        View found = row(search.getBinding7().recyclerView, 0);
        ((EditText) found.findViewById(R.id.tv_student_score)).setText("100");
        found.findViewById(R.id.tv_student_evaluate_save).performClick();
        // The success toast marks the server's answer. The score is then read as a double and
        // compared exactly.
        waitUntil("saved", () -> "成绩保存成功".equals(lastToast()));
        assertEquals(100, review("2").get("score").getAsDouble(), 0);
    }

    @Test
    public void aSaveTheServerRefusesIsNotToldAsSaved() {
        ExamSearchStudentActivity search = openSearch();
        // Posts a refusal straight into the view model's result without any request, and idle
        // delivers it to the screen's observer.
        search.getViewModel().reviewResult.setValue(false);
        idle();
        assertNotEquals("成绩保存成功", lastToast());
    }

    @Test
    public void aScoreThatIsNoNumberIsRefused() {
        ExamSearchStudentActivity search = openSearch();
        View first = row(search.getBinding7().recyclerView, 0);
        ((EditText) first.findViewById(R.id.tv_student_score)).setText(".");
        first.findViewById(R.id.tv_student_evaluate_save).performClick();
        idle();
        assertEquals("成绩必须在大于0分小于150分", lastToast());
    }

    @Test
    public void aSearchThatMatchesNobodyShowsNoRows() {
        ExamSearchStudentActivity search = openSearch();
        search.getBinding7().searchInput.setText("小王");
        search.getBinding7().btnSearch.performClick();
        idle();
        // Waits for the loading dialog to close, so the empty list is checked after the search has
        // answered.
        waitUntil("no student", () -> !search.getLoadingDialog().isShowing());
        assertEquals(0, search.getAdapter().beans.size());
    }

    @Test
    public void batchScoringGivesThePickedStudentsOneScore() throws Exception {
        loginAsTeacher();
        ExamMoreScoreActivity batch = start(ExamMoreScoreActivity.class,
                new Intent().putExtra("topic_id", "1").putExtra("full_score", "150"));
        // The image control here opens the student picker. Its recorded Intent both starts the
        // picker and later identifies the result.
        batch.findViewById(R.id.tv_student_score_image).performClick();
        Intent pick = nextStarted();
        ExamMoreScoreSearchStudentActivity picker = start(ExamMoreScoreSearchStudentActivity.class, pick);
        waitUntil("students", () -> picker.getAdapter().items.size() == 3);
        // Rows 0 and 2 are picked, so only papers "1" and "3" get the batch score.
        row(picker.findViewById(R.id.recycler_view), 0).performClick();
        row(picker.findViewById(R.id.recycler_view), 2).performClick();
        picker.findViewById(R.id.tv_student_select).performClick();
        assertTrue(picker.isFinishing());
        // Confirming finishes the picker with a result Intent. receiveResult hands it to the batch
        // screen, which adds one child per picked student, hence 2.
        shadowOf(batch).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(2, ((android.view.ViewGroup) batch.findViewById(R.id.living_class_teacher)).getChildCount());

        ((EditText) batch.findViewById(R.id.tv_student_score)).setText("99");
        batch.findViewById(R.id.tv_student_evaluate_save).performClick();
        // The screen finishes once the save succeeds. Unpicked paper "2" keeps its score of 96.
        waitUntil("saved", batch::isFinishing);
        assertEquals(99, review("1").get("score").getAsDouble(), 0);
        assertEquals(99, review("3").get("score").getAsDouble(), 0);
        assertEquals(96, review("2").get("score").getAsDouble(), 0);
    }

    @Test
    public void statisticsShowTheScoresTheMonthlyChartAndTheRanking() {
        TeacherTestSingleTypeActivity screen = openScoring();
        // The statistics fragment also comes from a lazy delegate.
        ExamStatisticsFragment statistics = (ExamStatisticsFragment) screen.subjectFragment$delegate.getValue();
        waitUntil("statistics", () -> "120".equals(statistics.getBinding().tvTopScore.getText().toString()));
        // With three scores, a top of 120 and a minimum of 96, an average of 108 means the middle
        // score is 108 (324 / 3 = 108).
        assertEquals("108", statistics.getBinding().tvAverageScore.getText().toString());
        assertEquals("96", statistics.getBinding().tvMinScore.getText().toString());
        AAChartView chart = statistics.getBinding().chartView;
        // chart.o is set once the chart is given its model. The first series is read as ChartData,
        // and its second value must be 130.0.
        waitUntil("chart", () -> chart.o != null);
        ChartData max = (ChartData) ((Holder) chart.o).series[0];
        assertEquals(130.0, (Double) max.values[1], 0);

        waitUntil("ranks", () -> statistics.getRankAdapter().ranks.size() == 3);
        assertEquals("张小明", statistics.getRankAdapter().ranks.get(1).studentName);
        statistics.getBinding().vOrderUp.performClick();
        // After the order toggle another student is second, and the new order is awaited, not read
        // at once.
        waitUntil("ranks flipped", () -> "刘小红".equals(statistics.getRankAdapter().ranks.get(1).studentName));
        // Row 1 shows order number "2", its position plus one.
        TextView firstRank = row(statistics.getBinding().recyclerView, 1).findViewById(R.id.tv_order_nu);
        assertEquals("2", firstRank.getText().toString());
    }
}
