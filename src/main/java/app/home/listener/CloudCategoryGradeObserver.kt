/*
 * Handles a grade list for the cloud category screen. A non-empty list replaces the activity's
 * cached grades and opens a new grade picker popup wired to a CloudGradeSelectListener. A null or
 * empty list only shows a no-grade toast.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.home.CloudCategoryActivity
import com.solrivan.home.widget.PopChoiceGradeDialog
import com.solrivan.utils.ToastUtil

class CloudCategoryGradeObserver(private val activity: CloudCategoryActivity) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        @Suppress("UNCHECKED_CAST")
        val list = it as List<GradeInfoList>?
        if (!list.isNullOrEmpty()) {
            // Clearing first keeps the cache equal to the latest list instead of appending to
            // earlier results.
            activity.gradeInfoList.clear()
            activity.gradeInfoList.addAll(list)

            activity.gradeDialog = PopChoiceGradeDialog(activity, list)
            activity.gradeDialog?.listener = CloudGradeSelectListener(activity)
            activity.gradeDialog?.showPopupWindow()
        } else {
            ToastUtil.showText(activity, R.string.share_no_grade)
        }
    }
}
