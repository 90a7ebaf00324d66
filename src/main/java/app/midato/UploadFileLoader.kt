/*
 * Uploads one picked media file as a multipart form part and posts the returned URL to the view
 * model's fileUrl. A missing path or file ends the call with nothing posted.
 */
package app.midato

import android.os.Build
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import living.ui.handleResponseError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadFileLoader(
    private val localMedia: LocalMedia,
    private val viewModel: MidaToViewModel
) {
    suspend fun load() {
        val filePath = if (Build.VERSION.SDK_INT >= 29) {
            localMedia.realPath
        } else {
            localMedia.originalPath
        }
        if (filePath.isNullOrEmpty()) return

        val file = File(filePath)
        if (!file.exists()) return

        // The whole file becomes the body of a form field named file, and the part keeps the
        // file's own name.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        try {
            val response = viewModel.api.uploadImage(part)
            // handleResponseError runs before data is read, and anything thrown by it or by the
            // upload posts the fixed network error message.
            response.handleResponseError()
            viewModel.fileUrl.postValue(response.data!!)
        } catch (e: Exception) {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }
    }
}
