/*
 * Observes an exam removal result: drops the selected exam from the list, shows the empty view
 * when nothing remains, and refreshes the adapter.
 */
package app.teacher.exam

import androidx.lifecycle.Observer

internal class ExamRemoveObserver(private val owner: ExamListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        owner.loadingDialog.dismiss()
        (it as Boolean?).also {
            owner.examList.remove(owner.selectedExam)
            if (owner.examList.isEmpty()) {
                owner.showEmptyView()
            }
            owner.adapter.notifyDataSetChanged()
        }
    }
}
