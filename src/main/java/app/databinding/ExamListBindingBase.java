/*
 * Holds the exam-list screen's included top bar, tab layout and ViewPager2. The top-bar binding is
 * exposed under two field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ExamListBindingBase extends ViewDataBinding {
    @NonNull
    public final CommonTopBackBaseBinding includedTopBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    /**
     * include receives the same argument as includedTopBack, so both fields reach one binding
     * object.
     */
    public ExamListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CommonTopBackBaseBinding includedTopBack, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTopBack = includedTopBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.include = includedTopBack;
    }
}
