/*
 * On an edit result, closes the loading dialog if it is showing. True shows a success toast, sets
 * RESULT_OK and finishes the activity, while false leaves the screen as it is.
 */
package living.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.solrivan.living.LivingCreateActivity
import com.solrivan.utils.ToastUtil

class EditSuccessObserver(
    private val activity: LivingCreateActivity
): Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        with(activity) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            if (it) {
                ToastUtil.showText(
                    content,
                    "修改成功！"
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
