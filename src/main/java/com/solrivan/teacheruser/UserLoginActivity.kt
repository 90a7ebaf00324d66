/*
 * Runs the teacher login screen. It fills the account and password fields from the "sp_device"
 * MMKV store, turns part of the rule text into a link that opens the web route, and lets the eye
 * icon show or hide the password. Pressing login first checks the network and the stored
 * "bind_device" flag. An unbound device gets a PopDialog whose listener is a
 * BindDeviceDialogListener; otherwise login() checks the input and starts accountLogin on an IO
 * coroutine. Results come back through loginInfoLiveData and the "error_request" and
 * "exception_request" LiveEventBus channels, which the Login*Observer classes handle, and back
 * must be pressed twice within two seconds to finish.
 */
package com.solrivan.teacheruser

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.model.AnalysisViewModel
import app.base.BaseActivity
import app.base.util.click
import app.teacher.user.BindDeviceDialogListener
import app.teacher.user.LoginErrorObserver
import app.teacher.user.LoginLoadingObserver
import app.teacher.user.LoginResultObserver
import app.binding.ActivityLoginBaseBinding
import app.account.UserViewModel
import app.account.accountLogin
import app.net.ServerSetting
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.teacher.R
import com.solrivan.utils.AppClickSpan
import com.solrivan.utils.MD5Util
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/user/loginTeacher")
class UserLoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBaseBinding
    /**
     * Created in onCreate and shown by login(), so login() must not run before onCreate has set
     * it.
     */
    lateinit var loadingDialog: LoadingDialog

    private var popDialog: PopDialog? = null
    /**
     * A value of -1 means no earlier back press has been recorded yet.
     */
    private var previousBackPressTime: Long = -1L

    private val viewModel: UserViewModel by viewModels()

    private val deviceViewModel: AnalysisViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_login)
        loadingDialog = LoadingDialog(this)
        // The span covers characters 3 through 8, because its end index 9 is exclusive, so
        // ruleText needs at least 9 characters or setSpan throws IndexOutOfBoundsException.
        val stringBuilder = SpannableString(binding.ruleText.text.toString())//你想变色的字段
        val color = ContextCompat.getColor(this, com.hyphenate.easeui.R.color.theme_color)//你想变成的颜色
        stringBuilder.setSpan(object : AppClickSpan(this, color) {

            override fun onClick(widget: View) {
                super.onClick(widget)
                ARouter.getInstance().build("/core/web")
                        .withString("web_url", ServerSetting.url("http://203.0.113.10/app/privacy.html"))
                        .navigation()
            }

        }, 3, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView never passes taps to the clickable span, so
        // onClick would not fire.
        binding.ruleText.movementMethod = LinkMovementMethod.getInstance()
        binding.ruleText.text = stringBuilder
        val account = MMKV.mmkvWithID("sp_device").decodeString("user_account")
        val password = MMKV.mmkvWithID("sp_device").decodeString("user_password")
        if (!account.isNullOrEmpty()) {
            binding.accountInput.setText(account)
            binding.accountInput.setSelection(account.length)
        }
        if (!password.isNullOrEmpty()) {
            binding.passwordInput.setText(password)
        }
        binding.btLogin.click {
            if (!NetUtil.iConnected(this)) {
                ToastUtil.showText(this, com.hyphenate.easeui.R.string.hint_error_text)
            } else {
                // decodeBool gives false when the key was never written, so a device with no
                // stored flag goes to the bind dialog instead of logging in.
                val bindDevice = MMKV.mmkvWithID("sp_device").decodeBool("bind_device")
                if (!bindDevice) {
                    val dialog = PopDialog(this@UserLoginActivity, getString(com.hyphenate.easeui.R.string.hint_bind_device))
                    dialog.showPopupWindow()
                    dialog.listener = BindDeviceDialogListener(this)
                } else {
                    login()
                }
            }
        }
        // The tag holds the visibility state, with false meaning hidden; it must be set before the
        // first click because the handler casts it straight to Boolean.
        binding.ivEye.tag = false
        binding.ivEye.click { v ->
            val isPasswordVisible = v.tag as Boolean
            if (isPasswordVisible) {
                v.tag = false
                binding.ivEye.setImageResource(com.hyphenate.easeui.R.drawable.ic_eye_close)
                // Changing inputType can change the field's typeface and cursor, so the typeface
                // is reset and the cursor moved back to the end after each toggle.
                binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.passwordInput.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                binding.passwordInput.setSelection(binding.passwordInput.text.length)
            } else {
                v.tag = true
                binding.ivEye.setImageResource(com.hyphenate.easeui.R.drawable.ic_eye_open)
                binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT
                binding.passwordInput.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                binding.passwordInput.setSelection(binding.passwordInput.text.length)
            }
        }
        viewModel.loginInfoLiveData.observe(this, LoginResultObserver(this))
        LiveEventBus.get<Serializable>("error_request").observe(this, LoginErrorObserver(this))
        LiveEventBus.get<Serializable>("exception_request").observe(this, LoginLoadingObserver(this))
    }

    /**
     * Trims both fields and stops at the first failing check with a toast. For example, a password
     * of " abc12 " trims to "abc12", whose length of 5 is under 6, so hint_pwd_less is shown and
     * no request or loading dialog starts.
     */
    fun login() {
        val account = binding.accountInput.text.toString().trim()
        val password = binding.passwordInput.text.toString().trim()
        if (account.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.hint_account))
            return
        }
        if (password.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.hint_pwd))
            return
        }
        if (password.length < 6) {
            ToastUtil.showText(this, getString(R.string.hint_pwd_less))
            return
        }
        loadingDialog.showPopupWindow()
        val params = HashMap<String, Any>()
        params["loginAccount"] = account
        // The server gets MD5Util.digest of the trimmed password, while the plain account string
        // is also passed to accountLogin on its own.
        params["password"] = MD5Util.digest(password)
        // viewModelScope outlives configuration changes, and the outcome reaches the screen only
        // through the observers registered in onCreate.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.accountLogin(params, account)
        }
    }

    private var lastBackPressTime: Long = 0
    /**
     * Example: a press at 10000 ms records the time and shows exit_app; a press at 11500 is 1500
     * ms later, under 2000, so the activity finishes; a press at 12500 instead would be recorded
     * as the new start and show the toast again.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        lastBackPressTime = currentTime
        if (previousBackPressTime != -1L && lastBackPressTime - previousBackPressTime < 2000) {
            finish()
        } else {
            ToastUtil.showTextCenter(this, com.hyphenate.easeui.R.string.exit_app)
            previousBackPressTime = lastBackPressTime
        }
    }

}
