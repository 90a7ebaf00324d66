/*
 * Checks the three password fields and, when they pass, hashes the old and new passwords and
 * starts the update on the view model's scope. Each check shows a toast and returns, so only the
 * first failing rule is reported.
 */
package app.teacher.user

import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.UserViewModel
import app.account.updatePwd
import com.solrivan.teacher.R
import com.solrivan.teacheruser.UserPasswordUpdateActivity
import com.solrivan.utils.InputMethodUtil
import com.solrivan.utils.MD5Util
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordSubmitListener(private val activity: UserPasswordUpdateActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        InputMethodUtil.Hide(activity)
        val pwdConfirm = activity.binding.confirmPwdInput.text.toString()
        val pwdNew = activity.binding.newPwdInput.text.toString()
        val pwdOld = activity.binding.oldPwdInput.text.toString()
        if (pwdOld.isEmpty()) {
            ToastUtil.showText(activity, R.string.hint_old_pwd)
            return
        }
        if (pwdNew.isEmpty()) {
            ToastUtil.showText(activity, R.string.hint_new_pwd)
            return
        }
        if (pwdConfirm.isEmpty()) {
            ToastUtil.showText(activity, R.string.hint_new_pwd_again)
            return
        }
        // The order of checks matters. With old "abc" and both new fields "abcdef", the empty and
        // match checks pass, and the length check below shows hint_pwd_less.
        if (pwdNew != pwdConfirm) {
            ToastUtil.showText(activity, R.string.hint_new_different)
            return
        }
        if (pwdOld.length < 6 ||
            pwdNew.length < 6 ||
            pwdConfirm.length < 6
        ) {
            ToastUtil.showText(activity, R.string.hint_pwd_less)
            return
        }
        activity.loadingDialog?.showPopupWindow()
        val viewModel = activity.viewModel.value as UserViewModel
        val params = HashMap<String, Any>()
        // Only MD5 digests are sent. The confirm field is used for checking alone.
        params.put("oldPassword", MD5Util.digest(pwdOld))
        params.put("password", MD5Util.digest(pwdNew))
        // Runs on IO so the request stays off the main thread. The loading dialog shown above is
        // not closed here.
        viewModel.viewModelScope.launch(Dispatchers.IO) { activity.updatePwd(params, viewModel) }
    }
}
