/*
 * Drives the Collect tab through the main screen against the test server. Each test logs in, opens
 * the tab and waits on the fragment's collect list as it loads. It then checks the rows shown, the
 * intent a tap starts, or what the server's store holds. The store is always read inside a block
 * synchronized on it.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.teacher.MainActivity;
import com.solrivan.teacher.R;

import org.junit.Test;

import java.util.List;

import app.test.AppTestCase;
import server.StandInServer;

/** The Collect tab (CollectFragment), the main screen's third tab. */
public class CollectTabTest extends AppTestCase {
    AppCompatActivity host;
    CollectFragment fragment;

    /**
     * Taps the tab, then measures and lays out the whole window at 1080 by 1920 so the fragment's
     * lists have a size to place rows in. The fragment field ends up holding the last
     * CollectFragment the host's fragment manager lists.
     */
    void openCollectTab() {
        host = start(MainActivity.class);
        host.findViewById(R.id.cl_collect).performClick();
        idle();
        View decor = host.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectFragment) {
                fragment = (CollectFragment) f;
            }
        }
    }

    @Test
    public void listsMyCollectionsByCategory() {
        loginAsTeacher();
        openCollectTab();
        // Loading is asynchronous, so the test waits until the first category shows its two
        // collections.
        waitUntil("the first category's collections", () -> fragment.getCollectList().size() == 2);
        // There are seven category tabs, and the expected tab texts show each text followed by a
        // bar.
        assertEquals(7, fragment.binding.tabCollect.getTabCount());
        assertEquals("书库|", texts(fragment.binding.tabCollect.getTabAt(0).getCustomView()));
        assertEquals("其他|", texts(fragment.binding.tabCollect.getTabAt(6).getCustomView()));
        List<String> rows = rows(fragment.binding.rvCollect);
        assertTrue(rows.toString(), rows.get(0).startsWith("拼音挂图|王老师|") && rows.get(1).startsWith("数学图书|"));

        // the last tab holds the single pictures collected, in the picture grid
        fragment.binding.tabCollect.getTabAt(6).select();
        // Selecting the last tab loads that category, which holds one picture.
        waitUntil("the collected pictures", () -> fragment.getCollectList().size() == 1);
        // That tab swaps the list for the picture grid.
        assertEquals(View.VISIBLE, fragment.binding.rvCollectOther.getVisibility());
        assertEquals(View.GONE, fragment.binding.rvCollect.getVisibility());
        assertEquals(server.baseUrl() + "files/seed/r2p1.png", fragment.getCollectList().get(0).getUrl());
        rows(fragment.binding.rvCollectOther);
        // Tapping the picture starts the image viewer with the picture's url as the cover extra.
        fragment.binding.rvCollectOther.getChildAt(0).performClick();
        Intent picture = nextStarted();
        assertEquals(ImagesDetailActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/seed/r2p1.png", picture.getStringExtra("cover"));
    }

    @Test
    public void listsABookCollectedOnItsPageAndOpensIt() {
        loginAsTeacher();
        // the Home tab's book page, collected with a tap on its cover
        BookDetailActivity book = start(BookDetailActivity.class,
                new Intent().putExtra("bean_id", "1").putExtra("category_id", 1).putExtra("weike", 1));
        // bookId is set once the book has loaded; only then does tapping the cover collect it.
        waitUntil("the book", () -> book.bookId != null);
        book.binding.coverImage.performClick();
        waitUntil("the collected state", () -> Boolean.TRUE.equals(book.collectFlag));

        openCollectTab();
        // The newly collected book joins the two earlier collections and is listed first.
        waitUntil("the first category's collections", () -> fragment.getCollectList().size() == 3);
        assertTrue(rows(fragment.binding.rvCollect).get(0).startsWith("识字图书|王老师|"));
        fragment.binding.rvCollect.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is reopened with the same three extras the book was first opened with.
        assertEquals("1", detail.getStringExtra("bean_id"));
        assertEquals(1, detail.getIntExtra("category_id", 0));
        assertEquals(1, detail.getIntExtra("weike", 0));
    }

    @Test
    public void cancelsACollection() {
        loginAsTeacher();
        openCollectTab();
        waitUntil("the first category's collections", () -> fragment.getCollectList().size() == 2);
        rows(fragment.binding.rvCollect);
        // Tapping a row's title asks for confirmation in a popup before the collection is
        // cancelled.
        fragment.binding.rvCollect.getChildAt(0).findViewById(R.id.tv_title).performClick();
        idle();
        popupView(host, R.id.bt_sure).performClick();
        // Once the server answers, the first row leaves the list and the other one remains.
        waitUntil("the row removed", () -> fragment.getCollectList().size() == 1);
        assertTrue(rows(fragment.binding.rvCollect).get(0).startsWith("数学图书|"));
        synchronized (server.store) {
            // The server keeps only the remaining collection in category 1.
            List<JsonObject> left = server.store.where("collections", "classifyId", "1");
            assertEquals(1, left.size());
            assertEquals("数学图书", left.get(0).get("title").getAsString());
        }
    }

    @Test
    public void retriesWhenTheServerWasOutOfReach() throws Exception {
        loginAsTeacher();
        // The port is kept so the restarted server answers at the same base url the app already
        // uses.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        openCollectTab();
        // With the server stopped, the first load fails and the error view shows the network error
        // text.
        waitUntil("the error view", () -> fragment.getErrorView() != null && fragment.getErrorView().isShown());
        assertEquals(app.getString(R.string.error_net_text), ((TextView) fragment.getErrorView().findViewById(R.id.tv_empty)).getText().toString());
        server = StandInServer.start(port);
        // The login is repeated against the restarted server before retrying.
        loginAsTeacher();
        // The error view's button retries the load. On success the error view is hidden and the
        // refresh layout is shown again.
        fragment.getErrorView().findViewById(R.id.bt_empty).performClick();
        waitUntil("the collections", () -> fragment.getCollectList().size() == 2);
        assertEquals(View.GONE, fragment.getErrorView().getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.refresh.getVisibility());
    }

    @Test
    public void showsTheEmptyViewWithNoCollections() {
        // This account has no collections, so the empty view takes the place of the refresh
        // layout.
        loginAs("13800000002");
        openCollectTab();
        waitUntil("the empty view", () -> fragment.getEmptyView() != null && fragment.getEmptyView().isShown());
        assertEquals(app.getString(R.string.empty_no_data), ((TextView) fragment.getEmptyView().findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(View.GONE, fragment.binding.refresh.getVisibility());
    }
}
