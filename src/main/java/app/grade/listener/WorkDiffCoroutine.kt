/*
 * Suspend extension that updates the teacher work list from a DiffUtil result. The diff is
 * computed on the caller's context, then applied, stored and reflected in the empty view on the
 * main thread.
 */
package app.grade.listener

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.solrivan.grade.TeacherWorkActivity
import com.solrivan.grade.bean.WorkList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过使用差异协程刷新作业列表
 */
suspend fun TeacherWorkActivity.workDiffCoroutine(newData: ArrayList<WorkList>) {
    // Compares the adapter's current items with newData; detectMoves set to true also reports
    // moved rows, at extra cost.
    val diffData = DiffUtil.calculateDiff(this.adapter.WorkDiffCallback(newData), true)

    // View changes need the main thread, and withContext suspends the caller until they finish.
    withContext(Dispatchers.Main) {
        diffData.dispatchUpdatesTo(this@workDiffCoroutine.adapter)
        this@workDiffCoroutine.workList = newData
        this@workDiffCoroutine.adapter.items = newData
        // Empty data shows the empty view through the static helper. Otherwise the empty view is
        // hidden and the refresh layout is made visible.
        if (newData.isEmpty()) {
            TeacherWorkActivity.showEmptyView(this@workDiffCoroutine)
        } else {
            this@workDiffCoroutine.emptyView?.visibility = View.GONE
            this@workDiffCoroutine.binding.refreshLayout.visibility = View.VISIBLE
        }
    }
}
