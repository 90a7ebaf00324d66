/*
 * Holds the views of the main screen for data binding: a ViewPager2 for the tab pages and a bottom
 * bar of four tabs, each tab a ConstraintLayout with an icon and a label. A concrete subclass
 * looks the views up and passes them to the constructor. The constructor stores each view once and
 * stores the pager twice, under vpContent and viewPager, so code that switches pages can use
 * either field.
 */
package app.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Base of activity_main: the tab pager and the four-tab bottom bar.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomNav;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout clCollect;
    @NonNull
    public final ConstraintLayout clHome;
    @NonNull
    public final ConstraintLayout clMine;
    @NonNull
    public final ConstraintLayout clSchool;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final ImageView ivSchool;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final TextView tvSchool;
    @NonNull
    public final ViewPager2 vpContent;
    /** The names the screens read these views under. */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional. The four tabs' layouts, icons and labels share types, so a
     * swapped argument would still compile but wire the wrong view. The first three arguments go
     * to ViewDataBinding unchanged.
     */
    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomNav, MaterialCardView cardView, ConstraintLayout clCollect, ConstraintLayout clHome, ConstraintLayout clMine, ConstraintLayout clSchool, ConstraintLayout rootLayout, ImageView ivCollect, ImageView ivHome, ImageView ivMine, ImageView ivSchool, TextView tvCollect, TextView tvHome, TextView tvMine, TextView tvSchool, ViewPager2 vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.cardView = cardView;
        this.clCollect = clCollect;
        this.clHome = clHome;
        this.clMine = clMine;
        this.clSchool = clSchool;
        this.rootLayout = rootLayout;
        this.ivCollect = ivCollect;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivSchool = ivSchool;
        this.tvCollect = tvCollect;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvSchool = tvSchool;
        this.vpContent = vpContent;
        // Same instance as vpContent, so an adapter or current item set through one field shows
        // through the other.
        this.viewPager = vpContent;
    }
}
