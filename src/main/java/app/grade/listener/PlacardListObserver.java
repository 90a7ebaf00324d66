/*
 * Receives the list of uploaded media paths for a new announcement. It clears the pending media
 * selection, replaces mediaPaths with the emitted list and then publishes the announcement.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.PlacardCreateActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlacardListObserver implements Observer {
    public final PlacardCreateActivity activity;

    public PlacardListObserver(PlacardCreateActivity placardCreateActivity) {
        this.activity = placardCreateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlacardCreateActivity placardCreateActivity = this.activity;
        List list = (List) obj;
        int i = PlacardCreateActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(placardCreateActivity, "this$0");
        // selectedMedia is emptied and mediaPaths is cleared before addAll, so the old paths are
        // replaced rather than extended. publishPlacard runs only after mediaPaths holds the new
        // list.
        placardCreateActivity.selectedMedia.clear();
        placardCreateActivity.mediaPaths.clear();
        placardCreateActivity.mediaPaths.addAll(list);
        placardCreateActivity.publishPlacard();
    }
}
