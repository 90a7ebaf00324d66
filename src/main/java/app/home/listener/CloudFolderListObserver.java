/*
 * Processes the top-level folder list delivered to the cloud category screen. It closes the
 * loading dialog, appends the folders to leftFolders and refreshes the left adapter. If the list
 * has entries, it treats the first folder as current: it records the folder's name in levelNames
 * and its id in levelIds, stores the id as parentId, and asks the view model for the folder's
 * subfolders and file level. When there are no folders, it hides the title list and shows an
 * inflated empty-state view instead.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CloudFolderListObserver implements Observer
{
    public final CloudCategoryActivity activity;


    public CloudFolderListObserver(CloudCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it)
    {
        CloudCategoryActivity this$0 = activity;
        List<CloudFolder> result = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog loadingDialog = this$0.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        this$0.leftFolders.addAll(result);
        if (!this$0.leftFolders.isEmpty()) {
            // String.valueOf turns a null name into the text "null" rather than throwing.
            this$0.currentFolderName = String.valueOf(this$0.leftFolders.get(0).getName());
        }
        RecyclerView.Adapter adapter = this$0.leftFolder;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leftFolder");
            throw null;
        }
        adapter.notifyDataSetChanged();
        // Everything below reads leftFolders.get(0), which after appending is the first folder
        // ever stored in the list, not necessarily the first folder of this result.
        if (!this$0.leftFolders.isEmpty()) {
            this$0.getBinding().categoryTitleList.setVisibility(View.VISIBLE);
            View view = this$0.contentView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            String name = this$0.leftFolders.get(0).getName();
            if (name != null) {
                this$0.levelNames.add(name);
            }
            RecyclerView.Adapter levelAdapter = this$0.levelNameAdapter;
            if (levelAdapter != null) {
                levelAdapter.notifyDataSetChanged();
            }
            String id = this$0.leftFolders.get(0).getId();
            if (id != null) {
                // The folder id is a string parsed as an int, so "12" becomes 12; a non-numeric id
                // throws NumberFormatException.
                this$0.levelIds.add(Integer.valueOf(Integer.parseInt(id)));
            }
            String firstId = this$0.leftFolders.get(0).getId();
            if (firstId != null) {
                this$0.parentId = firstId;
                String schoolId = this$0.schoolId;
                if (schoolId != null) {
                    // The subfolder request needs both the folder id and schoolId; when schoolId
                    // is null the request is skipped, but parentId has still been set.
                    this$0.getCloudViewModel().getSubFolders(firstId, schoolId);
                }
            }
            String folderId = this$0.leftFolders.get(0).getId();
            if (folderId != null) {
                this$0.getCloudViewModel().getFileLevel(Integer.parseInt(folderId));
            }
        } else {
            this$0.getBinding().categoryTitleList.setVisibility(View.GONE);
            // Inflates the empty stub only the first time; later empty results reuse contentView.
            if (this$0.contentView == null) {
                ViewStub viewStub = this$0.getBinding().emptyStub.getViewStub();
                this$0.contentView = viewStub == null ? null : viewStub.inflate();
            }
            View shownView = this$0.contentView;
            if (shownView != null) {
                shownView.setVisibility(View.VISIBLE);
            }
            View imageParent = this$0.contentView;
            if (imageParent != null) {
                ImageView imageView = imageParent.findViewById(R.id.iv_empty);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_empty_data);
                }
            }
            View textParent = this$0.contentView;
            TextView textView = textParent == null ? null : textParent.findViewById(R.id.tv_empty);
            if (textView != null) {
                textView.setText(this$0.getString(R.string.empty_no_data));
            }
        }
    }
}
