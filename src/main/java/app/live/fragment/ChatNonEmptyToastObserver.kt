/*
 * Shows each changed value's string form as a toast in LivePushFragment's context, but skips
 * values whose toString() is empty.
 */
package app.live.fragment

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

class ChatNonEmptyToastObserver(
    private val host: LivePushFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value.toString().isNotEmpty()) {
            ToastUtil.showText(host.requireContext(), value.toString())
        }
    }
}
