/*
 * After a removal result, dismisses the loading dialog, signals the adapter that the row at
 * operPosition went away, and drops gradeInfo from gradeList.
 */
package app.grade.listener

import androidx.lifecycle.Observer

class GradeInfoRemoveObserver(
    private val activity: ClassGradeFragment,
) : Observer<Boolean> {

    override fun onChanged(result: Boolean) {
        activity.loadingDialog.dismiss()
        // operPosition must be set before this observer fires, because the !! throws on null.
        activity.binding.recyclerView.adapter?.notifyItemRemoved(activity.operPosition!!)
        activity.gradeList.remove(activity.gradeInfo)
    }

}
