/*
 * Deletes a work comment. Code "2000" sets deleteSuccess, any other code posts the server message
 * to error_request, and exceptions post a fixed message to exception_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

internal suspend fun delWorkCommentContinuation(workModel: WorkViewModel, body: RequestBody) {
  try {
    val response = workModel.api.deleteComment(body)
    if (response.code != "2000") {
      LiveEventBus.get<Any>("error_request").post(response.message)
    } else {
      workModel.deleteSuccess.postValue(true)
    }
  } catch (e: Exception) {
    LiveEventBus.get<Any>("exception_request").post("网络连接错误")
  }
}
