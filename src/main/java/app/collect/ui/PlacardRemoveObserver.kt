package app.collect.ui

import androidx.lifecycle.Observer
import com.solrivan.common.PlacardListActivity

public class PlacardRemoveObserver(private val activity: PlacardListActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        activity.getLoadingDialog().dismiss()
        // The row's position now, not the one its click captured at bind time (earlier removals
        // shift the rows after them).
        val position = activity.placards.indexOf(activity.selectedItem)
        activity.placards.remove(activity.selectedItem)
        activity.getAdapter()
            .notifyItemRemoved(position)
        if (activity.placards.size == 0) {
            activity.showEmptyView()
        }
    }

}
