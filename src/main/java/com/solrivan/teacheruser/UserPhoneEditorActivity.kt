/*
 * Edits the user's phone number: the stored number and visibility flag are read from MMKV into the
 * input and checkbox, and a valid submission goes to UserViewModel.updatePhoneNumber on an IO
 * coroutine. Results arrive through observers, not return values: two LiveEventBus channels for
 * request errors and exceptions, and the view model's phoneUpdated LiveData, all bound to this
 * activity's lifecycle.
 */
package com.solrivan.teacheruser

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.ColorStatusActivity
import app.base.util.click
import app.teacher.user.PhoneEditorCloseListener
import app.teacher.user.PhoneEditorObserver
import app.teacher.user.PhoneSaveObserver
import app.teacher.user.PhoneUpdateObserver
import app.account.UserViewModel
import app.account.updatePhoneNumber
import app.binding.DialogInputBaseBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserPhoneEditorActivity : ColorStatusActivity() {

    /**
     * The JvmName makes this lazy property's getter visible to Java callers as getBinding.
     */
    @get:JvmName("getBinding")
    val mBinding by lazy {
        DataBindingUtil.inflate<DialogInputBaseBinding>(layoutInflater, R.layout.user_phone_editor, null, false)
    }
    val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel by viewModels<UserViewModel>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(mBinding.root)

        mBinding.topBar.ivBack.setOnClickListener(PhoneEditorCloseListener(this))

        mBinding.topBar.tvTitle.text = getString(R.string.user_phone)

        val phone = MMKV.defaultMMKV().decodeString("user_phone")
        // Only a non-empty stored number is shown, with the cursor placed after its last
        // character.
        if (!phone.isNullOrEmpty()) {
            mBinding.inputField.setText(phone)
            mBinding.inputField.setSelection(phone.length)
        }

        val showPhone = MMKV.defaultMMKV().decodeInt("user_show_phone", DEFAULT_FLAG)
        // Any stored value other than DEFAULT_FLAG checks the box; a missing key falls back to 0
        // and leaves it unchecked.
        mBinding.agreeCheckBox.isChecked = if (showPhone == DEFAULT_FLAG) {false} else {true}

        mBinding.btSubmit.click {
            val phone = mBinding.inputField.text.toString().trim()
            if (phone.isNullOrEmpty()) {
                ToastUtil.showText(this, R.string.hint_user_phone)
                return@click
            }
            // Only an exact length of 11 after trimming passes; for example, a 10-character entry
            // is rejected with hint_error_phone.
            if (phone.length != 11) {
                ToastUtil.showText(this, R.string.hint_error_phone)
                return@click
            }
            // The checkbox is sent as 1 or 0, which matches how the flag is read above.
            val showPhone = if (mBinding.agreeCheckBox.isChecked) 1 else 0

            loadingDialog.showPopupWindow()
            val map = hashMapOf<String, Any>("phone" to phone, "showPhone" to showPhone)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updatePhoneNumber(map)
            }
        }

        LiveEventBus.get<Any>("error_request").observe(this, PhoneUpdateObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this, PhoneEditorObserver(this))
        viewModel.phoneUpdated.observe(this, PhoneSaveObserver(this))
    }
}
