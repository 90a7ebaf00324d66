/*
 * Cancels a collection by sending the map as a JSON body through the view model's repository. Code
 * "2000" posts true to deleteSuccess. Other codes post the message to "error_request", and
 * exceptions go to "exception_request".
 */
package app.collect.model

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonRequestBody

public class DeleteCollectByIdAction(
    private val hashMap: HashMap<String, String>,
    private val viewModel: CollectViewModel
) {


    public suspend fun invoke() {
        try {
            val json = hashMap.toJsonRequestBody()
            val data = viewModel.repository.cancelCollection(json)
            if (data.code == "2000") {
                viewModel.deleteSuccess.postValue(true)
            } else {
                LiveEventBus.get<Any>("error_request").post(data.message)

            }

        } catch (e: Exception) {
            LiveEventBus.get<Any>("exception_request").post(e)
        }
    }

}
