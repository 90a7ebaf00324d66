/*
 * Handles the create-live result code by closing the loading dialog if it is showing. Only 2000
 * shows a success toast and finishes the activity with RESULT_OK; null or any other code leaves
 * the screen open.
 */
package living.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.solrivan.living.LivingCreateActivity
import com.solrivan.utils.ToastUtil

class CreateLiveResultObserver(
    private val activity: LivingCreateActivity
): Observer<Int?> {
    override fun onChanged(it: Int?) {
        with(activity) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            if (it == 2000) {
                ToastUtil.showText(
                    content,
                    "创建直播成功！"
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
