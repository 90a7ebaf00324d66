/*
 * Exercises the cloud disk screen with a teacher signed in. It covers browsing folders level by
 * level and opening each kind of file in its own screen. It also covers making, renaming and
 * deleting a folder through popup dialogs, and uploading a picked image into the current folder.
 * Every test starts through openCloud, which waits for the first left folder's contents. Results
 * are checked through the activity's folder lists, its list of level names and the rows stored on
 * the server.
 */
package com.solrivan.home;

import static com.solrivan.home.CollectShareTest.tapInPopup;
import static com.solrivan.home.HomeFeedTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.home.bean.CloudFolder;
import com.solrivan.home.updatefile.HomeUpdateImageActivity;
import com.solrivan.teacher.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.test.AppTestCase;

/** The cloud disk (/cloud/category): browse, open, make/rename/delete folders, upload images. */
public class CloudDiskTest extends AppTestCase {

    /**
     * Maps folders to their names in order, so list contents can be compared with plain string
     * lists.
     */
    private static List<String> names(List<CloudFolder> items) {
        return items.stream().map(CloudFolder::getName).collect(Collectors.toList());
    }

    /**
     * Opens the disk for school 1 and waits until the right list shows 一年级 and 识字卡片. Tests
     * therefore begin with the first left folder, 图书, as the only level.
     */
    private CloudCategoryActivity openCloud() {
        loginAsTeacher();
        CloudCategoryActivity cloud = start(CloudCategoryActivity.class,
                new Intent().putExtra("user_school_id", "1").putExtra("title", "云盘"));
        waitUntil("the first folder", () -> names(cloud.rightFolders).equals(List.of("一年级", "识字卡片")));
        return cloud;
    }

    /**
     * The right-hand list that tests tap to enter a folder or open a file.
     */
    private RecyclerView right(CloudCategoryActivity cloud) {
        return cloud.getBinding().categoryTitleList;
    }

    @Test
    public void foldersAndFilesAreBrowsedByLevel() {
        CloudCategoryActivity cloud = openCloud();
        assertEquals(List.of("图书", "课件"), names(cloud.leftFolders));
        assertEquals(List.of("图书"), cloud.levelNames);
        // Entering 一年级 adds a second level whose folder is empty. The short idle lets the list
        // drop its old rows before its child count is checked.
        tap(right(cloud), 0);
        waitUntil("the sub-folder", () -> cloud.levelNames.size() == 2 && cloud.rightFolders.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, right(cloud).getChildCount());
        // The first row of the level list names the top level, and tapping it returns to the first
        // level's two entries.
        assertTrue(rows(cloud.getBinding().childList).get(0).startsWith("图书|"));
        tap(cloud.getBinding().childList, 0);
        waitUntil("the first level again", () -> names(cloud.rightFolders).equals(List.of("一年级", "识字卡片")));
        // Picking the second left folder resets the levels to that folder alone.
        tap(cloud.getBinding().categoryList, 1);
        waitUntil("课件's files", () -> names(cloud.rightFolders).equals(List.of("课堂视频", "课堂说明")));
        assertEquals(List.of("课件"), cloud.levelNames);
    }

    @Test
    public void filesOpenInTheirViewers() {
        CloudCategoryActivity cloud = openCloud();
        // Position 1 on the first level is 识字卡片, which opens as a book. Inside 课件, the video opens
        // the player and the description opens the article screen.
        tap(right(cloud), 1);
        waitUntil("the book", () -> BookDetailActivity.class.getName().equals(nextStartedTarget()));
        tap(cloud.getBinding().categoryList, 1);
        waitUntil("课件's files", () -> names(cloud.rightFolders).equals(List.of("课堂视频", "课堂说明")));
        tap(right(cloud), 0);
        waitUntil("the video", () -> VideoPlayActivity.class.getName().equals(nextStartedTarget()));
        tap(right(cloud), 1);
        waitUntil("the description", () -> WebDescActivity.class.getName().equals(nextStartedTarget()));
    }

    @Test
    public void aFolderIsMadeRenamedAndDeletedButNeedsAName() {
        CloudCategoryActivity cloud = openCloud();
        cloud.getTitleBinding().ivAction.performClick();
        idle();
        // Confirming before any name is typed must not store a folder with an empty name under
        // parent 1.
        tapInPopup(app, R.id.ll_pick_file);
        tapInPopup(app, R.id.bt_sure);
        assertTrue(rows("cloudFolders", "parentId", "1").stream().noneMatch(f -> f.get("name").getAsString().isEmpty()));
        ((EditText) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.input_edit_text)).setText("新建");
        tapInPopup(app, R.id.bt_sure);
        waitUntil("the new folder", () -> names(cloud.rightFolders).contains("新建"));

        // Each row's edit icon opens a popup with edit and delete entries. Renaming reuses the
        // same name input and confirm button.
        editIcon(cloud, "新建").performClick();
        idle();
        tapInPopup(app, R.id.constraintLayoutEdit);
        ((EditText) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.input_edit_text)).setText("改名");
        tapInPopup(app, R.id.bt_sure);
        waitUntil("the renamed folder", () -> names(cloud.rightFolders).contains("改名"));

        editIcon(cloud, "改名").performClick();
        idle();
        tapInPopup(app, R.id.constraintLayoutDelete);
        tapInPopup(app, R.id.bt_sure);
        // Also waiting for 一年级 shows that the list was reloaded rather than just emptied before
        // the stored rows are checked.
        waitUntil("the folder gone", () -> !names(cloud.rightFolders).contains("改名")
                && names(cloud.rightFolders).contains("一年级"));
        assertTrue(rows("cloudFolders", "name", "改名").isEmpty());
    }

    /**
     * Finds the row by name, then measures and lays out the list at a fixed size so its view
     * holders exist. Without a layout, findViewHolderForAdapterPosition returns null. The name
     * must be in the list, or indexOf gives -1.
     */
    private android.view.View editIcon(CloudCategoryActivity cloud, String name) {
        int position = names(cloud.rightFolders).indexOf(name);
        RecyclerView list = right(cloud);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((app.home.adapter.FilterRightAdapter.FilterRightViewHolder) list.findViewHolderForAdapterPosition(position))
                .binding.viewEditAction;
    }

    @Test
    public void imagesAreUploadedIntoTheCurrentFolder() throws Exception {
        CloudCategoryActivity cloud = openCloud();
        cloud.getTitleBinding().ivAction.performClick();
        idle();
        tapInPopup(app, R.id.ll_pick_photo);
        // The photo entry starts the upload screen for a result with the current folder id 1. The
        // test then starts that intent itself.
        Intent open = shadowOf(cloud).getNextStartedActivityForResult().intent;
        assertEquals("1", open.getStringExtra("folder_id"));
        HomeUpdateImageActivity upload = start(HomeUpdateImageActivity.class, open);
        // Writes a small temp file and hands it to the upload screen as a picker selection result.
        File picture = File.createTempFile("page", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        upload.onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Waits until the upload screen's adapter holds the picture's address, then sets a title
        // and submits. The screen finishing marks completion, after which folder 1 must hold a
        // file with that title.
        waitUntil("the uploaded picture", () -> upload.getAdapter().imageUrls.size() == 1);
        upload.getImageBinding().etTitle.setText("课堂照片");
        upload.getImageBinding().btnSubmit.performClick();
        waitUntil("the new file", () -> upload.isFinishing());
        List<JsonObject> files = rows("cloudFiles", "folderId", "1");
        assertTrue(files.stream().anyMatch(f -> f.get("name").getAsString().equals("课堂照片")));
    }
}
