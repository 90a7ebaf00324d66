/*
 * Binds one Banner item of a BGABanner carousel to its image view by loading the banner's URL with
 * Glide. The image is resized to the fragment's itemWidth and itemHeight and center-cropped, and a
 * failed load shows the default image drawable.
 */
package app.home.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.solrivan.core.bean.Banner;
import com.solrivan.home.HomeFragment;
import com.solrivan.teacher.R;

/**
 * 功能：焦点轮播加载器。
 */
public final class HomeBannerItemLoader implements BGABanner.Adapter {
    /**
     * 设置外层类
     */
    public final HomeFragment homeFragment;

    /**
     * 焦点轮播加载器构造函数。
     *
     * @param homeFragment 首页视图。
     */
    public HomeBannerItemLoader(final HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * 加载框架轮播视图（具体轮播数据）负责实现该方法，通过给方法里面的 itemView 建立视图与数据的绑定<br>
     * 例如 ((TextView)itemView).setText(banner.getTips());
     *
     * @param banner   BGABanner
     * @param itemView 条目视图
     * @param model    数据实体类
     * @param position 条目位置
     */
    @Override
    public final void fillBannerItem(final BGABanner banner, final View itemView, final Object model, final int position) {
        final HomeFragment homeFragment = this.homeFragment;
        final Banner banner_item = (Banner) model;
        final int ZERO = HomeFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null itemView, or a view without iv_banner, ends the method without loading anything.
        ImageView banner_image = itemView == null ? null : itemView.findViewById(R.id.iv_banner);
        if (itemView != null) {
            Context context = itemView.getContext();
            if (context != null && banner_image != null) {
                // A null model is passed on as a null URL instead of skipping the load.
                RequestBuilder request = Glide.with(context).load(banner_item == null ? null : banner_item.getUrl())
                        .error(com.hyphenate.easeui.R.drawable.ic_image_default);
                final Integer width = homeFragment.itemWidth;
                // itemWidth and itemHeight must be set on the fragment before the banner binds any
                // item; checkNotNull throws if either is still null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(width);
                final Integer height = homeFragment.itemHeight;
                kotlin.jvm.internal.Intrinsics.checkNotNull(height);
                ((RequestBuilder) ((RequestBuilder) request.override(width.intValue(), height.intValue())).centerCrop()).into(banner_image);
            }
        }
    }
}
