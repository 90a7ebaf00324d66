/*
 * Observes the result of creating the video file. It closes the loading dialog if it is showing.
 * On code "2000" it returns RESULT_OK to the caller and finishes the activity; otherwise it toasts
 * the server message.
 */
package app.home.updatefile.listener

import android.app.Activity
import androidx.lifecycle.Observer
import app.network.response.ApiResponse
import com.solrivan.home.updatefile.HomeUpdateVideoActivity
import com.solrivan.utils.ToastUtil

class VideoFinishObserver(private val context: HomeUpdateVideoActivity) : Observer<Any?>{
    override fun onChanged(r: Any?) {
        val apiResponse = r as ApiResponse<*>
        if(context.loadingDialog.isShowing()){
            context.loadingDialog.dismiss()
        }
        if("2000" == apiResponse.code){
            //上传成功吧
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }else {
            ToastUtil.showText(context.content, apiResponse.message)
        }
    }
}
