/*
 * Holds the views shared by banner-list screens as final fields, all set once by the constructor:
 * the included top bar binding, a top banner, a bottom banner and a middle RecyclerView.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BannerListBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTopBackBaseBinding commonTopBar;
    @NonNull
    public final cn.bingoogolapple.bgabanner.BGABanner bottomBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView middleList;
    @NonNull
    public final cn.bingoogolapple.bgabanner.BGABanner topBanner;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    /**
     * Arguments arrive bottom banner first, not in field order. include is assigned the same
     * object as commonTopBar, so both names reach one binding.
     */
    public BannerListBindingBase(Object bindingComponent, View root, int localFieldCount
        , cn.bingoogolapple.bgabanner.BGABanner bottomBanner
        , CommonTopBackBaseBinding commonTopBar
        , androidx.recyclerview.widget.RecyclerView middleList
        , cn.bingoogolapple.bgabanner.BGABanner topBanner
         ) {
        super(bindingComponent, root, localFieldCount);
        this.commonTopBar = commonTopBar;
        this.bottomBanner = bottomBanner;
        this.middleList = middleList;
        this.topBanner = topBanner;
        this.include = commonTopBar;
    }
}
