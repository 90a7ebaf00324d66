/*
 * Checks the video upload form and starts file creation. A video must be selected, a title entered
 * and a folder id present, and each failed check ends with a toast. The single selected path is
 * wrapped in a HomeImageBean and passed to createFile.
 */
package app.home.updatefile.listener

import android.view.View
import com.solrivan.home.bean.HomeImageBean
import com.solrivan.home.updatefile.HomeUpdateVideoActivity
import com.solrivan.utils.ToastUtil
import java.util.ArrayList

class VideoSubmitClickListener(private val activity: HomeUpdateVideoActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.selectedPath.isEmpty()){
            ToastUtil.showText(activity.content, "当前没有选择视频文件")
            return
        }

        val title = activity.videoBinding.etTitle.text
        if(title == null || title.isEmpty()){
            ToastUtil.showText(activity.content, "请输入内容标题")
            return
        }

        val files = ArrayList<HomeImageBean>()
        files.add(HomeImageBean("", activity.selectedPath))
        // folderId must already hold a value before the file can be created.
        val folderId = activity.folderId.value
        // Only null is rejected here; an empty folder id is still passed on.
        if (folderId == null){
            ToastUtil.showText(activity.content, "上传获取文件目录失败")
            return
        }
        activity.viewModel.createFile(activity.videoBinding.etTitle.text.toString(), folderId, files)

        // The dialog is shown only after every check has passed and createFile has been called.
        activity.loadingDialog.showPopupWindow()
    }
}
