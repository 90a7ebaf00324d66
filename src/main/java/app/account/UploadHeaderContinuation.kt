/*
 * Uploads one image part through the view model's API and routes the outcome three ways: returned
 * data to messageLiveData, failures as text on "error_request", and exceptions on
 * "exception_request".
 */
package app.account

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.teacheruser.UserInfoEditorActivity
import okhttp3.MultipartBody

suspend fun UserInfoEditorActivity.uploadHeader(model: UserViewModel, filePart: MultipartBody.Part) {
    try {
        val resp = model.api.uploadImage(filePart)
        if ("2000" == resp.code) {
            // A "2000" reply with null or empty data still counts as a failure and posts the
            // localized upload-error string.
            if (resp.data.isNullOrEmpty()) {
                LiveEventBus.get<Any>("error_request").post(model.getApplication<Application>().getString(R.string.error_upload))
            } else {
                model.messageLiveData.postValue(resp.data)
            }
        } else {
            LiveEventBus.get<Any>("error_request").post(resp.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
