/*
 * Creates a class notice from a key-value map, serializing it into a JSON request body, and sets
 * addResult to true when the server answers "2000".
 */
package app.model

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.UnknownHostException
import living.ui.toJsonFormBody

internal class PlacardAddTask(private val placardData:HashMap<String, Any>,
                              private val model: PlacardModel){
    suspend fun execute(){
        try {
            // Serialization sits inside try, so its failures also reach the bus instead of the
            // caller.
            val requestBody = placardData.toJsonFormBody()
            val res = PlacardModel.getService(model).createClassNotice(requestBody)
            if (res.code == "2000") {
                model.addResult.postValue(true)
            }else{
                LiveEventBus.get<Any>("error_request").post(res.message)
            }
        }catch (ex: Exception){
            if (ex is UnknownHostException){
                LiveEventBus.get<Any>("error_request")
                    .post(model.getApplication<Application>().getString(R.string.net_exception))
            }else {
                 // The exception object itself is posted here, where the exam tasks post an empty
                 // string.
                 LiveEventBus.get<Any>("exception_request").post(ex)
            }
        }
    }
}
