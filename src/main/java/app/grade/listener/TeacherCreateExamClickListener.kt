/*
 * Validates the exam form and builds one request from its fields and each exam item. With no
 * examId it sends an add request, and with one it sends an update that also carries the id. Both
 * requests run addExamTeacher or updateExamTeacher on the IO dispatcher in the view model's scope.
 * The loading dialog is shown before the item loop, so an item that fails validation returns while
 * the dialog is still up.
 */
package app.grade.listener

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.grade.TeacherCreateExamActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.toJsonFormBody
import org.json.JSONArray
import org.json.JSONObject

class TeacherCreateExamClickListener(
    private val activity: TeacherCreateExamActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val name = activity.binding.etExamName.text.toString()
        // Empty name stops here with a hint toast; nothing is sent.
        if (name.isEmpty()) {
            ToastUtil.showText(activity, R.string.hint_exam_name)
            return
        }
        var month = activity.binding.tvExamYearMonth.text.toString()
        // The label still showing its hint text means no month was picked.
        if (month == activity.getString(R.string.hint_exam_month)) {
            ToastUtil.showText(activity, R.string.hint_exam_month)
            return
        }
        // Characters 0 to 3 are taken as the year and 5 to 6 as the month, so the label text must
        // be at least 7 characters long or subSequence throws.
        val year = month.subSequence(
            startIndex = 0,
            endIndex = 4
        ).toString()
        month = month.subSequence(
            startIndex = 5,
            endIndex = 7
        ).toString()
        val headExamId = activity.examId
        val headClassId = activity.classId
        val headKey = activity.keyId
        // No examId, whether null or empty, means a new exam; any other value means the exam is
        // being edited.
        if (headExamId.isNullOrEmpty()) {
            // A missing classId or keyId returns silently, before the loading dialog is shown.
            if (headClassId == null) {
                return
            }
            if (headKey == null) {
                return
            }
            activity.loadingDialog.showPopupWindow()
            val viewModel = activity.viewModel
            val examItems = activity.examItems
            val requestParams = HashMap<String, Any?>()
            requestParams["classId"] = headClassId
            requestParams["examType"] = activity.mode
            requestParams["name"] = name
            requestParams["year"] = year
            requestParams["month"] = month
            // schoolId comes from the default MMKV store under user_school_id and may be null if
            // that key was never written.
            requestParams["schoolId"] = MMKV.defaultMMKV().decodeString("user_school_id")
            requestParams["type"] = headKey
            val papers = JSONArray()
            for (index in 0 until examItems.size) {
                val item = examItems[index]
                val paper = JSONObject()
                // An item that uploads result images or scores must have a delayTime; one missing
                // value aborts the whole request.
                if (item.uploadResultsImg == 1 || item.uploadScore == 1) {
                    if (item.delayTime.isNullOrEmpty()) {
                        // Posts an empty event on the exception_request channel and shows a toast
                        // through the Application context before returning.
                        LiveEventBus.get<Any>("exception_request").post("")
                        ToastUtil.showText(
                            viewModel.getApplication<Application>(),
                            viewModel.getApplication<Application>().getString(R.string.exam_limit_date_hint)
                        )
                        return
                    }
                    // A seconds field is appended, so a value like 10:30 is sent as 10:30:00;
                    // startTime and endTime are treated the same way.
                    paper.put("delayTime", "${item.delayTime}:00")
                }
                paper.put("startTime", "${item.startTime}:00")
                // sort is the item's position in examItems, so the list order becomes the paper
                // order.
                paper.put("sort", index)
                paper.put("endTime", "${item.endTime}:00")
                paper.put("describe", item.describe)
                paper.put("subjectId", item.subjectId)
                paper.put("uploadResultsImg", item.uploadResultsImg)
                paper.put("uploadScore", item.uploadScore)
                if (!item.img.isNullOrEmpty()) {
                    // Image urls are sent as one comma separated string
                    val sbUrl = StringBuilder()
                    // Each url is followed by a comma, so ["a", "b"] builds "a,b," and the last
                    // character is cut off, giving "a,b".
                    for (url in item.img!!) {
                        sbUrl.append(url)
                        sbUrl.append(",")
                    }
                    if (sbUrl.toString().isNotEmpty()) {
                        paper.put("img", sbUrl.toString().subSequence(0, sbUrl.toString().length - 1))
                    }
                }
                papers.put(paper)
            }
            // All papers go under one key as a JSONArray inside the form body.
            requestParams["examTestPaperTopicRequests"] = papers
            val requestBody = toJsonFormBody(requestParams)
            // The request runs on the IO dispatcher; results are expected to come back through the
            // view model rather than to this listener.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.addExamTeacher(requestBody)
            }
        } else {
            // The update path applies the same classId and keyId checks and the same item rules as
            // the add path.
            if (headClassId == null) {
                return
            }
            if (headKey == null) {
                return
            }
            activity.loadingDialog.showPopupWindow()
            val viewModel = activity.viewModel
            val examItems = activity.examItems
            val requestParams = HashMap<String, Any?>()
            // The existing exam id is the only field the add request does not have.
            requestParams["id"] = headExamId
            requestParams["classId"] = headClassId
            requestParams["examType"] = activity.mode
            requestParams["name"] = name
            requestParams["year"] = year
            requestParams["month"] = month
            requestParams["schoolId"] = MMKV.defaultMMKV().decodeString("user_school_id")
            requestParams["type"] = headKey
            val papers = JSONArray()
            for (index in 0 until examItems.size) {
                val item = examItems[index]
                val paper = JSONObject()
                if (item.uploadResultsImg == 1 || item.uploadScore == 1) {
                    if (item.delayTime.isNullOrEmpty()) {
                        LiveEventBus.get<Any>("exception_request").post("")
                        ToastUtil.showText(
                            viewModel.getApplication<Application>(),
                            viewModel.getApplication<Application>().getString(R.string.exam_limit_date_hint)
                        )
                        return
                    }
                    paper.put("delayTime", "${item.delayTime}:00")
                }
                paper.put("sort", index)
                paper.put("startTime", "${item.startTime}:00")
                paper.put("endTime", "${item.endTime}:00")
                paper.put("describe", item.describe)
                paper.put("subjectId", item.subjectId)
                paper.put("uploadResultsImg", item.uploadResultsImg)
                paper.put("uploadScore", item.uploadScore)
                if (!item.img.isNullOrEmpty()) {
                    // Image urls are sent as one comma separated string
                    val sbUrl = StringBuilder()
                    for (url in item.img!!) {
                        sbUrl.append(url)
                        sbUrl.append(",")
                    }
                    if (sbUrl.toString().isNotEmpty()) {
                        paper.put("img", sbUrl.toString().subSequence(0, sbUrl.toString().length - 1))
                    }
                }
                papers.put(paper)
            }
            requestParams["examTestPaperTopicRequests"] = papers
            val requestBody = toJsonFormBody(requestParams)
            // Same dispatch as the add path, but it calls the update method.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateExamTeacher(requestBody)
            }
        }
    }

}
