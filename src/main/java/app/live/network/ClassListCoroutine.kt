/*
 * Fetches the classes of one live session through viewModel.api, turns each returned entry into a
 * GradeInfoList carrying only id and name, and posts that list to viewModel.gradeList. Any
 * exception, including one from handleResponseError, posts a fixed network-error message on the
 * "error_request" bus instead.
 */
package app.live.network

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.GradeInfoList

import kotlinx.coroutines.CoroutineScope

import living.ui.handleResponseError

class ClassListCoroutine(private val viewModel: LivingViewModel,private val liveId: String) {
        suspend operator fun CoroutineScope.invoke() {
            try {
                val result = viewModel.api.classListByLiveId(liveId)
                handleResponseError(result)

                val list: MutableList<GradeInfoList> = ArrayList<GradeInfoList>()

                // A null data field still posts an empty list rather than skipping the update.
                result.data?.forEach {
                    val classItem = GradeInfoList()
                    classItem.id = it.classId
                    classItem.name = it.className
                    list.add(classItem)
                }
                viewModel.gradeList.postValue(list)

            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }
