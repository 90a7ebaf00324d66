package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.grade.StudentAddressBookActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import app.comment.GradeAdapter

class GradeChangeListObserver(private val activity: StudentAddressBookActivity) : Observer<List<Any>> {

    override fun onChanged(it: List<Any>) {
        activity.loadingDialog.onDismiss()
        /*获取年级列表*/
        if (it.isEmpty()) {
            // With no grade to move to, a hint is shown instead of an empty picker.
            ToastUtil.showText(activity, R.string.hint_no_grade_change)
        } else {
            // Each non-empty list builds a new popup around the shared header view and replaces
            // the earlier one.
            activity.secondaryPopup = CoreBottomPopupWindow(activity, activity.headerBinding.root)
            /*弹窗标题*/
            activity.headerBinding.tvTitle.text = activity.getString(R.string.student_change_grade_title)
            /*取消*/
            activity.headerBinding.cancel.setOnClickListener(StudentAddressBookPopupClickListener(activity))
            /*适配器*/
            val adapter = GradeAdapter(it, activity.beanId, 0)
            // The confirm listener below gets this same adapter and list.
            activity.headerBinding.recyclerView.adapter = adapter
            /*确认*/
            activity.headerBinding.confirm.setOnClickListener(ClassChoiceClickListener(adapter, activity, it))
            activity.secondaryPopup?.showPopupWindow()
        }
    }
}
