/*
 * Observes a refresh result: closes the loading dialog, ends the pull-to-refresh animation, and
 * shows the value as a toast only when CommonHelper.refreshAndMeasure returns a positive number.
 */
package app.teacher.exam

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.utils.ToastUtil

internal class ChartRefreshObserver(private val owner: ExamListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        owner.loadingDialog.dismiss()
        owner.binding.refreshLayout.apply {
            finishRefresh()
            if (CommonHelper.refreshAndMeasure(this, it) > 0) {
                ToastUtil.showText(owner.requireContext(), "$it")
            }
        }
    }
}
