package app.model

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal class LiveWatchCountTask(private val liveModel: WatchCountViewModel,
                         private val courseId:String){
    suspend fun execute(){
        flow {
            emit(liveModel.getService().getLiveWatchCount(courseId))
        }.catch {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }.collect {
            val watchCount = it.data
            // A "2000" reply whose data is null is still reported as an error.
            if (it.code == "2000" && watchCount != null) {
                liveModel.watchCount.postValue(watchCount)
            } else {
                LiveEventBus.get<Any>("error_request").post(it.message)
            }
        }
    }
}
