/*
 * Queries class dynamics for classId after lastId through the model's shared service inside a
 * one-value flow, and posts the data of a successful result to classDynamics.
 */
package app.model

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class QueryClassDynamicFlow(
    private val model: ClassDynamicViewModel,
    private val classId: String,
    private val lastId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            val body = model.service.queryClassDynamic(classId, lastId, 18)
            emit(body)
        }.onStart {
            Log.e("=======>>>", "onStart  ")
        }.onCompletion {
            Log.e("=======>>>", "onCompletion  ")
        }.catch {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }.collect {
            // A "2000" code with null data counts as an error and posts the server message.
            if (it.code == "2000" && it.data != null) {
                model.classDynamics.postValue(it.data!!)
            } else {
                LiveEventBus.get<Any>("error_request").post(it.message)
            }
        }
    }
}
