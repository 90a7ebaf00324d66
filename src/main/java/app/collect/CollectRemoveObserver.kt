/*
 * Reacts to a finished remove by closing the loading dialog, dropping the fragment's selected item
 * and refreshing the adapter.
 */
package app.collect

import androidx.lifecycle.Observer

class CollectRemoveObserver(private val fragment: CollectFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val bool = o as Boolean
        fragment.loadingDialog.onDismiss()
        fragment.collectList.remove(fragment.selectedCollect)
        fragment.collectAdapter?.notifyDataSetChanged()
        // Removing the last item switches to the empty view.
        if (fragment.collectList.size == 0) {
            fragment.showEmptyView()
        }
    }
}
