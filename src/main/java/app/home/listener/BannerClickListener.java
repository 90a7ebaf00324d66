/*
 * Shared singleton click delegate for banner items. It casts the clicked model to a Banner and,
 * when the banner's link is non-empty, routes to the web page path with the link as the web_url
 * extra.
 */
package app.home.listener;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.core.bean.Banner;

public final class BannerClickListener implements BGABanner.Delegate
{
    public static final BannerClickListener INSTANCE = new BannerClickListener();


    @Override
    public final void onBannerItemClick(BGABanner bannerView, View view, Object model, int position)
    {
        Banner banner = (Banner) model;
        // A null model gives a null link, which skips navigation.
        String link = banner != null ? banner.getLink() : null;
        // Open the banner link in the web page when it has one
        if (!(link == null || link.length() == 0)) {
            ARouter.getInstance().build("/core/web").withString("web_url", banner != null ? banner.getLink() : null).navigation();
        }
    }
}
