/*
 * Serves pages from a fixed fragment list. The page count equals the list's size, and titles are
 * looked up by the same index.
 */
package app.comment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter over a fixed list of fragments; page titles are optional.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<String> titles;
    public final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, List<String> list, List<Fragment> list2, int i) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(list2, "fragments");
        // Bit 2 of i drops the given titles. For i=2, 2&2 gives 2, so titles becomes null and
        // every page title is null; i=0 keeps them.
        int defaultsMask = i & 2;
        if (defaultsMask != 0) {
            list = null;
        }
        this.titles = list;
        this.fragments = list2;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int i) {
        List<String> list = this.titles;
        if (list == null) {
            return null;
        }
        // Throws IndexOutOfBoundsException when titles is shorter than fragments.
        return list.get(i);
    }
}
