/*
 * Opens the images detail screen from a banner tap. It passes the teach detail activity's titles
 * and descriptions lists along with the tapped position.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.solrivan.core.bean.CommonData;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.home.TeachDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TeachBannerClickListener implements BGABanner.Delegate {

    public final TeachDetailActivity activity;

    public TeachBannerClickListener(TeachDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
        TeachDetailActivity activity = this.activity;
        CommonData itemModel = (CommonData) model;
        int defaultFlag = TeachDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (itemModel != null) {
            itemModel.getUrl();
        }
        // The screen opens only when both lists are non-empty and the same length, such as 3
        // titles and 3 descriptions. Lists of 3 and 2, or both empty, leave the tap with no
        // effect.
        if (activity.titles.size() != 0 && activity.descriptions.size() != 0 && activity.titles.size() == activity.descriptions.size()) {
            Intent intent = new Intent(activity, ImagesDetailActivity.class);
            // Titles go out as resource_url and descriptions as hd_url, so each index pairs one
            // entry from each list.
            intent.putExtra("resource_url", activity.titles);
            intent.putExtra("hd_url", activity.descriptions);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
    }
}
