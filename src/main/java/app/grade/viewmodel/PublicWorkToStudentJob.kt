/*
 * Turns params into a JSON form body, submits it with api.addWork, and on "2000" posts the new
 * work's id as text to message; other codes go to "error_request" and exception objects to
 * "exception_request".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonFormBody
import org.json.JSONObject

/**
 * WorkViewModel.publicWorkToStudent 的实现 Job。
 */
internal class PublicWorkToStudentJob(
    private val params: HashMap<String, Any>,
    private val model: WorkViewModel
) {
    suspend fun execute() {
        try {
            val body = toJsonFormBody(params)
            val response = model.api.addWork(body)
            if (response.code == "2000") {
                // data is parsed again from its toString output, so it must print as a JSON
                // object, or JSONObject throws into the catch.
                val data = JSONObject(response.data.toString())
                if (data.has("id")) {
                    // getInt turns the id into text, e.g. 15 gives "15".
                    model.message.postValue(data.getInt("id").toString())
                } else {
                    model.message.postValue(data.optString(""))
                }
            } else {
                LiveEventBus.get<String>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get<Any>("exception_request").post(e)
        }
    }
}
