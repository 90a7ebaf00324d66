/*
 * Uploads picked images one at a time as multipart "file" parts, collects the returned URLs and
 * then publishes the list through placardIds.
 */
package app.model

import android.os.Build
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import living.ui.handleResponseError
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun PlacardModel.updatePlacardImage(mediaList: MutableList<LocalMedia>, imageUrls: ArrayList<String>) {

            // 遍历每张图片并上传
            for (media in mediaList) {
                // Android 10 (Q) and later read realPath, older versions originalPath; entries
                // with no path or with a missing file are skipped.
                val path1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.realPath else media.originalPath

                if (!path1.isNullOrEmpty()) {
                    val file = File(path1)
                    if (file.exists()) {
                        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

                        try {
                            // 上传当前图片
                            val response = service.uploadImage(filePart)
                            response.handleResponseError()
                            val imageUrl = response.data
                            imageUrl?.let {
                                imageUrls.add(it) // 将返回的URL添加到数组中
                            }
                        } catch (e: Exception) {
                            // A failed image posts one error event and the loop moves on to the
                            // next one, so with three images and the second failing, two URLs are
                            // kept.
                            LiveEventBus.get<Any>("error_request").post("网络连接错误")
                        }
                    }
                }
            }
            // postValue works from the coroutine's thread. The caller's list is appended in place,
            // so any URLs already in it are published too.
            placardIds.postValue(imageUrls)


}
