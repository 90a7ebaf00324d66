/*
 * Attaches a picture to a work record in two sequential calls: the file is uploaded as multipart,
 * then the returned URL and recordId go to commentWork. The comment is sent only after a "2000"
 * upload, so a failed upload creates no comment. Success posts true to model.empty; server
 * failures post their message on error_request, and exceptions post a fixed string on
 * exception_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.HashMap

class SubmitPictureCommentJob(
    private val file: File,
    private val model: WorkViewModel,
    private val recordId: String
) {
    suspend fun execute() {
        try {
            // A missing file returns silently, with no event posted.
            if (!file.exists()) return

            // Upload the picture first, then attach its URL to the comment.
            val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaType())
            )

            val uploadResp = model.api.uploadImage(filePart)
            if (uploadResp.code != "2000") {
                LiveEventBus.get<String>("error_request").post(uploadResp.message)
                return
            }

            val params = HashMap<String, String>()
            // If the upload data is null the key is left out and only recordId is sent.
            uploadResp.data?.let { params["graffitiUrl"] = it }
            params["recordId"] = recordId
            val body = params.toJsonRequestBody()

            val commentResp = model.api.commentWork(body)

            if (commentResp.code == "2000") {
                model.empty.postValue(true)
                return
            }
            LiveEventBus.get<String>("error_request").post(commentResp.message)
        } catch (e: Exception) {
            LiveEventBus.get<String>("exception_request").post("网络连接错误")
        }
    }
}
