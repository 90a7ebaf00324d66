/*
 * Drives the live create screen from my lives. The tests create a live with a title, an uploaded
 * cover, times and a class, and refuse one without a title. They also edit a live while its times
 * and classes stay, and delete one from a row's more menu. Each screen is started from the intent
 * my lives recorded. RESULT_OK is handed back to my lives so its list reloads, and the test
 * server's store is read under its lock to check what was saved.
 */
package app.live;

import static app.live.LivingListTest.fragment;
import static app.live.LivingListTest.row;
import static app.live.LivingListTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.living.LivingCreateActivity;
import com.solrivan.living.MyLivingTabActivity;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.live.fragment.LivingListFragment;
import app.live.fragment.TeacherLivingFragment;
import app.living.login.GradeAdapter;
import app.test.AppTestCase;

/** Creating, editing and deleting a live from my lives. */
public class LivingCreateTest extends AppTestCase {

    @Before
    public void teacher() {
        // Runs as the teacher with client_type 2 set in the sp_device store.
        loginAsTeacher();
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
    }

    /** Opens the time picker the view opens, turns its wheels to the hour and minute and confirms. */
    private static void pick(LivingCreateActivity screen, int viewId, int hour, int minute) {
        screen.findViewById(viewId).performClick();
        // The time picker's first child holds its wheels, hour first and minute second. Each wheel
        // is turned to the adapter position of the wanted value before the finish view confirms.
        LinearLayout wheels = (LinearLayout) ((ViewGroup) screen.findViewById(R.id.timepicker)).getChildAt(0);
        for (int i = 0; i < 2; i++) {
            WheelView wheel = (WheelView) wheels.getChildAt(i);
            wheel.setCurrentItem(wheel.getAdapter().indexOf(i == 0 ? hour : minute));
        }
        screen.findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void createALiveForAClass() throws Exception {
        MyLivingTabActivity mine = start(MyLivingTabActivity.class);
        // The right icon starts the create screen for a result. The form opens with the teacher's
        // name already filled in.
        mine.findViewById(R.id.iv_right).performClick();
        Intent create = shadowOf(mine).getNextStartedActivityForResult().intent;
        LivingCreateActivity screen = start(LivingCreateActivity.class, create);
        assertEquals("王老师", screen.getBinding().textThree.getText().toString());

        screen.getBinding().inputEdit.setText("认识钟表");
        // the cover comes from the picture picker
        screen.getBinding().imageView.performClick();
        // Tapping the cover starts the picture picker. Its result is supplied with a three-byte
        // temp file, so the upload has a real file to send.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        File picture = File.createTempFile("cover", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The cover url is set once the upload answers, and it points under the server's files
        // path.
        waitUntil("cover uploaded", () -> !screen.getCoverUrl().isEmpty());
        assertTrue(screen.getCoverUrl().startsWith(server.baseUrl() + "files/"));

        pick(screen, R.id.tv_start_time, 9, 0);
        pick(screen, R.id.tv_end_time, 10, 30);
        // The start time goes to textSix and the end time to textFive.
        assertEquals("09:00", screen.getBinding().textSix.getText().toString());
        assertEquals("10:30", screen.getBinding().textFive.getText().toString());

        // the class row lists the school's classes; one is picked
        screen.getBinding().layoutTwo.performClick();
        // The class list appears in an inflated view. Its first row is created and bound by hand,
        // tapped to select it and confirmed, which puts one class in gradeList.
        waitUntil("class list", () -> screen.getInflatedBinding().recyclerView.getAdapter() != null);
        GradeAdapter classes = (GradeAdapter) screen.getInflatedBinding().recyclerView.getAdapter();
        GradeAdapter.GradeViewHolder first = classes.onCreateViewHolder(screen.getInflatedBinding().recyclerView, 0);
        classes.onBindViewHolder(first, 0);
        first.itemView.performClick();
        screen.getInflatedBinding().confirm.performClick();
        assertEquals(1, screen.gradeList.size());

        // Saving finishes the screen with RESULT_OK and a success toast.
        screen.getBinding().actionButton.performClick();
        waitUntil("created", screen::isFinishing);
        assertEquals("创建直播成功！", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject live;
        synchronized (server.store) {
            live = server.store.where("lives", "title", "认识钟表").get(0);
        }
        assertEquals(screen.getBinding().textTwo.getText().toString(), live.get("startDate").getAsString());
        // 10:30 minus 09:00 is 90 minutes, which is 5,400,000 ms between the stored start and end
        // times.
        assertEquals(5400_000L, live.get("endTime").getAsLong() - live.get("startTime").getAsLong());
        assertEquals(screen.gradeList.get(0).getId(), live.getAsJsonArray("classIds").get(0).getAsString());
        assertEquals(screen.getCoverUrl(), live.get("cover").getAsString());

        // my lives reload when the create screen comes back
        TeacherLivingFragment lives = fragment(mine, TeacherLivingFragment.class);
        // Handed the result, my lives reloads its list with the new live.
        shadowOf(mine).receiveResult(create, Activity.RESULT_OK, null);
        waitUntil("reloaded", () -> titles(lives.getAdapter()).contains("认识钟表"));
    }

    @Test
    public void createWithoutATitleIsRefused() {
        LivingCreateActivity screen = start(LivingCreateActivity.class);
        // Saving with an empty title only shows a toast. The screen stays open and the store keeps
        // its four lives.
        screen.getBinding().actionButton.performClick();
        idle();
        assertEquals("请输入直播主题", lastToast());
        assertFalse(screen.isFinishing());
        synchronized (server.store) {
            assertEquals(4, server.store.table("lives").size());
        }
    }

    @Test
    public void editKeepsTimesAndClasses() {
        MyLivingTabActivity mine = start(MyLivingTabActivity.class);
        TeacherLivingFragment lives = fragment(mine, TeacherLivingFragment.class);
        waitUntil("my lives", () -> lives.getAdapter().data.size() == 2);
        // A row's more button opens a menu whose edit entry starts the screen in edit mode.
        row(lives.getAdapter(), lives.getBinding().recyclerView, "春天的诗：朗读课").binding.viewTwo.performClick();
        TeacherLivingFragment.getMoreBinding(lives).constraintLayoutEdit.performClick();
        Intent edit = shadowOf(mine).getNextStartedActivityForResult().intent;

        LivingCreateActivity screen = start(LivingCreateActivity.class, edit);
        // Edit mode relabels the button for saving changes and fills in the date. Once loaded, it
        // also fills in the live's one class.
        assertEquals("保存修改", screen.getBinding().actionButton.getText().toString());
        assertEquals("2025-03-10", screen.getBinding().textTwo.getText().toString());
        waitUntil("classes of the live", () -> screen.gradeList.size() == 1);
        screen.getBinding().inputEdit.setText("春天的诗：背诵课");
        screen.getBinding().actionButton.performClick();
        waitUntil("saved", screen::isFinishing);
        assertEquals("修改成功！", lastToast());

        JsonObject live;
        synchronized (server.store) {
            live = server.store.byId("lives", "1");
        }
        assertEquals("春天的诗：背诵课", live.get("title").getAsString());
        // Saving a new title leaves the stored times as they were, 3,600,000 ms (one hour) apart.
        assertEquals(1741597200000L, live.get("startTime").getAsLong());
        assertEquals(1741600800000L, live.get("endTime").getAsLong());
        shadowOf(mine).receiveResult(edit, Activity.RESULT_OK, null);
        waitUntil("reloaded", () -> titles(lives.getAdapter()).contains("春天的诗：背诵课"));
    }

    @Test
    public void deleteAsksThenRemovesTheLive() {
        MyLivingTabActivity mine = start(MyLivingTabActivity.class);
        TeacherLivingFragment lives = fragment(mine, TeacherLivingFragment.class);
        waitUntil("my lives", () -> lives.getAdapter().data.size() == 2);
        // The menu's delete entry asks for confirmation in the latest popup window.
        row(lives.getAdapter(), lives.getBinding().recyclerView, "画小动物").binding.viewTwo.performClick();
        TeacherLivingFragment.getMoreBinding(lives).constraintLayoutDelete.performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.bt_sure).performClick();
        // After deletion only the other live is listed, and live 3 is gone from the store.
        waitUntil("deleted", () -> titles(lives.getAdapter()).equals(List.of("春天的诗：朗读课")));
        synchronized (server.store) {
            assertTrue(server.store.where("lives", "id", "3").isEmpty());
        }
        LivingListFragment playbacks = fragment(mine, LivingListFragment.class);
        // Refreshing the playback tab shows no playbacks.
        playbacks.onRefresh(playbacks.getBinding().refresh);
        waitUntil("no playbacks", () -> playbacks.getAdapter().data.isEmpty());
    }
}
