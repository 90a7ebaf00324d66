package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.home.BookDetailActivity
import com.solrivan.utils.ToastUtil

class BookShareObserver(private val activity: BookDetailActivity) : Observer<Any> {

    override fun onChanged(it: Any) {
        ToastUtil.showText(activity, R.string.success_share_group)
        // The share toast always shows. A record is sent only when clientType is 2 and the book
        // comes from the cloud.
        if (activity.clientType == 2 && activity.fromCloud == 1) {
            activity.recordImViewModel.recordImImage(
                activity.hxGroupInfo?.classId.toString(),
                4,
                it.toString()
            )
        }
    }


}
