/*
 * Loads one class's phone list into the view model's addressBookList, running on the caller's
 * coroutine because load is a suspend function.
 */
package app.midato

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.handleResponseError

class PhoneListLoader(
    private val viewModel: MidaToViewModel,
    private val classId: String
) {
    suspend fun load() {
        try {
            val response = viewModel.api.selectPhoneListByClass(classId)
            response.handleResponseError()
            if (response.code == "2000") {
                viewModel.addressBookList.postValue(response.data!!)
            } else {
                LiveEventBus.get<Any>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            // Failures here go to the error_request channel, the same one used for a non-success
            // code.
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }
    }
}
