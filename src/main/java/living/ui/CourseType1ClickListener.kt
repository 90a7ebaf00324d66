/*
 * Sets the activity's course type to 1 and calls updateCourseType, but once livingData is
 * non-empty it shows a toast and leaves the type unchanged.
 */
package living.ui

import android.view.View
import com.solrivan.living.LivingCreateActivity
import com.solrivan.utils.ToastUtil

class CourseType1ClickListener(
    private val activity: LivingCreateActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            if (livingData.isNotEmpty()) {
                ToastUtil.showText(
                    content,
                    "课程类型不能修改"
                )
                return
            }
            courseType = 1
            updateCourseType(courseType)
        }
    }
}
