/*
 * Drives the category screen with a teacher signed in through three flows. Picking a tree entry
 * narrows the resource list, and a resource opens its book detail. In select mode, pages picked in
 * the detail come back as one select_url bus event and both screens close. Search lists matching
 * resources or shows the empty view. Every test starts through openBooks, which waits for the
 * first load of three resources, so later assertions compare against that seeded list.
 */
package com.solrivan.home;

import static com.solrivan.home.HomeFeedTest.tap;
import static com.solrivan.home.ListScreensTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.test.AppTestCase;

/** Category browse (/home/category), its select mode, and the search within a category. */
public class CategoryBrowseTest extends AppTestCase {

    /**
     * Logs in, then adds the category id and title to the caller's intent, so a test can put its
     * own extras such as select mode on it first. Waiting for three resources makes every test
     * start from the same loaded list.
     */
    private ThirdPartCategoryActivity openBooks(Intent intent) {
        loginAsTeacher();
        intent.putExtra("category_id", 1).putExtra("title", "书库");
        ThirdPartCategoryActivity screen = start(ThirdPartCategoryActivity.class, intent);
        waitUntil("the first contents", () -> screen.resources.size() == 3);
        return screen;
    }

    @Test
    public void treePickFiltersContentsAndAnItemOpensItsDetail() {
        ThirdPartCategoryActivity screen = openBooks(new Intent());
        assertEquals(2, screen.categories.size());
        // Position 1 is the second of the two categories asserted above. Choosing it leaves that
        // category's single book in the list and records its name as the only selection.
        tap(screen.binding.recyclerView, 1);
        waitUntil("数学's contents", () -> titles(screen.resources).equals(List.of("数学图书")));
        assertEquals(List.of("数学"), screen.selectedNames);
        // Tapping the only remaining row must start the book detail with that resource's id as a
        // string extra.
        tap(screen.binding.recyclerViewSecond, 0);
        Intent detail = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("bean_id"));
    }

    @Test
    public void selectModeReturnsThePickedPagesAndCloses() throws Exception {
        // Opens in select mode with select_num 2, and the test then picks exactly two pages.
        ThirdPartCategoryActivity screen = openBooks(new Intent().putExtra("select", true).putExtra("select_num", 2));
        List<Object> picked = new ArrayList<>();
        // Collects every select_url event, so the test can check that exactly one event carries
        // the picked pages.
        observeBus("select_url", picked::add);
        // Finds the book by title rather than by a fixed position, so the tap still hits it if the
        // seeded order changes.
        int book = titles(screen.resources).indexOf("识字图书");
        tap(screen.binding.recyclerViewSecond, book);
        BookDetailActivity detail = (BookDetailActivity) startNext();
        waitUntil("the pages", () -> detail.binding.bookDetailList.getAdapter() != null
                && detail.binding.bookDetailList.getAdapter().getItemCount() == 3);
        // Picks pages 0 and 2 and leaves the middle one out. The right title-bar text confirms the
        // choice.
        tap(detail.binding.bookDetailList, 0);
        tap(detail.binding.bookDetailList, 2);
        detail.binding.include.commonTvRight.performClick();
        // Runs pending work so the posted result and both finish calls have happened before the
        // assertions.
        idle();
        assertEquals(1, picked.size());
        assertEquals(2, ((List<?>) picked.get(0)).size());
        assertTrue(detail.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchListsMatchingResourcesOrTheEmptyState() throws Exception {
        ThirdPartCategoryActivity screen = openBooks(new Intent());
        // The right title-bar icon starts the search screen, which is then created from that
        // started intent.
        screen.binding.include.commonIvRight.performClick();
        SearchContentActivity search = (SearchContentActivity) startNext();
        search.binding.searchView.setQuery("图书", true);
        waitUntil("the results", () -> search.results.size() == 2);
        assertEquals(List.of("数学图书", "识字图书"), titles(search.results));

        // A query with no match must empty the results and show the empty view carrying the
        // empty-search string.
        search.binding.searchView.setQuery("没有这本", true);
        waitUntil("the empty state", () -> search.emptyView != null && search.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, search.results.size());
        TextView text = search.emptyView.findViewById(com.solrivan.teacher.R.id.tv_empty);
        assertEquals(app.getString(com.solrivan.teacher.R.string.empty_search), text.getText().toString());
    }
}
