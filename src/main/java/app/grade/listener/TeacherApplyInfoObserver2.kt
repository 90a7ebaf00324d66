/*
 * Handles a finished accept or reject of a teacher application: it removes the selected entry from
 * one of two lists, refreshes that list's adapter, shows a toast, and shows the empty view once
 * both lists are empty.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.grade.TeacherApplyInfoActivity
import com.solrivan.utils.ToastUtil

class TeacherApplyInfoObserver2(
    private val activity: TeacherApplyInfoActivity,
) : Observer<Boolean> {

    override fun onChanged(result: Boolean) {
        activity.loadingDialog.dismiss()
        // A pendingAction of 1 selects the master list; any other value, including null, selects
        // the ordinary applies list.
        if (activity.pendingAction != 1) {
            activity.applies.remove(activity.selectedApply)
            activity.adapter?.notifyDataSetChanged()
        } else {
            activity.masterApplies.remove(activity.selectedApply)
            activity.masterAdapter?.notifyDataSetChanged()
        }
        ToastUtil.showText(activity, R.string.success_operate)
        // Both lists are checked, so removing the last item from one list still leaves the screen
        // populated if the other list has entries.
        if ((activity.applies.size == 0) && (activity.masterApplies.size == 0)) {
            activity.showEmptyView()
        }
    }

}
