/*
 * Posts the grade list to gradeInfoList on code "2000", else the server message to
 * "error_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun CloudViewModel.cloudGetClassList() {
    try {
        val result = repository.getGradeList()
        if (result.code == "2000") {
            // Null data throws here, and the catch then reports it with the fixed network message.
            gradeInfoList.postValue(result.data!!)
        } else {
            LiveEventBus.get<Any>("error_request").post(result.message)
        }

    } catch (e: Exception) {
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
