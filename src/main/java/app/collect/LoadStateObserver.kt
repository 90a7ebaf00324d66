/*
 * Handles the fragment's load-state signal by closing the loading dialog, ending any refresh or
 * load-more, and hiding the list. It then shows the error view with a retry button. The delivered
 * value is ignored.
 */
package app.collect

import android.view.View
import androidx.lifecycle.Observer
import com.hyphenate.easeui.R

/**
 * A failed request (no answer from the server): the list gives way to the error view, whose
 * button retries.
 */
class LoadStateObserver(private val fragment: CollectFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        fragment.loadingDialog.onDismiss()
        fragment.binding.refresh.finishRefresh()
        fragment.binding.refresh.finishLoadMore()
        fragment.binding.refresh.visibility = View.GONE
        // The stub is inflated at most once; later failures reuse the cached view, and an already
        // inflated stub is taken from its root.
        if (fragment.errorView == null) {
            fragment.errorView = if (fragment.binding.stubEmpty.isInflated) fragment.binding.stubEmpty.root else fragment.binding.stubEmpty.viewStub?.inflate()
        }
        fragment.errorView?.visibility = View.VISIBLE
        fragment.errorView?.findViewById<android.widget.ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.ic_empty_error)
        fragment.errorView?.findViewById<android.widget.TextView>(R.id.tv_empty)?.text = fragment.getString(R.string.error_net_text)
        fragment.errorView?.findViewById<android.widget.TextView>(R.id.bt_empty)?.apply {
            visibility = View.VISIBLE
            text = fragment.getString(R.string.error_net_load)
            // Each failure sets a new NetRetryListener, replacing the one set before.
            setOnClickListener(NetRetryListener(fragment))
        }
    }
}
