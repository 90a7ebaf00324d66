/*
 * Closes the teaching detail loading dialog through CommonHelper.dismissAndMeasure and toasts the
 * received value's text only when that call returns a positive number.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.solrivan.home.TeachDetailActivity
import com.solrivan.utils.ToastUtil
import app.helper.CommonHelper

class TeachMessageObserver(private val activity: TeachDetailActivity) : Observer<Any> {


    override fun onChanged(it: Any) {
        if(CommonHelper.dismissAndMeasure(activity.loadingDialog, it) > 0){
            ToastUtil.showText(activity, it.toString())
        }
    }


}
