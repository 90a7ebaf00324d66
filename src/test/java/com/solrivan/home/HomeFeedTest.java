package com.solrivan.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;

import app.test.AppTestCase;

/** The Home tab: header, banners, menu, latest lists, refresh, offline retry, taps. */
public class HomeFeedTest extends AppTestCase {

    private HomeFragment openHome() {
        loginAsTeacher();
        FragmentActivity host = start(FragmentActivity.class);
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle();
        return home;
    }

    @Test
    public void feedShowsSchoolBannersMenuAndLatestLists() {
        HomeFragment home = openHome();
        waitUntil("the feed", () -> home.binding.menuList.getAdapter() != null
                && home.binding.latestDataList.getAdapter() != null && home.binding.latestVideoList.getAdapter() != null
                && home.binding.latestNewsList.getAdapter() != null && home.binding.banner.getItemCount() > 0);
        assertEquals(MMKV.defaultMMKV().decodeString("user_school_name"), home.binding.orgNameView.getText().toString());
        assertEquals(2, home.binding.banner.getItemCount());
        assertEquals(8, home.binding.latestNewsList.getAdapter().getItemCount());
        assertEquals(3, home.binding.latestDataList.getAdapter().getItemCount());
        assertEquals(3, home.binding.latestVideoList.getAdapter().getItemCount());
        assertEquals(3, home.binding.menuList.getAdapter().getItemCount());
    }
}
