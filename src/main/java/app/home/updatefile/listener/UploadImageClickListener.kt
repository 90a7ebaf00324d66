/*
 * Checks the image upload form before sending it. The title must be non-empty, at least one image
 * must be selected and the folder id must be non-empty, and each failed check ends with a toast.
 * Each selected image path is wrapped in a HomeImageBean, and the list goes to the view model's
 * createFile.
 */
package app.home.updatefile.listener

import android.view.View
import com.solrivan.home.bean.HomeImageBean
import com.solrivan.home.updatefile.HomeUpdateImageActivity
import com.solrivan.utils.ToastUtil
import java.util.ArrayList

class UploadImageClickListener(private val activity: HomeUpdateImageActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        //文件标题不能为空
        val title = activity.imageBinding.etTitle.text
        if(title == null || title.isEmpty()){
            ToastUtil.showText(activity.content, "请输入内容标题")
            return
        }

        //是否选择了图片了
        val selectedImages = activity.adapter.imageUrls
        if(selectedImages == null || selectedImages.isEmpty()){
            ToastUtil.showText(activity.content, "请选择图片")
            return
        }

        //文件所在的文件夹 id
        val folderId = activity.folderId.value
        if(folderId == null || folderId.isEmpty()){
            ToastUtil.showText(activity.content, "上传获取文件目录失败")
            return
        }

        val files = ArrayList<HomeImageBean>()
        for (fileInfo in selectedImages) {
            // Each bean gets an empty first field and the selected path as its second.
            files.add(HomeImageBean("", fileInfo))
        }
        //上传文件
        activity.viewModel.createFile(activity.imageBinding.etTitle.text.toString(), folderId, files)

    }
}
