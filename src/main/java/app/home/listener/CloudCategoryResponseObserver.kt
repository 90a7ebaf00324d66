/*
 * Reacts to an ApiResponse from a cloud operation. Code "2000" clears the cached right-hand
 * folders and reloads the folder menu and file list for the current parent; any other code toasts
 * the response message.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.network.response.ApiResponse
import com.orhanobut.logger.Logger
import com.solrivan.home.CloudCategoryActivity
import com.solrivan.utils.ToastUtil

class CloudCategoryResponseObserver(private val activity: CloudCategoryActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        it as ApiResponse<*>
        Logger.d("=====299=" + it.message)
        // Subfolders are re-requested only when schoolId is non-null, while the file list is
        // reloaded in every success case, with parentId converted by toInt.
        if (it.code == "2000") { // 刷新数据
            // 重置目录菜单缓存数据
            activity.rightFolders.clear()

            // 刷新目录菜单
            activity.schoolId?.let { schoolId ->
                activity.getCloudViewModel().getSubFolders(activity.parentId, schoolId)
            }
            // 刷新文件列表
            activity.getCloudViewModel().getFileLevel(activity.parentId.toInt())
        } else {
            ToastUtil.showText(activity.content, it.message)
        }
    }
}
