/*
 * Holds a home activity's root layout, tab strip and view pager, and getRoot hands the root to
 * whoever sets the content view.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class ActivityHomeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /** The names the screens read these views under. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * bottomNavFragment is accepted but stored nowhere, and root gets the same layout object as
     * rootView.
     */
    public ActivityHomeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomNavFragment, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.root = rootView;
    }
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }
}
