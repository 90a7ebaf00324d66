/*
 * Opens the file-pick popup for the cloud category screen on each click. A PopPickFileUpdate is
 * shown anchored to the root view of the activity's binding, and a CloudUploadOptionListener bound
 * to the same activity handles the choice.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.core.widget.PopPickFileUpdate;
import com.solrivan.home.CloudCategoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CloudUploadClickListener implements View.OnClickListener {

    public final CloudCategoryActivity activity;

    public CloudUploadClickListener(CloudCategoryActivity cloudCategoryActivity) {
        this.activity = cloudCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CloudCategoryActivity activity = this.activity;
        int i = CloudCategoryActivity.DEFAULT_LEVEL;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new PopPickFileUpdate(activity, new CloudUploadOptionListener(activity)).showPopupWindow(activity.getBinding().getRoot());
    }
}
