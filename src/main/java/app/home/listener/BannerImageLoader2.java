/*
 * Fills each banner page for a BGABanner by loading the item's url into the page's iv_banner
 * ImageView with Glide, scaled centerInside, with a default image shown if the load fails. A
 * single shared INSTANCE is enough because the class holds no state.
 */
package app.home.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solrivan.core.bean.CommonData;
import com.solrivan.home.TeachDetailActivity;
import com.solrivan.teacher.R;

public final class BannerImageLoader2 implements BGABanner.Adapter {
    public static final BannerImageLoader2 INSTANCE = new BannerImageLoader2();

    @Override
    public final void fillBannerItem(BGABanner bGABanner, View view, Object obj, int i) {
        ImageView imageView;
        CommonData item = (CommonData) obj;
        int i2 = TeachDetailActivity.DEFAULT_FLAG;
        // A null page view leaves imageView null, and the check below then skips loading
        // altogether.
        if (view == null) {
            imageView = null;
        } else {
            imageView = (ImageView) view.findViewById(R.id.iv_banner);
        }
        if (view != null) {
            Context context = view.getContext();
            if (!(context == null || imageView == null)) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(item != null ? item.getUrl() : null).centerInside())
                        .error(com.hyphenate.easeui.R.drawable.ic_image_default)).into(imageView);
            }
        }
    }
}
