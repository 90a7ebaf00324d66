/*
 * Collects feedback text and submits it together with a device string built from the SDK level,
 * brand, model and app version name. The submit button sends the trimmed message and that string
 * as a JSON request body through feedbackAdd on an IO coroutine in the AccountViewModel scope. The
 * result comes back through resultLiveData and the two LiveEventBus channels observed at the end
 * of onCreate. A text watcher switches the button background depending on whether the field is
 * empty.
 */
package com.solrivan.teacheruser

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.base.ToolbarActivity
import app.base.util.click
import living.ui.toJsonRequestBody
import app.teacher.user.CallBackErrorObserver
import app.teacher.user.CallBackMessageObserver
import app.teacher.user.FeedbackResultObserver
import app.binding.ActivityPhoneUpdateBinding
import app.account.AccountViewModel
import app.account.feedbackAdd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.utils.AppInfoUtil
import com.solrivan.utils.ToastUtil
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserMessageCallBackActivity : ToolbarActivity() {

    private val binding by lazy {
        ActivityPhoneUpdateBinding.inflate(layoutInflater)
    }

    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initBackButton()
        setTitleHtml("意见反馈")
        // The parts are joined with hyphens in the order Android, SDK level, brand, model and
        // version name, and this string is sent as versionModel.
        val device = "Android-${Build.VERSION.SDK_INT}-${Build.BRAND}-${Build.MODEL}-${AppInfoUtil.getVersionName(this)}"
        binding.submitMessage.click {
            val message = binding.editTextTextPersonName.text.toString().trim()
            // The message needs at least two characters after trimming; "a " trims to "a", length
            // 1, so a toast is shown and nothing is sent.
            if (message.length > 1) {
                val params = HashMap<String, Any>()
                params["message"] = message
                params["versionModel"] = device
                val requestBody = params.toJsonRequestBody()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    feedbackAdd(viewModel, requestBody)
                }
            } else {
                ToastUtil.showText(this, "完善下意见内容吧")
            }
        }
        binding.editTextTextPersonName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This checks the raw, untrimmed length, so text made only of spaces gets the
                // active background even though submit rejects it.
                if (binding.editTextTextPersonName.text.length > 0) {
                    binding.submitMessage.setBackgroundResource(com.hyphenate.easeui.R.drawable.bt_theme_button_selector)
                } else {
                    binding.submitMessage.setBackgroundResource(com.hyphenate.easeui.R.drawable.user_radius_none_boder_blue_20)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The activity is the lifecycle owner for all three observers, so they stop receiving
        // updates once it is destroyed.
        viewModel.resultLiveData.observe(this, FeedbackResultObserver(this))
        LiveEventBus.get<Serializable>("error_request").observe(this, CallBackMessageObserver(this))
        LiveEventBus.get<Serializable>("exception_request").observe(this, CallBackErrorObserver(this))
    }

}
