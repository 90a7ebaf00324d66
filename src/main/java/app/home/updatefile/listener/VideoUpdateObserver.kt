/*
 * Observes the result of uploading a video. It closes the loading dialog if it is showing. On code
 * "2000" it stores the returned data as the activity's selectedPath and swaps the add placeholder
 * for the video cover; otherwise it toasts the server message.
 */
package app.home.updatefile.listener

import android.view.View
import androidx.lifecycle.Observer
import app.network.response.ApiResponse
import com.solrivan.home.updatefile.HomeUpdateVideoActivity
import com.solrivan.utils.ToastUtil

class VideoUpdateObserver(private val context: HomeUpdateVideoActivity) : Observer<Any?>{
    override fun onChanged(r: Any?) {
        val apiResponse = r as ApiResponse<*>
        if(context.loadingDialog.isShowing()){
            context.loadingDialog.dismiss()
        }
        if("2000" == apiResponse.code){
            //上传成功吧
            context.selectedPath = if(apiResponse.data == null) "" else apiResponse.data as String
            context.videoBinding.centerAddView.visibility = View.GONE
            context.videoBinding.videoCover.visibility = View.VISIBLE
        }else {
            ToastUtil.showText(context.content, apiResponse.message)
        }
    }
}
