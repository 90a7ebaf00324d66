/*
 * Sends an image record for a class to the server as a fire-and-forget background request. The
 * record carries the school and teacher values stored in MMKV.
 */
package app.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ImImageApi
import app.net.client.ApiClient
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.toJsonFormBody

class RecordImModel(application: Application) : AndroidViewModel(application) {
    private val repository by lazy {
        ApiClient.getSingletonValue(ImImageApi::class.java)
    }
    fun recordImImage(classId:String, type:Int?, url: String){
        val maps = HashMap<String, Any?>()
        maps["schoolId"] = MMKV.defaultMMKV().decodeString("user_school_id")
        maps["teacherId"] = MMKV.defaultMMKV().decodeString("user_id")
        maps["teacherName"] = MMKV.defaultMMKV().decodeString("user_name")
        maps["classId"] = classId
        // A null type is sent as the text "null".
        maps["type"] = type.toString()
        maps["url"] = url

        // Runs on the IO dispatcher and is cancelled with the ViewModel; the MMKV values are read
        // above, on the caller's thread.
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val param = maps.toJsonFormBody()
                repository.uploadImImage(param)

            }catch (error:Exception){
                // 上传失败时忽略
            }
        }

    }
}
