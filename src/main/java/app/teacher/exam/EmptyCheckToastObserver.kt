/*
 * Observes messages for ExamStatisticsFragment, closing its loading dialog if open and showing a
 * toast unless the value's text is empty.
 */
package app.teacher.exam

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

internal class EmptyCheckToastObserver(private val owner: ExamStatisticsFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss()
        }
        // The empty check keeps a blank toast from appearing while still dismissing the dialog.
        if ("$it".isNotEmpty()) {
            ToastUtil.showText(owner.requireContext(), "$it")
        }
    }
}
