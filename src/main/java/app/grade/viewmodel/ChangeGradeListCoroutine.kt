/*
 * Loads the class list for one grade and posts it to the model's gradeInfoList LiveData, sending
 * any failure to the "error_request" event bus channel.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.GradeInfoList

internal suspend fun changeGradeListCoroutine(model: GradeModel, gradeId: String) {
    try {
        val response = model.gradeService.selectClassList(gradeId)
        if (response.code == "2000") {
            model.gradeInfoList.postValue(response.data as MutableList<GradeInfoList>)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        // Every exception, whatever its type, produces this same fixed network-error text.
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
