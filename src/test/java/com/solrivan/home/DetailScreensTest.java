/*
 * Opens each detail screen directly with a teacher signed in and checks what it shows and how it
 * reacts to taps. resource builds the id, category and weike extras these screens read, and other
 * test classes share it. The book and teaching tests continue into the image viewer. There the
 * test checks its modes, collect state, first-open guide and HD toggle, and the read position goes
 * back to the book over the bookIndex bus and is stored as a reading record. The video tests check
 * the playing item, episode switching and fullscreen orientation.
 */
package com.solrivan.home;

import static com.solrivan.home.HomeFeedTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.teacher.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.photo.viewer.ImagePagerAdapter;
import app.test.AppTestCase;

/** The detail screens: article, book, image viewer, teaching detail, video detail and player. */
public class DetailScreensTest extends AppTestCase {

    /**
     * Returns a mutable intent with the id as a string and the category and weike as ints. Callers
     * chain screen-specific extras onto it.
     */
    static Intent resource(String id, int category, int weike) {
        return new Intent().putExtra("bean_id", id).putExtra("category_id", category).putExtra("weike", weike);
    }

    @Test
    public void articleShowsTitleAuthorAndBody() {
        loginAsTeacher();
        WebDescActivity article = start(WebDescActivity.class, resource("10", 6, 0));
        waitUntil("the article", () -> "新学期政策".equals(article.binding.tvWebTitle.getText().toString()));
        assertTrue(article.binding.tvWebDesc.getText().toString().contains("教育局"));
        // Checks the body through the web view's last loadDataWithBaseURL call, because the
        // article text is loaded as data.
        assertTrue(shadowOf(article.binding.webView).getLastLoadDataWithBaseURL().data.contains("政策解读"));
    }

    @Test
    public void bookPagesOpenTheViewerAndShowTheLastPageRead() {
        loginAsTeacher();
        BookDetailActivity book = start(BookDetailActivity.class, resource("1", 1, 1));
        waitUntil("the pages", () -> book.binding.bookDetailList.getAdapter() != null
                && book.binding.bookDetailList.getAdapter().getItemCount() == 3);
        // Tapping page 1 starts the viewer with position 1.
        tap(book.binding.bookDetailList, 1);
        Intent viewer = nextStarted();
        assertEquals(ImagesDetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        // Posts page 2 on bookIndex. The look-over button must then show the record string
        // formatted with 2.
        LiveEventBus.get("bookIndex").post(2);
        idle();
        assertEquals(app.getString(com.solrivan.teacher.R.string.book_detail_record, 2), book.binding.lookOverButton.getText().toString());
    }

    @Test
    public void imageViewerPagesModesAndReadRecord() throws Exception {
        loginAsTeacher();
        BookDetailActivity book = start(BookDetailActivity.class, resource("1", 1, 1));
        waitUntil("the pages", () -> book.binding.bookDetailList.getAdapter() != null
                && book.binding.bookDetailList.getAdapter().getItemCount() == 3);
        tap(book.binding.bookDetailList, 1);
        ImagesDetailActivity viewer = (ImagesDetailActivity) startNext();
        waitUntil("the viewer pages", () -> viewer.binding.imageViewPager.getAdapter() != null
                && viewer.binding.imageViewPager.getAdapter().getCount() == 3);
        // Opened at index 1 of three pages, the title reads 2/3.
        assertEquals("2/3", viewer.titleView.getText().toString());
        ImagePagerAdapter pages = (ImagePagerAdapter) viewer.binding.imageViewPager.getAdapter();
        // Each mode is checked through a flag on the pager adapter. Black-white sets flipped,
        // rotate sets 90, fabric sets grayscale only after a wait, and original sets fitScreen.
        viewer.binding.blackWhiteText.performClick();
        assertTrue(pages.flipped);
        viewer.binding.rotateText.performClick();
        assertEquals(90, ((ImagePagerAdapter) viewer.binding.imageViewPager.getAdapter()).rotation);
        viewer.binding.fabricText.performClick();
        waitUntil("the line-art page", () -> ((ImagePagerAdapter) viewer.binding.imageViewPager.getAdapter()).grayscale);
        idle();
        viewer.binding.originalText.performClick();
        assertTrue(((ImagePagerAdapter) viewer.binding.imageViewPager.getAdapter()).fitScreen);

        List<Object> read = new ArrayList<>();
        observeBus("bookIndex", read::add);
        // Going back posts 2 on bookIndex. It also causes a reading record for resource 1 whose
        // pageNo is 2.
        viewer.onBackPressed();
        idle();
        assertEquals(List.of(2), read);
        waitUntil("the reading record", () -> {
            // Reads the store under its lock so the check does not race with requests that write
            // it.
            synchronized (server.store) {
                return !server.store.where("readRecords", "resourceId", "1").isEmpty();
            }
        });
        synchronized (server.store) {
            assertEquals(2, server.store.where("readRecords", "resourceId", "1").get(0).get("pageNo").getAsInt());
        }
    }

    @Test
    public void pictureIsCollectedFromTheViewerByItsAddress() throws Exception {
        loginAsTeacher();
        // 拼音挂图's picture, which the teacher collected before: cancelled, then collected again
        ImagesDetailActivity viewer = start(ImagesDetailActivity.class, resource("2", 1, 1).putExtra("image_type", 1));
        waitUntil("the picture shows as collected", () -> Boolean.TRUE.equals(viewer.isCollected));
        viewer.binding.collectLayout.performClick();
        idle();
        // popupView finds the confirm button inside the viewer's popup.
        popupView(viewer, R.id.bt_sure).performClick();
        // the screen has taken the answer before the next tap
        waitUntil("the collection is cancelled", () -> rows("collections", "classifyId", "0").isEmpty() && Boolean.FALSE.equals(viewer.isCollected));
        viewer.binding.collectLayout.performClick();
        // Matches the new collection by the picture's full address on the test server.
        waitUntil("the picture is collected", () -> rows("collections", "url", server.baseUrl() + "files/seed/r2p1.png").size() == 1);
    }

    @Test
    public void aBannerPictureIsCollectedFromTheViewerOpenedAtIt() throws Exception {
        loginAsTeacher();
        TeachDetailActivity teach = start(TeachDetailActivity.class, resource("4", 2, 1).putExtra("title", "古诗教学"));
        waitUntil("the sections", () -> teach.resourceList.size() == 3);
        // Moving the top banner to item 1 before the click makes the viewer open at the second
        // picture, which the collected r4p2 address confirms.
        teach.binding.topBanner.setCurrentItem(1);
        teach.binding.topBanner.getItemView(1).performClick();
        ImagesDetailActivity viewer = (ImagesDetailActivity) startNext();
        waitUntil("the collect status", () -> viewer.isCollected != null);
        viewer.binding.collectLayout.performClick();
        waitUntil("the second picture is collected", () -> rows("collections", "url", server.baseUrl() + "files/seed/r4p2.png").size() == 1);
    }

    @Test
    public void aPictureResourceWithNoImagesOpensEmpty() {
        loginAsTeacher();
        // Empties the image array of resource 2's first entry before opening. The viewer then gets
        // a detail with no pictures, and its pager must report zero pages.
        synchronized (server.store) {
            server.store.byId("resources", "2").getAsJsonArray("resourcesListResponses").get(0).getAsJsonObject()
                    .add("resourcesImageClassifyResponses", new JsonArray());
        }
        ImagesDetailActivity viewer = start(ImagesDetailActivity.class, resource("2", 1, 1).putExtra("image_type", 1));
        waitUntil("the viewer", () -> viewer.resourceDetail != null);
        idle();
        assertEquals(0, viewer.binding.imageViewPager.getAdapter().getCount());
    }

    @Test
    public void imageViewerGuidesTheFirstOpenAndOffersHdToVip() {
        loginAsTeacher();
        // the book page's own guide was seen before
        MMKV.mmkvWithID("sp_device").encode("show_book_detail_guide", true);
        BookDetailActivity book = start(BookDetailActivity.class, resource("1", 1, 1));
        waitUntil("the pages", () -> book.binding.bookDetailList.getAdapter() != null
                && book.binding.bookDetailList.getAdapter().getItemCount() == 3);
        tap(book.binding.bookDetailList, 1);
        Intent open = nextStarted();
        ImagesDetailActivity first = start(ImagesDetailActivity.class, open);
        // The first open stores show_image_guide and shows the guide popup. Clicking the guide's
        // parent closes it, and without VIP the HD text stays hidden.
        assertTrue(MMKV.mmkvWithID("sp_device").decodeBool("show_image_guide"));
        ((View) popupView(first, R.id.guide_home_view).getParent()).performClick();
        waitUntil("the guide to close", () -> !popupShows(first, R.id.guide_home_view));
        assertEquals(View.GONE, first.binding.imageHdText.getVisibility());

        // With user_vip set to 1, a second open skips the guide. Each HD tap flips the current
        // picture's HD flag and switches the text colour between the highlight colour and white.
        MMKV.defaultMMKV().encode("user_vip", 1);
        ImagesDetailActivity viewer = start(ImagesDetailActivity.class, open);
        assertFalse(popupShows(viewer, R.id.guide_home_view));
        waitUntil("the viewer pages", () -> viewer.binding.imageViewPager.getAdapter() != null
                && viewer.binding.imageViewPager.getAdapter().getCount() == 3);
        viewer.binding.imageHdText.performClick();
        assertTrue(viewer.imageDetails.get(1).isHD());
        assertEquals(app.getColor(R.color.color_FFE14B), viewer.binding.imageHdText.getCurrentTextColor());
        viewer.binding.imageHdText.performClick();
        assertFalse(viewer.imageDetails.get(1).isHD());
        assertEquals(app.getColor(R.color.white), viewer.binding.imageHdText.getCurrentTextColor());
    }

    @Test
    public void teachingDetailFillsBannersAndASectionSwapsTheImages() {
        loginAsTeacher();
        TeachDetailActivity teach = start(TeachDetailActivity.class, resource("4", 2, 1).putExtra("title", "古诗教学"));
        waitUntil("the sections", () -> teach.resourceList.size() == 3);
        // Resource 4 gives two top banner items and one bottom item. Tapping the third section
        // puts its two pictures into the bottom banner and titles, and the titles become the
        // viewer's resource_url list.
        assertEquals(2, teach.binding.topBanner.getItemCount());
        assertEquals(1, teach.binding.bottomBanner.getItemCount());
        tap(teach.binding.middleList, 2);
        assertEquals(2, teach.binding.bottomBanner.getItemCount());
        assertEquals(2, teach.titles.size());
        teach.binding.bottomBanner.getItemView(0).performClick();
        Intent viewer = nextStarted();
        assertEquals(ImagesDetailActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(teach.titles, viewer.getStringArrayListExtra("resource_url"));
    }

    @Test
    public void videoDetailPlaysEpisodesListsRecommendationsAndGoesFullscreen() {
        loginAsTeacher();
        VideoDetailActivity video = start(VideoDetailActivity.class, resource("5", 3, 1));
        // Waits for two episode covers and six recommendations. The label shows that the first
        // episode is loaded first.
        waitUntil("the episodes and recommendations", () -> video.coverAdapter != null
                && video.coverAdapter.getItemCount() == 2 && video.videoList.size() == 6);
        assertTrue(video.extraLabel.endsWith("r5e1.mp4"));
        // Tapping the second episode switches the player's current media item.
        tap(video.binding.contentRecycler, 1);
        assertTrue(video.player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("r5e2.mp4"));
        // The fullscreen button requests landscape, and the fullscreen back button restores
        // portrait.
        video.binding.playerView.findViewById(com.solrivan.teacher.R.id.exo_fullscreen_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        video.binding.playerView.findViewById(com.solrivan.teacher.R.id.exo_fullscreen_back).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
    }

    @Test
    public void videoPlayerPlaysTheGivenFile() {
        loginAsTeacher();
        // The player gets the file address as resource_url and must play exactly that URI.
        String url = server.baseUrl() + "files/seed/f2.mp4";
        VideoPlayActivity player = start(VideoPlayActivity.class, new Intent().putExtra("resource_url", url));
        assertNotNull(player);
        assertEquals(url, player.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }
}
