/*
 * Tests class posts and a class notice by driving their screens against this test's server and
 * checking its tables. Pictures go through each screen's own picker flow, and the gallery it opens
 * is answered by hand through helpers of WorksTest. storedPictures then checks that every stored
 * picture URL points at the server's files path. A further test fills the table directly to check
 * that the post list pages without duplicates.
 */
package com.solrivan.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrivan.teacher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.parcel.Payload;
import app.test.AppTestCase;

/** Class posts (create, list, delete) and a class notice. */
public class ClassPostsTest extends AppTestCase {

    /** The pictures stored with the only row of this table (posts and notices keep them as "picture"). */
    private JsonArray storedPictures(String table) {
        // Locks the store because the server thread writes it. Takes the table's last row, since
        // the notices table already holds other rows.
        synchronized (server.store) {
            JsonArray pictures = server.store.table(table).get(server.store.table(table).size() - 1).getAsJsonArray("picture");
            // Each stored URL must start with the server's base URL plus "files/", meaning it went
            // through the upload.
            pictures.forEach(url -> assertTrue(url.getAsString(), url.getAsString().startsWith(server.baseUrl() + "files/")));
            return pictures;
        }
    }

    /** Answers the gallery the screen opened (the picker ignores an open within 800 ms of the last one). */
    private static void galleryPicks(Activity screen, int requestCode) throws Exception {
        // Finds the Intent the screen started for this request code and answers it with RESULT_OK
        // and a picked file.
        ShadowActivity.IntentForResult gallery = WorksTest.startedForResult(screen, requestCode);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, WorksTest.picked("picture"));
    }

    @Test
    public void postIsCreatedListedAndDeleted() throws Exception {
        loginAsTeacher();
        // The same Intent, with the class id wrapped in a Payload, later opens the list screen.
        Intent intent = new Intent().putExtra("class_id", new Payload.ApplyGroupPayload("1"));
        TeacherCreateDynamicActivity create = start(TeacherCreateDynamicActivity.class, intent);
        ((EditText) create.findViewById(R.id.et_comment)).setText("今天写生");
        // Sleeps past the picker's 800 ms window, so the tap below is not ignored.
        Thread.sleep(900);
        // Taps the add cell of the first grid item. The popup's second option then starts the
        // gallery for request 188.
        WorksTest.tapIn(create.getBinding10().recyclerView, 0, R.id.cl_image_add);
        popupView(create, R.id.tv_two).performClick();
        galleryPicks(create, 188);
        create.findViewById(R.id.tv_submit).performClick();
        // idle lets the confirmation popup show before its confirm button is looked up.
        idle();
        ((TextView) popupView(create, R.id.bt_sure)).performClick();
        waitUntil("the post is stored", () -> rows("dynamics") == 1);
        assertEquals(1, storedPictures("dynamics").size());

        TeacherClassDynamicActivity list = start(TeacherClassDynamicActivity.class, intent);
        waitUntil("the post is listed", () -> list.dynamics.size() == 1);
        // the author's own post shows its delete control
        rows(list.getBinding8().recyclerView);
        // rows() was called only to measure and lay out the list, so a child exists at index 0.
        View delete = list.getBinding8().recyclerView.getChildAt(0).findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        idle();
        ((TextView) popupView(list, R.id.bt_sure)).performClick();
        // Deletion is checked twice, in the store and in the screen's own list.
        waitUntil("the post is deleted", () -> rows("dynamics") == 0);
        waitUntil("the list is empty", list.dynamics::isEmpty);
    }

    @Test
    public void postsLoadPageByPage() {
        loginAsTeacher();
        synchronized (server.store) {
            // Twenty posts go straight into the store, more than the 18 the first page shows.
            for (int i = 0; i < 20; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("classId", "1");
                d.addProperty("content", "第" + i + "条");
                d.add("picture", new JsonArray());
                d.addProperty("createBy", "1");
                d.addProperty("createTime", "2026-01-01 08:00:00");
                server.store.insert("dynamics", d);
            }
        }
        TeacherClassDynamicActivity list = start(TeacherClassDynamicActivity.class,
                new Intent().putExtra("class_id", new Payload.ApplyGroupPayload("1")));
        waitUntil("the first page", () -> list.dynamics.size() == 18);
        // Loading more fetches the remaining 2 (20 - 18). The distinct ids show that no post
        // arrived on both pages.
        list.onLoadMore(list.getBinding8().smartRefreshLayout);
        waitUntil("the next page", () -> list.dynamics.size() == 20);
        assertEquals(20, list.dynamics.stream().map(d -> d.id).distinct().count());
    }

    @Test
    public void noticeIsPublishedAfterItsPicturesUpload() throws Exception {
        loginAsTeacher();
        // Permissions are granted up front, so the picker is not held back by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        PlacardCreateActivity screen = start(PlacardCreateActivity.class, new Intent().putExtra("class_id", "1"));
        ((EditText) screen.findViewById(R.id.et_title)).setText("运动会");
        ((EditText) screen.findViewById(R.id.et_content)).setText("下周一举行");
        Thread.sleep(900);
        WorksTest.tapIn(screen.findViewById(R.id.rv_choice), 0, R.id.ll_default);
        // This screen uses the library's CHOOSE_REQUEST code instead of 188.
        galleryPicks(screen, com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST);
        screen.findViewById(R.id.bt_sure).performClick();
        idle();
        ((TextView) popupView(screen, R.id.bt_sure)).performClick();
        // The new notice brings the table to 3 rows, and storedPictures checks the newest one.
        waitUntil("the notice is stored", () -> rows("notices") == 3);
        assertEquals(1, storedPictures("notices").size());
    }
}
