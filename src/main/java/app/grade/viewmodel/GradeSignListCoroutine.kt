/*
 * Fetches the sign records for one grade and posts them into studentsByClass as a mutable list of
 * AddressBookStudent.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.grade.bean.AddressBookStudent

internal suspend fun gradeSignListCoroutine(gradeModel: GradeModel, gradeId: String) {
    try {
        val response = gradeModel.gradeService.selectSignRecord(gradeId)
        if (response.code == "2000") {
            // If data is null or not a list, the cast throws, and the exception object goes to
            // "exception_request".
            gradeModel.studentsByClass.postValue(response.data as MutableList<AddressBookStudent>)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
