/*
 * Maps the option chosen in the PopPickFileUpdate popup to an action in CloudCategoryActivity.
 * Option 1 opens the image upload screen, option 2 the video upload screen, and option 3 the
 * folder dialog with no folder. Any other value does nothing, and the popup itself is not closed
 * here.
 */
package app.home.listener;

import android.content.Intent;

import com.solrivan.core.widget.PopPickFileUpdate;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.updatefile.HomeUpdateImageActivity;
import com.solrivan.home.updatefile.HomeUpdateVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloudUploadOptionListener implements PopPickFileUpdate.PickFileCallback {
    public final CloudCategoryActivity activity;

    public CloudUploadOptionListener(CloudCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPick(PopPickFileUpdate popPickFileUpdate, int i) {
        Intrinsics.checkNotNullParameter(popPickFileUpdate, "popupWindow");
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    CloudCategoryActivity cloudCategoryActivity = this.activity;
                    int i2 = CloudCategoryActivity.DEFAULT_LEVEL;

                    // Passing null gives showFolderDialog no existing folder to work from.
                    cloudCategoryActivity.showFolderDialog(null);
                }
            } else {
                // Both upload screens receive the activity's parentId as "folder_id" and are
                // started for a result with distinct request codes, 12290 here and 12289 for
                // images, so the returning result can be told apart.
                Intent intent = new Intent(this.activity.getContext(), HomeUpdateVideoActivity.class);
                intent.putExtra("folder_id", this.activity.parentId);
                this.activity.startActivityForResult(intent, 12290);
            }
        } else {
            Intent intent2 = new Intent(this.activity.getContext(), HomeUpdateImageActivity.class);
            intent2.putExtra("folder_id", this.activity.parentId);
            this.activity.startActivityForResult(intent2, 12289);
        }
    }

}
