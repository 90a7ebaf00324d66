/*
 * Uploads each selected media file as a multipart part, adds the returned URLs to the caller's
 * list, and publishes that list to the model's pictureList. Files are sent one after another, and
 * a failure on one does not stop the rest.
 */
package app.model

import android.os.Build
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import living.ui.handleResponseError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class UploadFilesTask(
    private val mediaList: List<LocalMedia>,
    private val model: ClassDynamicViewModel,
    private val uploadedUrls: ArrayList<String>
) {
  suspend fun execute() {
    mediaList.forEach { media ->
      val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        media.realPath
      } else {
        media.originalPath
      }
      // Entries with no usable path or a missing file are skipped silently and add no URL.
      if (path.isNullOrEmpty()) return@forEach
      val file = File(path)
      if (!file.exists()) return@forEach

      try {
        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaType())
        val uploadFilePart = MultipartBody.Part.createFormData(
          "file",
          file.name,
          fileRequestBody
        )
        val baseResponse = model.service.uploadImage(uploadFilePart)
        // Any exception from this check or from the upload lands in the catch below, so that file
        // adds no URL.
        handleResponseError(baseResponse)
        val imageUrl = baseResponse.data
        if (imageUrl != null) {
          uploadedUrls.add(imageUrl)
        }
        // Publish only once every selected file has been uploaded
        if (uploadedUrls.size == mediaList.size) {
          model.pictureList.postValue(uploadedUrls)
        }
      } catch (_: Exception) {
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
      }
    }
    // If some files were skipped or failed, publish the URLs that were uploaded
    if (uploadedUrls.size != mediaList.size) {
      model.pictureList.postValue(uploadedUrls)
    }
  }
}
