/*
 * Stores one group of resources into the web list screen's per-tab pages when the observed
 * LiveData emits. It closes the loading dialog and takes the first key of the view model's
 * resourceGroups map. It then finds that key's position in the activity's titles and puts the
 * key's list into resourcePages at that position, or a new empty list if the key has none.
 */
package app.home.listener;

import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.WebListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WebListTabObserver implements Observer {

    public final WebListActivity activity;

    public WebListTabObserver(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final WebListActivity activity = this.activity;
        int defaultPosition = WebListActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            String keyAt = null;
            ArrayMap map = (ArrayMap)activity.getViewModel().resourceGroups.getValue();
            if (map != null) {
                // Only the key at index 0 of the ArrayMap is used, so any other groups in the map
                // are ignored here.
                keyAt = (String)map.keyAt(0);
            }
            List titles = activity.titles;
            Intrinsics.checkNotNullParameter(titles, "$this$indexOf");
            // For the key Math with titles [Video, Math], the index is 1, and the group fills
            // resourcePages slot 1.
            int index = titles.indexOf(keyAt);
            ArrayList mapRes = null;
            // The map is read again from the LiveData for the list, so both reads see its current
            // value.
            ArrayMap map2 = (ArrayMap)activity.getViewModel().resourceGroups.getValue();
            if (map2 != null) {
                mapRes = (ArrayList)map2.get(keyAt);
            }
            if (mapRes != null) {
                activity.resourcePages.set(index, mapRes);
                return;
            } else {
                // A missing list becomes a new empty one, so the tab's slot is still replaced.
                activity.resourcePages.set(index, new ArrayList());
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
