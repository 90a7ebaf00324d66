/*
 * Deletes a class notice described by a key-value map, sent as a JSON body, and sets deleteResult
 * to true when the server answers "2000".
 */
package app.model

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.UnknownHostException
import living.ui.toJsonFormBody

internal class PlacardDeleteTask(private val placardData:HashMap<String, Any>,
                                 private val model: PlacardModel) {
    suspend fun execute(){
        try {
         val requestBody = placardData.toJsonFormBody()
         val res = PlacardModel.getService(model).deleteClassNotice(requestBody)
         if (res.code == "2000") {
         model.deleteResult.postValue(true)
         }else{
         LiveEventBus.get<Any>("error_request").post(res.message)
         }
         }catch (ex: Exception){
         // Host lookup failures post the localized network message, and anything else posts the
         // exception object to "exception_request".
         if (ex is UnknownHostException){
         LiveEventBus.get<Any>("error_request")
         .post(model.getApplication<Application>().getString(R.string.net_exception))
         }else {
         LiveEventBus.get<Any>("exception_request").post(ex)
         }
         }
    }
}
