/*
 * Routes a tap on a cloud file entry to a screen chosen from its URL list and description. An
 * entry with an empty URL list and a description opens a web description page; otherwise the first
 * URL decides between the video and image paths. While the activity's grade popup is showing, the
 * chosen media is stored on the activity and the grade dialog is shown instead of navigating. In
 * select mode only images go on, to the book detail screen.
 */
package app.home.listener

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.hyphenate.easeui.R
import com.solrivan.home.BookDetailActivity
import com.solrivan.home.CloudCategoryActivity
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.home.VideoPlayActivity
import com.solrivan.home.WebDescActivity
import com.solrivan.home.bean.CloudFileDetail
import com.solrivan.utils.FileUtil
import com.solrivan.utils.ToastUtil

class CloudFileClickObserver(private val activity: CloudCategoryActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any other value type makes this cast throw ClassCastException.
        value as CloudFileDetail
        // 没有文件地址但有描述时，打开描述页
        if (value.url?.isEmpty() == true){
            if(value.describe?.isNotEmpty() == true){
                // selectMode is nullable; null counts as not selecting.
                if (activity.selectMode == true){
                    ToastUtil.showText(activity, R.string.hint_choice_photo)
                    return
                }
                val intent = Intent(activity, WebDescActivity::class.java)
                val bundle = Bundle()
                // The extension is dropped for the title, e.g. "intro.pdf" becomes "intro"; a name
                // without a dot is kept whole.
                bundle.putString("title", value.name!!.substringBeforeLast("."))
                bundle.putString("resource_url", value.describe)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                return
            }

        } 
        // Only the first URL's type is checked; the image paths below still use the whole list.
        val urlString = if (!value.url.isNullOrEmpty()) value.url!![0] else null
        if(value.url?.isNotEmpty() == true){
            if (FileUtil.verifyVideoURL(urlString)) {
                if (activity.selectMode == true) {
                    ToastUtil.showText(activity, R.string.hint_choice_photo)
                    return
                }
                if (activity.gradePopupShowing){
                    urlString?.let {
                        activity.hasVideoCover = true
                        activity.videoUrl = it
                        activity.showGradeDialog()
                        activity.schoolName = value.id
                    }
                }else{
                    val intent = Intent(activity, VideoPlayActivity::class.java)
                    intent.putExtra("resource_url", urlString)
                    activity.startActivity(intent)
                }

            } else if (FileUtil.verifyImageURL(urlString)) {
                if (activity.gradePopupShowing){
                    urlString?.let {
                        activity.hasImageList = true
                        activity.imageUrls = value.url
                        activity.showGradeDialog()
                    }

                }else{
                    if (activity.selectMode == true) {
                        val intent = Intent(activity, BookDetailActivity::class.java)
                        // Book detail gets from_cloud=1 and the entry id; the select flags are
                        // added only when they are set on the activity.
                        val bundle = CommonHelper.bundleWithInt("from_cloud", 1)
                        bundle.putString("bean_id", value.id)
                        activity.selectMode?.let { bundle.putBoolean("select", it) }
                        activity.selectNum?.let { bundle.putInt("select_num", it) }
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        return
                    }
                    // Five or more image URLs in a folder whose name contains the given text open
                    // as a book: 6 URLs go to BookDetailActivity, 4 go to the image viewer.
                    if (!value.url.isNullOrEmpty() && value.url!!.size >= 5 && activity.currentFolderName.contains("图书")) {
                        val intent = Intent(activity, BookDetailActivity::class.java)
                        val bundle = CommonHelper.bundleWithInt("from_cloud", 1)
                        bundle.putString("bean_id", value.id)
                        activity.selectMode?.let { bundle.putBoolean("select", it) }
                        activity.selectNum?.let { bundle.putInt("select_num", it) }
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, ImagesDetailActivity::class.java)
                        intent.putExtra("resource_url", value.url)
                        activity.startActivity(intent)
                    }
                }
            } else {
                ToastUtil.showText(activity, R.string.file_unknown)
            }
        }else{
            ToastUtil.showText(activity, R.string.file_unknown)
        }
    }

}
