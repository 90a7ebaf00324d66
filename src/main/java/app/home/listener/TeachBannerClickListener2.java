package app.home.listener;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.solrivan.core.bean.CommonData;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.home.TeachDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeachBannerClickListener2 implements BGABanner.Delegate {
    public final TeachDetailActivity activity;

    public TeachBannerClickListener2(TeachDetailActivity teachDetailActivity) {
        this.activity = teachDetailActivity;
    }

    @Override
    public final void onBannerItemClick(BGABanner bGABanner, View view, Object obj, int i) {
        TeachDetailActivity this$0 = this.activity;
        CommonData bean = (CommonData) obj;
        int i2 = TeachDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (bean != null) {
            bean.getUrl();
        }
        // Opens the image viewer only when the top banner's urls and hd urls both exist and have
        // equal length. For example, 3 urls and 2 hd urls means the tap does nothing.
        if (this$0.categories.size() != 0 && this$0.sources.size() != 0 && this$0.categories.size() == this$0.sources.size()) {
            Intent intent = new Intent(this$0, ImagesDetailActivity.class);
            intent.putExtra("resource_url", this$0.categories);
            intent.putExtra("hd_url", this$0.sources);
            // The viewer starts at the tapped banner index.
            intent.putExtra("position", i);
            this$0.startActivity(intent);
        }
    }
}
