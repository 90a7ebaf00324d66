/*
 * Starts the tips, news, filter and art appreciation screens with the intent extras their callers
 * pass, then checks the loaded titles and the screen each tap opens. Lists load asynchronously, so
 * each step waits on the activity's list field. It compares through titles, which maps resources
 * to their titles so a whole page can be checked against one List.of. Paging goes through
 * loadMore, and row taps through HomeFeedTest.tap.
 */
package com.solrivan.home;

import static com.solrivan.home.HomeFeedTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solrivan.core.bean.ResourceData;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import app.test.AppTestCase;

/** Tips and news lists with their filter, and art appreciation (videos and books). */
public class ListScreensTest extends AppTestCase {

    static List<String> titles(List<ResourceData> resources) {
        return resources.stream().map(ResourceData::getTitle).collect(Collectors.toList());
    }

    /** Pulls up to load the next page, as the list's footer does. */
    static void loadMore(SmartRefreshLayout refresh) throws Exception {
        // SmartRefreshLayout keeps its load-more listener in the private field mLoadMoreListener,
        // so reflection reads it; if the screen set no listener, the call below throws
        // NullPointerException.
        Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        field.setAccessible(true);
        ((OnLoadMoreListener) field.get(refresh)).onLoadMore(refresh);
        idle();
    }

    @Test
    public void newsTabsListTheirArticlesAndOpenOne() {
        loginAsTeacher();
        WebListActivity news = start(WebListActivity.class, new Intent().putExtra("category_id", 6).putExtra("title", "资讯"));
        // The whole title list is compared, so the wait passes only when exactly that tab's single
        // article is loaded, not while the other tab's items remain.
        waitUntil("the first tab's news", () -> titles(news.resources).equals(List.of("新学期政策")));
        assertEquals(2, news.binding.tabLayout.getTabCount());
        news.binding.tabLayout.getTabAt(1).select();
        waitUntil("the second tab's news", () -> titles(news.resources).equals(List.of("运动会")));
        tap(news.binding.recyclerView, 0);
        Intent article = nextStarted();
        assertEquals(WebDescActivity.class.getName(), article.getComponent().getClassName());
        // The article id reaches WebDescActivity as the string extra bean_id, here 11 for the
        // second tab's article.
        assertEquals("11", article.getStringExtra("bean_id"));
    }

    @Test
    public void filterTagOpensItsResults() throws Exception {
        loginAsTeacher();
        FilterCategoryActivity filter = start(FilterCategoryActivity.class,
                new Intent().putExtra("category_id", 5).putExtra("title", "锦囊").putExtra("weike", 0));
        waitUntil("the tags", () -> filter.binding.flexLayout.getChildCount() == 2);
        assertEquals("备课", ((TextView) filter.binding.flexLayout.getChildAt(0)).getText().toString());
        filter.binding.flexLayout.getChildAt(0).performClick();
        // The cast requires that the tag click started FilterResultActivity; its resourceList is
        // then polled directly.
        FilterResultActivity result = (FilterResultActivity) startNext();
        waitUntil("the tag's resources", () -> titles(result.resourceList).equals(List.of("如何备课")));
    }

    @Test
    public void artVideosPageAndOpenTheirDetail() throws Exception {
        loginAsTeacher();
        ArtAppreciationActivity art = start(ArtAppreciationActivity.class);
        art.binding.ivArtVideo.performClick();
        ArtAppreciationVideoActivity videos = (ArtAppreciationVideoActivity) startNext();
        // The first page holds 18 videos and loadMore appends 3 more, giving 21; the tapped row is
        // then found by title, which gives its position in the merged list.
        waitUntil("the first page", () -> videos.videos.size() == 18);
        loadMore(videos.binding.refresh);
        waitUntil("the second page", () -> videos.videos.size() == 21);
        int video = titles(videos.videos).indexOf("艺术欣赏19");
        tap(videos.binding.rvArtVideo, video);
        assertEquals(VideoDetailActivity.class.getName(), nextStartedTarget());
    }

    @Test
    public void artBooksListByCategory() throws Exception {
        loginAsTeacher();
        ArtAppreciationActivity art = start(ArtAppreciationActivity.class);
        art.binding.ivArtBook.performClick();
        ArtAppreciationBookActivity books = (ArtAppreciationBookActivity) startNext();
        waitUntil("书法's books", () -> titles(books.resources).equals(List.of("书法作品集")));
        // The first of the two categories is shown on load, so its book is listed before any tap;
        // tapping category row 1 replaces the book list.
        assertEquals(2, books.categories.size());
        tap(books.binding.rvCategory, 1);
        waitUntil("国画's books", () -> titles(books.resources).equals(List.of("国画作品")));
        tap(books.binding.rvArtBook, 0);
        assertEquals(ImagesDetailActivity.class.getName(), nextStartedTarget());
    }
}
