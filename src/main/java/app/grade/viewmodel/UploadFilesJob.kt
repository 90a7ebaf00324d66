/*
 * Uploads each existing local path in turn as a multipart "file" part, appending returned URLs to
 * the caller's uploadedUrls, then posts that list to classNames.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.handleResponseError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * CourseViewModel.uploadFiles 的实现 Job。
 */
internal class UploadFilesJob(
    private val filePaths: ArrayList<String>,
    private val model: CourseViewModel,
    private val uploadedUrls: ArrayList<String>
) {
    suspend fun execute() {
        // 过滤出本地文件并上传
        filePaths.forEach { path ->
            if (path.startsWith("http")) {
                // Paths starting with "http" are neither uploaded nor added to uploadedUrls.
                return@forEach
            }
            val file = File(path)
            if (file.exists()) {
                val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
                val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                try {
                    val response = model.courseService.uploadImage(part)
                    // handleResponseError runs before data is read; if it throws, the catch
                    // reports network text and no URL is added for this file.
                    handleResponseError(response)
                    val url = response.data as String?
                    if (url != null) {
                        uploadedUrls.add(url)
                    }
                } catch (e: Exception) {
                    // A failure on one file does not stop the loop; later files still upload.
                    LiveEventBus.get<String>("error_request").post("网络连接错误")
                }
            }
        }
        // Posted once after the loop, even if every upload failed; the list is the caller's
        // object, so it keeps any URLs it already held.
        model.classNames.postValue(uploadedUrls)
    }
}
