/*
 * Suspend extension that refreshes the teacher work list by diffing it against newData with the
 * adapter's DiffCallback on the caller's context. On the main thread it then dispatches the
 * updates, stores newData on the activity and adapter, and toggles the empty view.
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
suspend fun TeacherWorkActivity.workDiffRefreshCoroutine(newData: ArrayList<WorkList>) {
    // With detectMoves set to true, moved rows come back as moves instead of a removal followed by
    // an insertion.
    val diffData = DiffUtil.calculateDiff(this.adapter.DiffCallback(newData), true)

    // Dispatching and view changes run on Main, and the caller stays suspended until this block
    // finishes.
    withContext(Dispatchers.Main) {
        diffData.dispatchUpdatesTo(this@workDiffRefreshCoroutine.adapter)
        this@workDiffRefreshCoroutine.workList = newData
        this@workDiffRefreshCoroutine.adapter.items = newData
        // Empty data calls the activity's own showEmptyView. Otherwise the list is shown again.
        if (newData.isEmpty()) {
            this@workDiffRefreshCoroutine.showEmptyView()
        } else {
            this@workDiffRefreshCoroutine.emptyView?.visibility = View.GONE
            this@workDiffRefreshCoroutine.binding.refreshLayout.visibility = View.VISIBLE
        }
    }
}
