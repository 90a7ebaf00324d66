package app.home.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import c.f.a.c_2;
import c.f.a.i;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.solrivan.core.bean.CommonData;
import com.solrivan.home.TeachDetailActivity;
import com.solrivan.teacher.R;

/**
 * Stateless banner loader, shared through INSTANCE.
 */
public final class BannerImageLoader implements BGABanner.b {

    public static final BannerImageLoader INSTANCE = new BannerImageLoader();

    @Override
    public final void a(BGABanner banner, View view, Object obj, int position) {
        CommonData it = (CommonData) obj;
        int defaultFlag = TeachDetailActivity.DEFAULT_FLAG;
        final ImageView imageView = view == null ? null : (ImageView)view.findViewById(R.id.iv_banner);
        // Nothing is loaded for a null view, a view without a context, or a view lacking
        // iv_banner.
        if (view != null) {
            Context context = view.getContext();
            if (context == null) {
                return;
            }
            if (imageView == null) {
                return;
            }
            // A null item passes a null URL instead of skipping the request. ic_image_default is
            // given to the builder.
            i requestBuilder = (i)c_2.e(context).s(it == null ? null : (String)it.getUrl()).d();
            int drawable = com.hyphenate.easeui.R.drawable.ic_image_default;
            i imgRequest = (i)(Object)requestBuilder.j(drawable);
            imgRequest.M(imageView);
        }
    }
}
