/*
 * Runnable that shows the IM login error string as a toast on the given images activity.
 */
package app.home.listener

import com.hyphenate.easeui.R
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.utils.ToastUtil

class LoginErrorToast(private val activity: ImagesDetailActivity) : Runnable {
    override fun run() {
        ToastUtil.showText(activity, activity.getString(R.string.error_im_login))
    }

}
