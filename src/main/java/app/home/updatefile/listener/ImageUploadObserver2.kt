/*
 * Observer for the image upload screen that closes its loading dialog if it is showing and toasts
 * the received value as text through toString.
 */
package app.home.updatefile.listener

import androidx.lifecycle.Observer
import com.solrivan.home.updatefile.HomeUpdateImageActivity
import com.solrivan.utils.ToastUtil

class ImageUploadObserver2(private val context: HomeUpdateImageActivity) : Observer<Any?>{
    override fun onChanged(t: Any?) {
        if(context.loadingDialog.isShowing()){
            context.loadingDialog.dismiss()
        }
        ToastUtil.showText(context, t.toString())
    }
}
