/*
 * Fetches collection categories through the view model's repository, passing 0 and 1. On code
 * "2000" it caches them as JSON under "category_data" in the default MMKV store, then posts them
 * to categories. Errors and exceptions go to the event-bus channels.
 */
package app.collect.model

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

public class GetCollectCategoryAction(
    private val viewModel: CollectViewModel
) {

    public suspend fun invoke() {
        try {
            val data =
                viewModel.repository.listClassifies(0, 1)

            if (data.code == "2000") {
                val kv = MMKV.defaultMMKV()
                // cache the categories as JSON
                kv.encode("category_data", Gson().toJson(data.data))
                viewModel.categories.postValue(data.data)
            } else {
                LiveEventBus.get<Any>("error_request").post(data.message)
            }

        } catch (e: Exception) {
            LiveEventBus.get<Any>("exception_request").post(e)
        }
    }
}
