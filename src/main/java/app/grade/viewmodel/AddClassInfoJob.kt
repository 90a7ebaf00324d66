/*
 * Sends one class-info request per execute call, publishing the returned data to gradeInfo when
 * the code is "2000" and the server message on error_request otherwise.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

class AddClassInfoJob(
    private val model: GradeModel,
    private val body: RequestBody
) {
    suspend fun execute() {
        try {
            val resp = model.gradeService.addClassInfo(body)

            if (resp.code == "2000") {
                model.gradeInfo.postValue(resp.data!!)
                return
            }
            LiveEventBus.get<String>("error_request").post(resp.message)
        } catch (e: Exception) {
            // Also reached when data is null, because the !! above throws inside the try.
            LiveEventBus.get<String>("error_request").post("网络连接错误")
        }
    }
}
