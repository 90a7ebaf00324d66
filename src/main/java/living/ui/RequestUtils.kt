/*
 * Builds JSON request bodies for OkHttp and reports failed API responses. toJsonRequestBody turns
 * any object into JSON with Gson, and toJsonFormBody copies map entries into an org.json object.
 * Both send the text as UTF-8 application/json. handleResponseError returns the response unchanged
 * and, for any code other than "2000", posts its message on the error_request bus key.
 */
@file:JvmName("RequestUtilsKt")

package living.ui

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONException
import org.json.JSONObject

import app.network.response.ApiResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Any.toJsonRequestBody(): RequestBody =
    Gson().toJson(this).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

/** The same, called as toJsonRequestBody(params). */
@JvmName("jsonRequestBodyOf")
fun toJsonRequestBody(javabean: Any): RequestBody = javabean.toJsonRequestBody()

fun Map<String, Any?>.toJsonFormBody(): RequestBody {
    val jsonObject = JSONObject()
    for ((key, value) in this) {
        try {
            // An entry that JSONObject rejects, such as a NaN or infinite double, is logged and
            // skipped, so the body is still sent without it.
            jsonObject.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    return jsonObject.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
}

/** The same, called as toJsonFormBody(map). */
@JvmName("jsonFormBodyOf")
fun toJsonFormBody(map: Map<String, Any?>): RequestBody = map.toJsonFormBody()

fun <T> ApiResponse<T>.handleResponseError(): ApiResponse<T> {
    if (code == "2000") {
        return this
    }
    LiveEventBus.get<String>("error_request").post(message)
    return this
}

/** The same, called as handleResponseError(response). */
@JvmName("responseErrorOf")
fun <T> handleResponseError(apiResponse: ApiResponse<T>): ApiResponse<T> = apiResponse.handleResponseError()
