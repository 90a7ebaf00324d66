/*
 * Handles a collection load error by closing the loading dialog and ending the pull-to-refresh.
 */
package app.collect

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.utils.ToastUtil

class LoadErrorObserver(private val fragment: CollectFragment) : Observer<Any?> {
    override fun onChanged(s: Any?) {
        fragment.loadingDialog.onDismiss()
        fragment.binding.refresh.finishRefresh()
        // The toast with the value's text appears only when refreshAndMeasure returns a positive
        // count for the refresh view and this value.
        if (CommonHelper.refreshAndMeasure(fragment.binding.refresh, s) > 0) {
            ToastUtil.showText(fragment.requireActivity(), s.toString())
        }
    }
}
