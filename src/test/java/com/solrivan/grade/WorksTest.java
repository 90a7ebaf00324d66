/*
 * Robolectric tests drive the teacher's class-works screens against a test server whose store they
 * seed, read and change directly: the works list and its row menu, the form that creates or edits
 * a work, a work's detail with its paged submissions, and the comment screen for one submission.
 * Screens are started one at a time with start(), so a result one screen returns to another is
 * handed over by hand with receiveResult, and the next screen is started from the intent the
 * previous one queued. Every store read or write in these tests is made inside
 * synchronized(server.store).
 */
package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.common.CollectOtherActivity;
import com.solrivan.home.ThirdPartCategoryActivity;
import com.solrivan.teacher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.test.AppTestCase;
import server.Store;
import cn.hzw.doodle.DoodleActivity;

/** Works of a class: the list, delete, create, and comments on a student's work. */
public class WorksTest extends AppTestCase {

    /** The class group's cards of this kind (work, course) the teacher sent. */
    static List<JsonObject> cards(Store store, String event) {
        // Reads under the store's lock, like every other store access here, so the list is taken
        // while no other write to the store is made under that lock.
        synchronized (store) {
            // Keeps only custom messages of the class group conversation g1001 and returns their
            // bodies whose event matches, so a test can count cards of one kind, for example
            // exactly one "work" card after a share.
            return store.where("imMessages", "conversationId", "g1001").stream()
                    .filter(m -> m.get("type").getAsString().equals("CUSTOM"))
                    .map(m -> m.getAsJsonObject("body"))
                    .filter(b -> b.get("event").getAsString().equals(event)).collect(Collectors.toList());
        }
    }

    /** Taps the view with this id in the row of a list. */
    static void tapIn(RecyclerView list, int row, int id) {
        // rows(list) comes first so that getChildAt has laid-out children to return; the row index
        // is the child's position among them.
        rows(list);
        list.getChildAt(row).findViewById(id).performClick();
        // Lets the main looper run what the click posted, such as a popup or a started activity,
        // before the caller looks for it.
        idle();
    }

    /** The class's works as the class home opens them, with the menu of the first one shown. */
    private TeacherWorkActivity workMenu() {
        loginAsTeacher();
        TeacherWorkActivity screen = start(TeacherWorkActivity.class, new Intent().putExtra("bean_id", "1")
                .putExtra("conversationId", "g1001").putExtra("hx_account", "t1"));
        // The store starts with one work for this class, so a list size of 1 means the first load
        // has arrived and row 0 exists.
        waitUntil("the seeded work", () -> screen.workList.size() == 1);
        // Row 0's more button opens the popup whose views the tests then fetch with popupView.
        tapIn(screen.binding.recyclerView, 0, R.id.iv_more);
        return screen;
    }

    @Test
    public void workListAndDelete() {
        TeacherWorkActivity screen = workMenu();
        ((TextView) popupView(screen, R.id.tv_delete)).performClick();
        // Two waits: the store row goes first, and the adapter empties only after the app handles
        // the delete reply.
        waitUntil("the work is deleted", () -> rows("works") == 0);
        waitUntil("the list is empty", () -> screen.adapter.items.isEmpty());
    }

    @Test
    public void workCardIsSharedToTheClassGroup() {
        TeacherWorkActivity screen = workMenu();
        // Share first opens a confirmation, and bt_sure is what sends the card.
        popupView(screen, R.id.tv_share).performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the work card in the class group", () -> cards(server.store, "work").size() == 1);
        // The card's params carry the id of the shared work, the seeded work 1.
        assertEquals("1", cards(server.store, "work").get(0).getAsJsonObject("params").get("workId").getAsString());
    }

    @Test
    public void editedWorkIsSavedAndTheListReloads() {
        synchronized (server.store) {
            // The seeded work gets one picture URL so the edit form has a picture to load, and its
            // imageUrls count of 1 shows that the fields have arrived.
            JsonArray urls = new JsonArray();
            urls.add(server.baseUrl() + "files/seed/r1p1.png");
            server.store.byId("works", "1").add("urls", urls);
        }
        TeacherWorkActivity screen = workMenu();
        popupView(screen, R.id.tv_editor).performClick();
        // The edit intent queued by the list is used both to start the form and later to hand the
        // result back to the list.
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        GradeAddWorkActivity form = start(GradeAddWorkActivity.class, edit.intent);
        waitUntil("the work's fields", () -> form.imageUrls.size() == 1);
        assertEquals("静物素描", form.binding.phoneInput.getText().toString());
        form.binding.phoneInput.setText("石膏素描");
        form.binding.btAdd.performClick();
        // The form finishes only after a successful save, so the store check that follows sees the
        // new title.
        waitUntil("the edit screen closes", form::isFinishing);
        synchronized (server.store) {
            assertEquals("石膏素描", server.store.byId("works", "1").get("title").getAsString());
        }
        // RESULT_OK is passed back by hand, and the list is expected to reload and show the edited
        // title.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, null);
        waitUntil("the list shows the new title", () -> screen.workList.size() == 1
                && "石膏素描".equals(screen.workList.get(0).getTitle()));
    }

    /** Taps the form's add cell and picks the picture source at this position of the menu. */
    private void pickFrom(GradeAddWorkActivity screen, int source) {
        RecyclerView pictures = screen.binding.listView;
        rows(pictures);
        // The add cell is the last child of the picture grid, after any pictures already picked.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        idle();
        RecyclerView menu = popupView(screen, R.id.rv_choice_teacher);
        rows(menu);
        // source is the 0-based row in the choice menu; the test below uses rows 0, 3, 4 and 5.
        menu.getChildAt(source).performClick();
        idle();
    }

    /** The screen's last start for a result with this request code. */
    static ShadowActivity.IntentForResult startedForResult(Activity screen, int requestCode) {
        // Drains the queue of starts for a result, discarding any whose request code differs; the
        // first match is returned, and the assert fails once the queue runs out.
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(screen).getNextStartedActivityForResult();
        } while (next != null && next.requestCode != requestCode);
        assertTrue("started for result " + requestCode, next != null);
        return next;
    }

    static Intent picked(String name) throws Exception {
        // A real temporary file with three bytes, so the form has something on disk to upload.
        File picture = File.createTempFile(name, ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Path, real path and the Android Q path are all set to the same file, so whichever of
        // them the form reads points at it.
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setAndroidQToPath(picture.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>(List.of(media));
        // The picker's result format: a parcelable list of LocalMedia under
        // PictureConfig.EXTRA_RESULT_SELECTION.
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
    }

    @Test
    public void picturesFromEachSourceAreUploadedWithTheWork() throws Exception {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the works list's add button opens the form
        TeacherWorkActivity works = start(TeacherWorkActivity.class, new Intent().putExtra("bean_id", "1")
                .putExtra("conversationId", "g1001").putExtra("hx_account", "t1"));
        waitUntil("the seeded work", () -> works.workList.size() == 1);
        works.binding.include.commonIvRight.performClick();
        // The add button's start for a result gives the form's intent, kept to return the form's
        // result to this list at the end.
        Intent add = shadowOf(works).getNextStartedActivityForResult().intent;
        GradeAddWorkActivity screen = start(GradeAddWorkActivity.class, add);
        // the Home tab's books in select mode
        pickFrom(screen, 0);
        // Menu row 0 only opens the book screen in select mode with a limit of 9; no result is fed
        // back, so it adds no picture.
        Intent books = nextStarted();
        assertEquals(ThirdPartCategoryActivity.class.getName(), books.getComponent().getClassName());
        assertTrue(books.getBooleanExtra("select", false));
        assertEquals(9, books.getIntExtra("select_num", 0));
        // a collected picture
        pickFrom(screen, 3);
        CollectOtherActivity collected = (CollectOtherActivity) startNext();
        waitUntil("the collected pictures", () -> !collected.collectList.isEmpty());
        // Row 0's close view is tapped to pick that collected picture, and rightText confirms;
        // this is the first of the three pictures.
        tapIn(collected.getBinding2().rvCollectOther, 0, R.id.iv_close);
        collected.getBinding().rightText.performClick();
        idle();
        assertEquals(1, screen.imageUrls.size());
        // the gallery and the camera
        pickFrom(screen, 4);
        // Starts for a result are searched by request code because the queue may hold other starts
        // made before the gallery's.
        ShadowActivity.IntentForResult gallery = startedForResult(screen, 188);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, picked("gallery"));
        // the picker ignores a second open within 800 ms of the wall clock
        Thread.sleep(900);
        pickFrom(screen, 5);
        ShadowActivity.IntentForResult camera = startedForResult(screen, 909);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, picked("photo"));
        // One picture each from the collection, the gallery and the camera makes 3.
        assertEquals(3, screen.imageUrls.size());

        screen.binding.phoneInput.setText("色彩练习");
        screen.binding.nameInput.setText("画一幅风景");
        screen.binding.btAdd.performClick();
        // The seeded work plus the new one makes 2 rows, and the new work gets id 2.
        waitUntil("the work is stored", () -> rows("works") == 2);
        synchronized (server.store) {
            JsonArray urls = server.store.byId("works", "2").getAsJsonArray("urls");
            assertEquals(3, urls.size());
            // Each URL must point at the server's files, showing that both local pictures were
            // uploaded and not sent as local paths.
            urls.forEach(url -> assertTrue(url.getAsString(), url.getAsString().startsWith(server.baseUrl() + "files/")));
        }
        waitUntil("the work card in the class group", () -> cards(server.store, "work").size() == 1);
        waitUntil("the form closes", screen::isFinishing);
        // The form's own result code is passed to the list, which should then reload to two works.
        shadowOf(works).receiveResult(add, shadowOf(screen).getResultCode(), null);
        waitUntil("the list shows the new work", () -> works.workList.size() == 2);
    }

    @Test
    public void workWithoutTitleIsRefused() {
        loginAsTeacher();
        // Only the picture and the description are filled; the title is left empty.
        GradeAddWorkActivity screen = start(GradeAddWorkActivity.class, new Intent().putExtra("bean_id", "1"));
        screen.imageUrls.add(server.baseUrl() + "files/seed/r1p1.png");
        screen.getBinding().nameInput.setText("画一幅风景");
        // submitNewWork is called directly, without the add button.
        screen.submitNewWork();
        idle();
        assertEquals("请输入作业名称", lastToast());
        // Only the seeded work remains, so nothing was stored.
        assertEquals(1, rows("works"));
    }

    private TeacherWorkDetailActivity workDetail() {
        loginAsTeacher();
        return start(TeacherWorkDetailActivity.class, new Intent().putExtra("bean_id", "1")
                .putExtra("conversationId", "g1001").putExtra("hx_account", "t1"));
    }

    @Test
    public void workDetailPagesItsSubmissionsAndOpensOne() {
        synchronized (server.store) {
            // Inserts 18 copies of record 2 without ids, with studentId cycling 1, 2, 3, 4, 1 and
            // so on (i % 4 + 1), giving 20 records with the 2 already there.
            for (int i = 0; i < 18; i++) {
                JsonObject r = server.store.byId("workRecords", "2").deepCopy();
                r.remove("id");
                r.addProperty("studentId", String.valueOf(i % 4 + 1));
                server.store.insert("workRecords", r);
            }
        }
        TeacherWorkDetailActivity screen = workDetail();
        // The test expects a first page of 18 of the 20 records and the remaining 2 after load
        // more.
        waitUntil("the first page", () -> screen.workDetails.size() == 18);
        assertEquals("静物素描", screen.binding.topBack.titleText.getText().toString());
        assertEquals("画一组静物", screen.binding.actionView.getText().toString());
        screen.binding.refreshLayout.autoLoadMore();
        waitUntil("the next page", () -> screen.workDetails.size() == 20);
        rows(screen.binding.listView);
        // Child 19 is the last of the 20 rows, and the comment screen's bean_id must be that
        // record's id.
        screen.binding.listView.getChildAt(19).performClick();
        Intent comment = nextStarted();
        assertEquals(StudentWorkCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(screen.workDetails.get(19).getId(), comment.getStringExtra("bean_id"));
    }

    @Test
    public void workWithoutSubmissionsIsEditedAndDeletedFromItsDetail() {
        synchronized (server.store) {
            // With the records cleared the work has no submissions, and the menu is expected to
            // offer edit and delete.
            server.store.table("workRecords").clear();
        }
        TeacherWorkDetailActivity screen = workDetail();
        waitUntil("the work", () -> screen.workDto != null);
        screen.shareButton.performClick();
        idle();
        popupView(screen, R.id.tv_editor).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(GradeAddWorkActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("1", edit.intent.getStringExtra("work_id"));
        synchronized (server.store) {
            // The edit form is not run; the title is changed in the store directly, and the
            // RESULT_OK that follows makes the detail reload it.
            server.store.byId("works", "1").addProperty("title", "石膏素描");
        }
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, null);
        waitUntil("the saved work", () -> "石膏素描".equals(screen.binding.topBack.titleText.getText().toString()));
        screen.shareButton.performClick();
        idle();
        popupView(screen, R.id.tv_delete).performClick();
        waitUntil("the work is deleted", () -> rows("works") == 0);
        // Deleting from the detail also closes it.
        waitUntil("the detail closes", screen::isFinishing);
    }

    @Test
    public void workDetailSharesTheWorkCard() {
        TeacherWorkDetailActivity screen = workDetail();
        // Both the two seeded submissions and the work itself must have loaded before the share
        // menu is used.
        waitUntil("the submissions", () -> screen.workDetails.size() == 2 && screen.workDto != null);
        screen.shareButton.performClick();
        idle();
        popupView(screen, R.id.bt_sure).performClick();
        waitUntil("the work card in the class group", () -> cards(server.store, "work").size() == 1);
        // Here the card's params carry the work's title.
        assertEquals("静物素描", cards(server.store, "work").get(0).getAsJsonObject("params").get("title").getAsString());
    }

    private StudentWorkCommentActivity commentScreen() {
        Intent intent = new Intent().putExtra("bean_id", "1").putExtra("title", "静物素描")
                .putExtra("remark", "第一次作业").putExtra("studentPicUrl", server.baseUrl() + "files/seed/r1p1.png");
        return start(StudentWorkCommentActivity.class, intent);
    }

    @Test
    public void textCommentIsSentAndDeleted() {
        loginAsTeacher();
        StudentWorkCommentActivity screen = commentScreen();
        screen.binding.tvCommentText.performClick();
        idle();
        ((EditText) popupView(screen, R.id.et_comment)).setText("线条很好");
        ((TextView) popupView(screen, R.id.tv_sure)).performClick();
        // The comment shows in the screen's list and in the store's workComments table.
        waitUntil("the comment is listed", () -> screen.comments.size() == 1);
        assertEquals(1, rows("workComments"));
        // Item click on the first comment opens a confirmation, and bt_sure deletes it.
        screen.adapter.itemClickListener.onItemClick(0, screen.comments.get(0));
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
        waitUntil("the comment is deleted", () -> rows("workComments") == 0);
        waitUntil("the list is empty", screen.comments::isEmpty);
    }

    @Test
    public void emptyCommentIsRefused() {
        loginAsTeacher();
        StudentWorkCommentActivity screen = commentScreen();
        screen.binding.tvCommentText.performClick();
        idle();
        ((TextView) popupView(screen, R.id.tv_sure)).performClick();
        idle();
        // Any non-empty toast counts as the refusal; its wording is not checked.
        assertTrue(lastToast() != null && !lastToast().isEmpty());
        assertEquals(0, rows("workComments"));
    }

    @Test
    public void voiceCommentIsRecordedSentAndPlayed() {
        loginAsTeacher();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StudentWorkCommentActivity screen = commentScreen();
        screen.binding.tvCommentVoice.performClick();
        idle();
        TextView record = popupView(screen, R.id.tv_record_status);
        record.performClick();
        // Moves the main looper's clock 3 seconds forward while recording, so the elapsed time
        // read on the tick is 3 seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric leaves popup windows invisible, so the clock doesn't tick by itself
        Chronometer clock = popupView(screen, R.id.tv_time);
        clock.getOnChronometerTickListener().onChronometerTick(clock);
        // Three elapsed seconds show as 00'03.
        assertEquals("00'03", clock.getText().toString());
        // The second tap on the same view stops recording, and bt_submit uploads and sends the
        // voice.
        record.performClick();
        popupView(screen, R.id.bt_submit).performClick();
        waitUntil("the voice comment", () -> screen.comments.size() == 1);
        String voice = screen.comments.get(0).getVoiceUrl();
        assertTrue(voice, voice.startsWith(server.baseUrl() + "files/"));
        // playing it
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Every data source the media player is given is recorded; each clip is reported as
            // 500 ms long and prepared with no delay.
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        tapIn(screen.binding.rvWorks, 0, R.id.ll_voice);
        // Exactly one playback, of the uploaded voice URL.
        assertEquals(List.of(DataSource.toDataSource(voice)), played);
    }

    @Test
    public void doodleCommentIsUploadedAndSent() throws Exception {
        // a submission opened from the work's detail, with the picture address the server gives
        TeacherWorkDetailActivity work = workDetail();
        waitUntil("the submissions", () -> work.workDetails.size() == 2);
        rows(work.binding.listView);
        work.binding.listView.getChildAt(0).performClick();
        // The comment screen is started from the intent the detail queued for row 0, so it gets
        // the picture address the server gives.
        StudentWorkCommentActivity screen = start(StudentWorkCommentActivity.class, shadowOf(work).getNextStartedActivityForResult().intent);
        screen.binding.tvCommentDoodle.performClick();
        // The doodle start does not happen at once on the click, so the queue is peeked until it
        // appears.
        waitUntil("the doodle screen", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult doodle = shadowOf(screen).getNextStartedActivityForResult();
        DoodleActivity board = start(DoodleActivity.class, doodle.intent);
        // the stand-in's save button
        ((ViewGroup) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The board's own result code and intent are handed back, and the comment screen should
        // upload the drawing and list one comment.
        shadowOf(screen).receiveResult(doodle.intent, shadowOf(board).getResultCode(), shadowOf(board).getResultIntent());
        waitUntil("the doodle comment", () -> screen.comments.size() == 1);
        assertTrue(screen.comments.get(0).getGraffitiUrl().startsWith(server.baseUrl() + "files/"));
    }
}
