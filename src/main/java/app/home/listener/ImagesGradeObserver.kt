/*
 * Handles a grade list for the image detail screen. After closing the loading dialog, it either
 * opens a grade picker or shows a toast saying no grade is available. The picker is stored on the
 * activity and wired to GradeChoiceCallback.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.home.widget.PopChoiceGradeDialog
import com.solrivan.utils.ToastUtil

class ImagesGradeObserver(private val activity: ImagesDetailActivity) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = it as List<Nothing>?
        activity.loadingDialog.onDismiss()
        val sourceList = list
        // A null value and an empty list both take the toast branch.
        if (!sourceList.isNullOrEmpty()) {
            val dialog = PopChoiceGradeDialog(activity, sourceList)
            activity.gradeDialog = dialog
            dialog.listener = GradeChoiceCallback(activity)
            dialog.showPopupWindow()
        } else {
            ToastUtil.showText(activity, R.string.share_no_grade)
        }
    }


}
