package app.teacher.exam

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

internal class SubmitErrorObserver(private val owner: TopicResponseFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        // Dismisses the dialog only when shown, then toasts the value's string form.
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss()
        }
        ToastUtil.showText(owner.requireContext(), "$it")
    }
}
