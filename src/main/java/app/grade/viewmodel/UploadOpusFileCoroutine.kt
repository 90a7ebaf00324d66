/*
 * Uploads a local file, then registers the returned value as a new opus. The second request runs
 * only after the first returns "2000" with a non-empty id. Success posts true to saveSuccess on
 * WorkViewModel.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonFormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal suspend fun uploadOpusFileCoroutine(file: File, workViewModel: WorkViewModel) {
    try {
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The multipart field is named "file" and carries the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val res = workViewModel.api.uploadImage(part)
        if (res.code == "2000") {
            val id = res.data as String?
            if (id.isNullOrEmpty()) {
                LiveEventBus.get<Any>("error_request").post(res.message)
            } else {
                // The returned id is sent as the "url" field of a form body, for example url=id.
                val paramsMap = hashMapOf<String, Any>("url" to id)
                val bodyAddOpus = paramsMap.toJsonFormBody()
                val requestAddOpus = workViewModel.api.addOpus(bodyAddOpus)
                if (requestAddOpus.code == "2000") {
                    workViewModel.saveSuccess.postValue(true)
                } else {
                    LiveEventBus.get<Any>("error_request").post(requestAddOpus.message)
                }
            }
        } else {
            LiveEventBus.get<Any>("error_request").post(res.message)
        }

    } catch (e: Exception) {
        // The fixed text is posted to "exception_request", not the exception object.
        LiveEventBus.get<Any>("exception_request").post("网络连接错误")
    }
}
