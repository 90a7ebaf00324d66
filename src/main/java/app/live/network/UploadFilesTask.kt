/*
 * Uploads a picked media file as the multipart field "file" and posts the URL returned in `data`
 * to `uploadedUrl`. On Android Q (API 29) and later the media's `realPath` is used, and on earlier
 * versions its `originalPath`. A null or empty path, or a file that does not exist, ends the
 * coroutine quietly, with no error event and no value posted.
 */
package app.live.network

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun LivingViewModel.uploadFiles(media: LocalMedia) {
    viewModelScope.launch {
        val realPath =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.realPath else media.originalPath

        if (realPath.isNullOrEmpty()) return@launch

        File(realPath).also { file ->
            if (!file.exists()) return@launch
            // The whole file is sent as generic multipart/form-data rather than its own media
            // type.
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

            try {
                val response = api.uploadImage(filePart)
                handleResponseError(response)
                // If `data` is null, `!!` throws, and the catch below reports that as the generic
                // connection error.
                uploadedUrl.postValue(response.data!!)
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }
}
