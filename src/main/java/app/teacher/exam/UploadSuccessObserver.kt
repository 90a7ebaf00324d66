/*
 * Observes an upload success and resets the work dialog: clears the photo URL and preview,
 * restores the title colour and returns the type selection to zero.
 */
package app.teacher.exam

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.utils.ToastUtil

internal class UploadSuccessObserver(private val owner: CourseStudentFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        val success = it as Boolean?
        owner.coverUrl = ""
        // selectedIndex and the spinner are both reset to 0 so they stay in step.
        owner.selectedIndex = 0
        owner.dialogBinding.titleText.setBackgroundColor(ContextCompat.getColor(owner.requireContext(), R.color.picture_color_fa))
        ToastUtil.showText(owner.requireContext(), "上传文件成功")
        owner.dialogBinding.filterImage.setImageDrawable(null)
        owner.dialogBinding.spinner.setSelection(0)
    }
}
