/*
 * Loads a live course's watch count through a one-shot flow and posts it to the view model; the
 * top-level helper lets non-suspending callers start it in viewModelScope.
 */
package app.model

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class LiveWatchCountTask(private val liveModel: WatchCountViewModel,
                         private val courseId:String){
    suspend fun execute(){
        flow {
            emit(liveModel.getService().getLiveWatchCount(courseId))
        }.catch {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }.collect {
            val watchCount = it.data
            // Null data counts as failure even when the code is "2000".
            if (it.code == "2000" && watchCount != null) {
                liveModel.watchCount.postValue(watchCount)
            } else {
                LiveEventBus.get<Any>("error_request").post(it.message)
            }
        }
    }
}

/** Asks for a live's watch statistics in the view model's scope (Java callers can't run the suspend task). */
fun loadWatchCount(model: WatchCountViewModel, liveId: String) {
    model.viewModelScope.launch { LiveWatchCountTask(model, liveId).execute() }
}
