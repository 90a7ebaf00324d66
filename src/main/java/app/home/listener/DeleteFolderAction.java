/*
 * Handles the delete row of a folder's bottom popup. It closes that popup and, for a folder that
 * has an id, asks for confirmation through a PopDialog whose FolderDeleteListener carries the
 * folder and the activity.
 */
package app.home.listener;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFolderAction extends Lambda implements Function1 {

    public final CloudCategoryActivity activity;
    public final CloudFolder folder;

    public DeleteFolderAction(CloudCategoryActivity cloudCategoryActivity, CloudFolder cloudFolder) {
        super(1);
        this.activity = cloudCategoryActivity;
        this.folder = cloudFolder;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        CloudCategoryActivity activity = this.activity;
        // The bottom popup is closed first in every case, so even a folder without an id still
        // dismisses the menu.
        CloudCategoryActivity.dismissPopup(activity, activity.bottomPopup);
        String id = this.folder.getId();
        // A null or empty id skips the dialog, and the lambda still returns Unit.
        if (!(id == null || id.length() == 0)) {
            PopDialog popDialog = new PopDialog(this.activity.getActivityContext(), this.activity.getString(R.string.user_delete_file));
            CloudFolder cloudFolder = this.folder;
            CloudCategoryActivity cloudCategoryActivity = this.activity;
            popDialog.listener = new FolderDeleteListener(cloudFolder, cloudCategoryActivity);
            popDialog.showPopupWindow();
        }
        return Unit.INSTANCE;
    }
}
