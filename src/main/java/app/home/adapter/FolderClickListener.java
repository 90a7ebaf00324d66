/*
 * Handles a click on a cloud folder row. It sets the CloudFolderAdapter's selectedPosition to the
 * clicked position and calls notifyDataSetChanged. It then reports the captured CloudFolder
 * through onFolderPicked, but only when clickListener is not null.
 */
package app.home.adapter;

import android.view.View;

import com.solrivan.home.bean.CloudFolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FolderClickListener implements View.OnClickListener {
    public final CloudFolderAdapter adapter;
    public final Ref.ObjectRef<CloudFolder> bean;
    public final int position;

    public FolderClickListener(CloudFolderAdapter cloudFolderAdapter, int i, Ref.ObjectRef<CloudFolder> objectRef) {
        this.adapter = cloudFolderAdapter;
        this.position = i;
        this.bean = objectRef;
    }

    @Override
    public final void onClick(View view) {
        CloudFolderAdapter cloudFolderAdapter = this.adapter;
        int i = this.position;
        Ref.ObjectRef objectRef = this.bean;
        Intrinsics.checkNotNullParameter(cloudFolderAdapter, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$bean");
        // The selection is written first so that the rebinding triggered on the next line sees it.
        cloudFolderAdapter.selectedPosition = i;
        cloudFolderAdapter.notifyDataSetChanged();
        CloudFolderAdapter.CloudFolderClickListener cloudFolderClickListener = cloudFolderAdapter.clickListener;
        // Without a registered listener, the click only changes the highlight.
        if (cloudFolderClickListener != null) {
            CloudFolder cloudFolder = (CloudFolder) objectRef.element;
            cloudFolderClickListener.onFolderPicked(cloudFolder);
        }
    }
}
