/*
 * Holds the views of the home screen: a banner, a logo and organisation name, a pull-to-refresh
 * container, four recycler lists for menu entries and latest data, news and video, and an
 * empty-state stub. A subclass passes them in once from its mapped layout, and the fields never
 * change afterwards. The news list is reachable under two names.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseHomeBinding
        extends ViewDataBinding {
    @NonNull
    public final BGABanner banner;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView latestDataList;

    @NonNull
    public final RecyclerView latestNewsList;

    @NonNull
    public final RecyclerView latestVideoList;

    @NonNull
    public final RecyclerView menuList;

    /**
     * Wrapped in ViewStubProxy so the empty-state view is inflated only when a screen asks for it;
     * its binding is null until then.
     */
    @NonNull
    public final ViewStubProxy stubEmpty;

    @NonNull
    public final TextView orgNameView;

    /** The names the screens read these views under. */
    @NonNull
    public final RecyclerView newsList;

    public BaseHomeBinding(Object bindingComponent, View root, int localFieldCount,
                           BGABanner banner, ImageView logoImage,
                           LinearLayout latestDataLayout, LinearLayout latestNewsLayout,
                           LinearLayout latestVideoLayout, SmartRefreshLayout refresh,
                           RecyclerView latestDataList, RecyclerView latestNewsList,
                           RecyclerView latestVideoList, RecyclerView menuList,
                           ViewStubProxy stubEmpty, TextView orgNameView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.logoImage = logoImage;
        this.refresh = refresh;
        this.latestDataList = latestDataList;
        this.latestNewsList = latestNewsList;
        this.latestVideoList = latestVideoList;
        this.menuList = menuList;
        this.stubEmpty = stubEmpty;
        this.orgNameView = orgNameView;
        // newsList and latestNewsList refer to one RecyclerView, so an adapter set through either
        // name shows in the same list.
        this.newsList = latestNewsList;
    }
}
