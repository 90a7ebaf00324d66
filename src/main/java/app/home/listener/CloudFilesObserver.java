/*
 * Appends a non-empty list of cloud folders to the activity's rightFolders and refreshes the
 * content adapter; an empty list changes nothing. Each folder is given type 1 before it is added.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CloudFilesObserver implements Observer {
    public final CloudCategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CloudCategoryActivity this$0 = activity;
        List<CloudFolder> fileList = (List<CloudFolder>) obj;
        int i = CloudCategoryActivity.DEFAULT_LEVEL;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(fileList, "files");
        if (!fileList.isEmpty()) {
            for (CloudFolder file: fileList) {
                file.setType(1);
            }
            // Both branches insert at the end of rightFolders, so an existing list is extended and
            // never replaced.
            if (this$0.rightFolders.size() == 0) {
                this$0.rightFolders.addAll(fileList);
            } else {
                this$0.rightFolders.addAll(this$0.rightFolders.size(), fileList);
            }

            // The whole list is redrawn because the inserted range is not reported to the adapter.
            this$0.getContentAdapter().notifyDataSetChanged();

        }
    }

    public CloudFilesObserver(CloudCategoryActivity activity) {
        this.activity = activity;
    }
}
