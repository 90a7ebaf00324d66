/*
 * Dismisses the loading dialog on any error value without checking whether it is showing. It then
 * toasts the value's string form unless that string is empty.
 */
package living.ui

import androidx.lifecycle.Observer
import com.solrivan.living.LivingCreateActivity
import com.solrivan.utils.ToastUtil

class ErrorMessageObserver(
    private val activity: LivingCreateActivity
): Observer<Any> {
    override fun onChanged(it: Any) {
        with(activity) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(
                    this,
                    it.toString()
                )
            }
        }
    }
}
