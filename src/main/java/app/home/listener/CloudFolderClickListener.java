/*
 * Handles a tap on a cloud folder. It first closes the activity's bottom popup through
 * dismissIfShowing, then opens the folder dialog for this folder, but only when the folder has a
 * non-empty id.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CloudFolderClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CloudCategoryActivity activity;
    public final CloudFolder folder;

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        CloudCategoryActivity cloudCategoryActivity = this.activity;
        CloudCategoryActivity.dismissIfShowing(cloudCategoryActivity, cloudCategoryActivity.bottomPopup);
        String id = this.folder.getId();
        // A null or empty id leaves the popup dismissal as the only effect.
        if (!(id == null || id.length() == 0)) {
            this.activity.showFolderDialog(this.folder);
        }
        return Unit.INSTANCE;
    }

    public CloudFolderClickListener(CloudCategoryActivity activity, CloudFolder folder) {
        // 1 is the arity given to Lambda, matching Function1's single View argument.
        super(1);
        this.activity = activity;
        this.folder = folder;
    }
}
