/*
 * Click handler for a cloud folder row: kind 0 passes the folder to the adapter's selection
 * callback, kind 1 passes it to the action callback, and any other kind throws.
 */
package unnamed

import android.view.View
import app.home.adapter.FilterRightAdapter
import com.solrivan.home.bean.CloudFolder
import com.solrivan.utils.ToastUtil

internal class CloudFolderClickAction(
    private val kind: Int,
    private val folder: CloudFolder,
    private val callbacks: FilterRightAdapter
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                // Because apply returns the non-null id, the toast branch runs only when the id is
                // null or empty; an unset callback then does nothing.
                folder.id?.takeIf { t -> t.isNotEmpty() }?.apply {
                    callbacks.onFolderSelected?.invoke(folder)
                } ?: run {
                    ToastUtil.showText(p1.context, "当前文件 ID 获取为空")
                }
            }

            1 -> {
                folder.id
                    ?.takeIf { t -> t.isNotEmpty() }
                    ?.apply {
                        callbacks.onFolderAction?.invoke(folder)
                    }
                    ?: run {
                        ToastUtil.showText(p1.context, "当前文件 ID 获取为空")
                    }
            }

            else -> throw NullPointerException()
        }
    }
}
