/*
 * Takes each emitted list of cloud folders, sets every folder's type to 0, inserts them into the
 * activity's rightFolders list and tells the content adapter to redraw.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;

import java.util.List;

public final class CloudFolderObserver implements Observer {
    public final CloudCategoryActivity activity;

    public CloudFolderObserver(CloudCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // Each element is cast to CloudFolder here, so an element of another type throws
        // ClassCastException before anything is inserted.
        for (CloudFolder folder : (List<CloudFolder>) list) {
            folder.setType(0);
        }
        // Folders go before any entries already in the list
        if (activity.rightFolders.size() == 0) {
            activity.rightFolders.addAll(list);
        } else {
            activity.rightFolders.addAll(0, list);
        }
        activity.getContentAdapter().notifyDataSetChanged();
    }
}
