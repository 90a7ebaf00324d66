/*
 * Loads the school's teacher list, optionally filtered by search, and posts it to
 * teacherAddressBook. The school id is read from MMKV rather than passed in by the caller.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.grade.bean.AddressBookTeacher

internal suspend fun teacherAddressBookCoroutine(model: GradeModel, search: String?) {
    try {
        // If no id is stored, assigning to a non-null String throws, and the catch forwards that
        // to "exception_request".
        val schoolId: String = MMKV.defaultMMKV().decodeString("user_school_id")
        val response = model.gradeService
            .queryTeacherListBySchool(schoolId, search)
        if (response.code == "2000") {
            model.teacherAddressBook.postValue(response.data as MutableList<AddressBookTeacher>)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
