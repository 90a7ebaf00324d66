/*
 * Shows every changed value's string form as a toast in LivingListFragment2's context, including
 * empty strings.
 */
package app.live.fragment

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

class LiveToastObserver(
    private val host: LivingListFragment2,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        ToastUtil.showText(host.requireContext(), value.toString())
    }
}
