/*
 * Wraps the main fragment layout through plain ViewBinding, with no variables or dirty flags. The
 * constructor keeps the root, the back icon, the tab layout and the ViewPager, and getRoot returns
 * that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The caller must pass views from one inflated layout; the root passed here is what getRoot
     * returns.
     */
    public FragmentMainBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHeader, @NonNull CoordinatorLayout clRoot, @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootLayout = root;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
