/*
 * When a grade list arrives, builds a bottom popup from the activity's inflated layout, fills its
 * recycler with a GradeAdapter and wires the cancel and confirm buttons. A null list only shows a
 * toast.
 */
package living.ui

import androidx.lifecycle.Observer
import app.living.login.GradeAdapter
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.living.LivingCreateActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class ClassListObserver(
    private val activity: LivingCreateActivity
): Observer<ArrayList<GradeInfoList>?> {
    override fun onChanged(gradeList: ArrayList<GradeInfoList>?) {
        with(activity) {
            if (gradeList != null) {
                // A new popup is created on every non-null update and replaces the activity's
                // earlier popupWindow reference.
                popupWindow = CoreBottomPopupWindow(
                    this,
                    inflatedBinding.root
                )
                inflatedBinding.tvTitle.text =
                    getString(R.string.living_select_class_course)
                inflatedBinding.cancel.setOnClickListener(
                    PopupDismissClickListener(this)
                )
                // A new list seeded from the activity's gradeList. The adapter and the confirm
                // listener both receive this same instance, so they share one copy that is
                // separate from the activity's field.
                val list = ArrayList<GradeInfoList>()
                list.addAll(this.gradeList)
                val gradeAdapter = GradeAdapter(
                    gradeList,
                    list
                )
                inflatedBinding.recyclerView.adapter =
                    gradeAdapter
                inflatedBinding.confirm.setOnClickListener(
                    SelectedGradesClickListener(
                        this,
                        list
                    )
                )
                popupWindow?.showPopupWindow()
            } else {
                ToastUtil.showText(
                    this,
                    R.string.class_is_null
                )
            }
        }
    }
}
