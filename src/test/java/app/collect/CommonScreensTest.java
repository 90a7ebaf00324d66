/*
 * Tests the common package's screens: the picture picker fed from my collections, and the class
 * notice list with paging, creating, deleting and reading. It also covers the live statistics page
 * and the bottom choice popup. Notices are added by writing straight into the test server's store,
 * and routed or started screens are brought up with the test base's helpers. Results a screen
 * returns are handed back with Robolectric's receiveResult.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solrivan.common.CollectOtherActivity;
import com.solrivan.common.PlacardDetailActivity;
import com.solrivan.common.PlacardListActivity;
import com.solrivan.common.TeacherStatisticalInfoActivity;
import com.solrivan.common.widget.PopChoiceDialog;
import com.solrivan.grade.PlacardCreateActivity;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.model.CollectModel;
import app.test.AppTestCase;

/** The screens of com.solrivan.common: picking from collections, class notices, live statistics, the choice list. */
public class CommonScreensTest extends AppTestCase {

    @Test
    public void picksPicturesFromMyCollections() {
        loginAsTeacher();
        // a second picture, collected the way the image pages collect one (category "0", type 4)
        CollectModel collect = new CollectModel(app);
        // The added picture joins the one already collected, so the picker lists two.
        collect.addDeleteCollectByClassAndId("0", "3", 4, server.baseUrl() + "files/seed/r3.png", 1);
        // addDeleteResult turns true once the server accepts the collect call.
        waitUntil("the collect answer", () -> Boolean.TRUE.equals(collect.addDeleteResult.getValue()));

        // as the work screens open it with one pick left
        CollectOtherActivity picker = start(CollectOtherActivity.class,
                new Intent(app, CollectOtherActivity.class).putExtra("select_num", 1));
        // select_num 1 limits the picker to a single choice.
        waitUntil("my pictures", () -> picker.collectList.size() == 2);
        AtomicReference<Object> picked = new AtomicReference<>();
        // The picker posts the chosen urls on the select_url bus, and the observer keeps the last
        // value.
        observeBus("select_url", picked::set);
        RecyclerView grid = picker.getBinding2().rvCollectOther;
        rows(grid);
        grid.getChildAt(0).findViewById(R.id.iv_close).performClick();
        // With one pick allowed, the second tap is refused with a toast naming the limit.
        grid.getChildAt(1).findViewById(R.id.iv_close).performClick();
        assertEquals("最多选择 1 张图片", lastToast());
        // The title bar's right text posts the chosen list and finishes the picker. The picked url
        // shows that the grid's first cell is the picture just added.
        picker.getBinding().rightText.performClick();
        idle();
        assertEquals(Arrays.asList(server.baseUrl() + "files/seed/r3.png"), picked.get());
        assertTrue(picker.isFinishing());
    }

    /**
     * Sets client_type to 2 in the sp_device store, then opens the notice list by its route for
     * class 1. It returns once the first load has brought notices.
     */
    PlacardListActivity openNotices() throws Exception {
        MMKV.mmkvWithID("sp_device").encode("client_type", 2);
        // the class home's notice card
        ARouter.getInstance().build("/common/placardList").withString("class_id", "1").navigation();
        PlacardListActivity notices = (PlacardListActivity) startNext();
        waitUntil("the notices", () -> !notices.placards.isEmpty());
        return notices;
    }

    /**
     * Inserts a class 1 notice under the store's lock, using the title as its content too, with a
     * fixed creation time and deleteFlag 0.
     */
    void addNotice(String title, String author, JsonArray pictures) {
        JsonObject n = new JsonObject();
        n.addProperty("classId", "1");
        n.addProperty("title", title);
        n.addProperty("content", title);
        n.add("picture", pictures);
        n.addProperty("createBy", author);
        n.addProperty("createTime", "2025-03-06 10:00:00");
        n.addProperty("deleteFlag", 0);
        synchronized (server.store) {
            server.store.insert("notices", n);
        }
    }

    @Test
    public void pagesTheNoticesOfAClass() throws Exception {
        loginAsTeacher();
        // Seventeen notices, numbered 3 to 19, join the two the class already has, 19 in all.
        for (int i = 3; i <= 19; i++) {
            addNotice("通知" + i, "2", new JsonArray());
        }
        PlacardListActivity notices = openNotices();
        // The first page brings 18 of them, and the right icon for adding is shown to this
        // account.
        assertEquals(18, notices.placards.size());
        assertEquals(View.VISIBLE, notices.getBinding().include.commonIvRight.getVisibility());
        // Load-more runs after the refresh layout's delay, so the main looper is advanced two
        // seconds.
        notices.getBinding().refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("the second page", () -> notices.placards.size() == 19);
        List<String> rows = rows(notices.getBinding().rvList);
        // The class's two earlier notices are listed last. Only the first of them ends with the
        // delete label.
        assertTrue(rows.get(17), rows.get(17).startsWith("春游安排|03.05|"));
        assertTrue(rows.get(17), rows.get(17).endsWith("删除|"));
        assertTrue(rows.get(18), rows.get(18).startsWith("家长会通知|03.01|") && !rows.get(18).contains("删除"));
    }

    @Test
    public void reloadsWhenTheCreateScreenReportsANotice() throws Exception {
        loginAsTeacher();
        PlacardListActivity notices = openNotices();
        // The right icon starts the create screen. Its intent is started by hand, and the same
        // intent is later matched with the result.
        notices.getBinding().include.commonIvRight.performClick();
        Intent request = nextStarted();
        PlacardCreateActivity create = start(PlacardCreateActivity.class, request);
        ((TextView) create.findViewById(R.id.et_title)).setText("新学期通知");
        ((TextView) create.findViewById(R.id.et_content)).setText("九月一日开学");
        // Publishing asks for confirmation in a popup, then the create screen finishes with a
        // result.
        create.findViewById(R.id.bt_sure).performClick();
        idle();
        popupView(create, R.id.bt_sure).performClick();
        waitUntil("the notice is published", create::isFinishing);
        // Handed the result, the list reloads and shows three notices, the new one first.
        shadowOf(notices).receiveResult(request, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        waitUntil("the reloaded list", () -> notices.placards.size() == 3);
        assertTrue(rows(notices.getBinding().rvList).get(0).startsWith("新学期通知|"));
    }

    @Test
    public void deletesMyNotice() throws Exception {
        loginAsTeacher();
        PlacardListActivity notices = openNotices();
        rows(notices.getBinding().rvList);
        // The first row's delete action asks for confirmation. Once confirmed, the row leaves the
        // list and the store keeps one class 1 notice.
        notices.getBinding().rvList.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        idle();
        popupView(notices, R.id.bt_sure).performClick();
        waitUntil("the row removed", () -> notices.placards.size() == 1);
        assertTrue(rows(notices.getBinding().rvList).get(0).startsWith("家长会通知|"));
        synchronized (server.store) {
            assertEquals(1, server.store.where("notices", "classId", "1").size());
        }
    }

    @Test
    public void readsANoticeWithItsPictures() throws Exception {
        loginAsTeacher();
        JsonArray pictures = new JsonArray();
        pictures.add(server.baseUrl() + "files/seed/r1.png");
        pictures.add(server.baseUrl() + "files/seed/r2.png");
        // A notice with two pictures, which the list shows as its first row.
        addNotice("运动会", "1", pictures);
        PlacardListActivity notices = openNotices();
        rows(notices.getBinding().rvList);
        notices.getBinding().rvList.getChildAt(0).performClick();
        PlacardDetailActivity detail = (PlacardDetailActivity) startNext();
        assertEquals("运动会", detail.getBinding().tvTitle.getText().toString());
        // The creation time is shown with its date parts joined by dots.
        assertEquals("2025.03.06 10:00:00", detail.getBinding().tvDate.getText().toString());
        // With more than one picture, the single-image view is hidden and the pictures go to the
        // grid.
        assertEquals(View.GONE, detail.getBinding().ivSingle.getVisibility());
        assertEquals(2, detail.getBinding().rvList.getAdapter().getItemCount());
        rows(detail.getBinding().rvList);
        // Tapping the second picture opens the viewer at position 1 with both urls.
        detail.getBinding().rvList.getChildAt(1).findViewById(R.id.iv_image).performClick();
        Intent viewer = nextStarted();
        assertEquals(ImagesDetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", 0));
        assertEquals(2, viewer.getStringArrayListExtra("resource_url").size());
    }

    @Test
    public void showsTheWatchStatisticsOfALive() {
        loginAsTeacher();
        // as the live lessons' menu opens it
        TeacherStatisticalInfoActivity stats = start(TeacherStatisticalInfoActivity.class,
                new Intent(app, TeacherStatisticalInfoActivity.class).putExtra("living_id", "3"));
        // watchUsers holds two entries, which show as a header row and one student row.
        waitUntil("the statistics", () -> stats.watchUsers.size() == 2);
        assertEquals("主讲：王老师", stats.getBinding3().tvTeacher.getText().toString());
        assertEquals("课程：画小动物", stats.getBinding3().tvCourse.getText().toString());
        // One person watched and three did not.
        assertEquals("1", stats.getBinding3().tvWatchCount.getText().toString());
        assertEquals("3", stats.getBinding3().tvNoWatchCount.getText().toString());
        // Only the shape of the live's date and time range is checked, not its values.
        assertTrue(stats.getBinding3().tvLiveTime.getText().toString().matches("2025-03-0\\d \\d\\d:\\d\\d-\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("学员姓名|角色|", "张小明|学生|"), rows(stats.getBinding3().rvWatchUser));
    }

    @Test
    public void choosesOneFromTheBottomList() {
        // The popup needs only a host activity, so a plain AppCompatActivity is used.
        AppCompatActivity host = start(AppCompatActivity.class);
        PopChoiceDialog dialog = new PopChoiceDialog(host, "考试类型", Arrays.asList("月考", "期中考试"));
        AtomicReference<String> chosen = new AtomicReference<>();
        // The listener gets the chosen item's text and its index in the list.
        dialog.listener = (title, index) -> chosen.set(title + " " + index);
        dialog.showPopupWindow();
        idle();
        assertEquals("考试类型", ((TextView) popupView(host, R.id.tv_title)).getText().toString());
        rows(dialog.binding.choiceList);
        // Tapping the second item reports index 1 and closes the popup.
        dialog.binding.choiceList.getChildAt(1).performClick();
        idle();
        assertEquals("期中考试 1", chosen.get());
        assertTrue(!dialog.isShowing());
    }
}
