/*
 * Holds the main activity's root layout, tab strip and view pager, and getRoot returns the root
 * the constructor received.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /** The names the screens read these views under. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ActivityMainBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // root and rootView hold one object, so the public field and getRoot always give the same
        // layout.
        this.root = rootView;
    }
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }
}
