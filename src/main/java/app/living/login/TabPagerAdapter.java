/*
 * Feeds a tab pager with fragments and tab titles from two lists read at the same position. The
 * page count comes from fragments alone, so titles needs at least as many entries or getPageTitle
 * fails for the extra pages.
 */
package app.living.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<String> titles;
    public final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, List<String> titles, List<? extends Fragment> fragments) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.titles = titles;
        // The cast only widens the element type for reading; the adapter itself never adds to this
        // list.
        this.fragments = (List<Fragment>) fragments;
    }

    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
