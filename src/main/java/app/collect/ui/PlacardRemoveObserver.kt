package app.collect.ui

import androidx.lifecycle.Observer
import com.solrivan.common.PlacardListActivity

public class PlacardRemoveObserver(private val activity: PlacardListActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        activity.getLoadingDialog().dismiss()
        activity.getPlacards().remove(activity.getSelectedItem())
        activity.getAdapter()
            .notifyItemRemoved(activity.getSelectedPosition())
        if (activity.getPlacards().size == 0) {
            activity.showEmptyView()
        }
    }

}
