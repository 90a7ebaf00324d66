/*
 * Shows every changed value's string form as a toast in LivePushFragment's context, including
 * empty strings.
 */
package app.live.fragment

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

class ChatToastObserver(
    private val host: LivePushFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        ToastUtil.showText(host.requireContext(), value.toString())
    }
}
