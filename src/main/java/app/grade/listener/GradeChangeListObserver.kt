/*
 * Handles the loaded list of grades a student can be moved to. An empty list only shows a notice.
 * Otherwise a bottom popup is built on the header binding's root view, titled, filled with a grade
 * adapter and given cancel and confirm listeners, then shown.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.grade.StudentAddressBookActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import app.comment.GradeAdapter
import com.solrivan.core.bean.GradeInfoList

class GradeChangeListObserver(private val activity: StudentAddressBookActivity) : Observer<List<GradeInfoList>> {

    override fun onChanged(it: List<GradeInfoList>) {
        // The dialog is dismissed before branching, so it closes for both an empty and a filled
        // list.
        activity.loadingDialog.onDismiss()
        /*获取年级列表*/
        if (it.isEmpty()) {
            ToastUtil.showText(activity, R.string.hint_no_grade_change)
        } else {
            // A fresh popup is created for each emission and replaces whatever popup is stored on
            // the activity before it is shown.
            activity.secondaryPopup = CoreBottomPopupWindow(activity, activity.getHeaderBinding().root)
            /*弹窗标题*/
            activity.getHeaderBinding().tvTitle.text = activity.getString(R.string.student_change_grade_title)
            /*取消*/
            activity.getHeaderBinding().cancel.setOnClickListener(StudentAddressBookPopupClickListener(activity))
            /*适配器*/
            val adapter = GradeAdapter(it, activity.beanId, 0)
            // The confirm listener below receives this same adapter and list, so it reads the
            // choice made in this popup.
            activity.getHeaderBinding().recyclerView.adapter = adapter
            /*确认*/
            activity.getHeaderBinding().confirm.setOnClickListener(ClassChoiceClickListener(adapter, activity, it))
            activity.secondaryPopup?.showPopupWindow()
        }
    }
}
