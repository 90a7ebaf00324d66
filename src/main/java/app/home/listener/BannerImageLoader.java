/*
 * Binds each page of a BGABanner to an image. The item model's URL is loaded with Glide into the
 * page's image view, scaled to fit inside it, with a default drawable shown while it loads. One
 * shared instance serves as the adapter.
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

public final class BannerImageLoader implements BGABanner.Adapter {

    public static final BannerImageLoader INSTANCE = new BannerImageLoader();

    @Override
    public final void fillBannerItem(BGABanner banner, View view, Object obj, int position) {
        CommonData it = (CommonData) obj;
        int defaultFlag = TeachDetailActivity.DEFAULT_FLAG;
        // The image view is looked up only when a page view exists, so a null view skips the whole
        // load.
        final ImageView imageView = view == null ? null : (ImageView)view.findViewById(R.id.iv_banner);
        if (view != null) {
            Context context = view.getContext();
            if (context == null) {
                return;
            }
            // If the page layout has no view with the banner id, the method returns without
            // loading.
            if (imageView == null) {
                return;
            }
            // A null model still sends a request, passing a null URL to Glide rather than skipping
            // the load.
            RequestBuilder requestBuilder = Glide.with(context).load(it == null ? null : (String)it.getUrl()).centerInside();
            int drawable = com.hyphenate.easeui.R.drawable.ic_image_default;
            RequestBuilder imgRequest = (RequestBuilder)requestBuilder.placeholder(drawable);
            imgRequest.into(imageView);
        }
    }
}
