/*
 * Checks collecting and sharing from the book detail screen with a teacher signed in. tapInPopup,
 * which the cloud disk tests also use, clicks views in the latest popup window. Collecting stores
 * one collection row for resource 1, and a second tap removes it after a confirmation popup.
 * Sharing picks the first class in a dialog and expects a message addressed to that class's group.
 */
package com.solrivan.home;

import static com.solrivan.home.DetailScreensTest.resource;
import static com.solrivan.home.HomeFeedTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.util.List;

import app.test.AppTestCase;

/** Collecting a resource from its detail screen, and sharing it to a class group. */
public class CollectShareTest extends AppTestCase {

    /** Taps a view of the popup window shown last (BasePopup draws into a PopupWindow). */
    static void tapInPopup(android.app.Application app, int id) {
        // Searches only the most recent popup, so that popup must be the one showing. An id it
        // lacks gives a null view. Idling afterwards lets the click's work finish before the
        // caller checks anything.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View view = popup.getContentView().findViewById(id);
        view.performClick();
        idle();
    }

    private BookDetailActivity openBook() {
        BookDetailActivity book = start(BookDetailActivity.class, resource("1", 1, 1));
        // Waits for both the loaded book id and the page adapter, since the cover tap and share
        // need the loaded book.
        waitUntil("the book", () -> book.bookId != null && book.binding.bookDetailList.getAdapter() != null);
        return book;
    }

    @Test
    public void aBookIsCollectedAndThenCancelled() {
        loginAsTeacher();
        BookDetailActivity book = openBook();
        book.binding.coverImage.performClick();
        waitUntil("the collection", () -> rows("collections", "relatedId", "1").size() == 1);
        waitUntil("the collected state", () -> Boolean.TRUE.equals(book.collectFlag));
        assertEquals("1", rows("collections", "relatedId", "1").get(0).get("classifyId").getAsString());

        // A second cover tap asks for confirmation instead of cancelling at once. Confirming
        // removes the row and clears the flag.
        book.binding.coverImage.performClick();
        idle();
        tapInPopup(app, R.id.bt_sure);
        waitUntil("the cancelled state", () -> Boolean.FALSE.equals(book.collectFlag));
        assertEquals(0, rows("collections", "relatedId", "1").size());
    }

    @Test
    public void aBookIsSharedToTheChosenClassGroup() {
        loginAsTeacher();
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
        BookDetailActivity book = openBook();
        book.binding.include.commonIvRight.performClick();
        waitUntil("the class list", () -> book.gradeDialog != null && book.gradeDialog.isShowing());
        tap(book.gradeDialog.recyclerView, 0);
        book.gradeDialog.confirmButton.performClick();
        // Finds the expected recipient through class 1's group row and waits for any message sent
        // to it.
        waitUntil("the shared image", () -> !rows("imMessages", "to", groupOfClass("1")).isEmpty());
    }

    /**
     * Takes the first group row of the class. A class with no group row fails with an index error.
     */
    private String groupOfClass(String classId) {
        List<JsonObject> groups = rows("groups", "classId", classId);
        return groups.get(0).get("imGroupId").getAsString();
    }
}
