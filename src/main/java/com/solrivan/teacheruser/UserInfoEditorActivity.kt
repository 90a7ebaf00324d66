/*
 * Lets the user edit a profile's avatar, name and gender, and opens a separate screen for the
 * phone number. onCreate reads a UserInfo from the "bean" intent extra, fills the views from it
 * and attaches observers to the view model's LiveData and to two LiveEventBus channels. Tapping
 * the avatar row first requests permissions through permissionLauncher. An image coming back from
 * the picker reaches onActivityResult, which uploads it as multipart on an IO coroutine. Save
 * builds a parameter map from the name, the gender label and headLogoPath, then submits it the
 * same way. Results return only through the observers registered in onCreate, so those
 * registrations must come before any upload or save.
 */
package com.solrivan.teacheruser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.UserViewModel
import app.account.submitUserInfo
import app.account.uploadHeader
import app.base.ColorStatusActivity
import app.base.util.ClickUtils
import app.base.image.GlideImageEngine
import app.binding.ActivityStudentInfoBaseBinding
import app.teacher.user.AvatarChangeObserver
import app.teacher.user.HeaderImagePermissionCallback
import app.teacher.user.InfoSaveObserver
import app.teacher.user.LoadingHideObserver
import app.teacher.user.PhoneResultListener
import app.teacher.user.UserInfoUpdateObserver
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopBottomTwoChoice
import com.solrivan.teacheruser.bean.UserInfo
import com.solrivan.utils.InputMethodUtil
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Acts as the click listener for the top bar, avatar and gender rows, and as the editor-action
 * listener for the name field.
 */
class UserInfoEditorActivity: ColorStatusActivity(), View.OnClickListener,
    TextView.OnEditorActionListener {
    companion object {
        const val ZERO_VALUE: Int = 0
        @JvmStatic
        fun launchImagePicker(activity: UserInfoEditorActivity, fromType: Int) {
            if (fromType != 1) {
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(com.solrivan.teacher.R.style.picture_default_style)
                    .showCropGrid(false)
                    .isCamera(false)
                    .maxSelectNum(1)
                    .cutOutQuality(90)
                    .freeStyleCropEnabled(true)
                    .withAspectRatio(1, 1)
                    .isEnableCrop(true)
                    .cropImageWideHigh(500, 500)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(188)
            } else {
                PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(com.solrivan.teacher.R.style.picture_default_style)
                    .isEnableCrop(true)
                    .showCropGrid(false)
                    .isCamera(true)
                    .cutOutQuality(90)
                    .maxSelectNum(1)
                    .freeStyleCropEnabled(true)
                    .withAspectRatio(1, 1)
                    .cropImageWideHigh(500, 500)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(909)
            }
        }
    }

    lateinit var binding: ActivityStudentInfoBaseBinding
    /**
     * Shown before an upload or a submit starts, so something must hide it again on every outcome.
     */
    lateinit var loadingDialog: LoadingDialog
    lateinit var model: UserViewModel
    /**
     * Read only when saving; only its last path segment is sent.
     */
    var headLogoPath: String? = null
    var photoChoice: PopBottomTwoChoice? = null
    var genderChoice: PopBottomTwoChoice? = null
    /**
     * Must be non-null before onCreate's gender switch and before a save that falls back to its
     * gender.
     */
    var userInfo: UserInfo? = null
    var permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Registered as a field initializer so that it is in place before the activity is started,
     * which the Activity Result API requires; the grant results go to
     * HeaderImagePermissionCallback.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HeaderImagePermissionCallback(this)
    )
    /**
     * The result of the phone editor screen is delivered to PhoneResultListener.
     */
    val phoneLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PhoneResultListener(this)
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 188: picked from gallery, 909: taken with camera
        if ((requestCode == 188 || requestCode == 909) && resultCode == Activity.RESULT_OK) {
            // Takes only the first selected item, which matches maxSelectNum(1) in the picker.
            val selectedMedia = PictureSelector.obtainMultipleResult(data)
            val mediaPath: String? =
                if (selectedMedia != null && selectedMedia.isNotEmpty()) {
                    // Prefers the cropped file. Otherwise it uses androidQToPath on API 29 and
                    // above, or originalPath below that. For example, an uncropped pick on API 30
                    // resolves to androidQToPath.
                    if (selectedMedia[0].isCut && !selectedMedia[0].cutPath.isNullOrEmpty()) {
                        selectedMedia[0].cutPath
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        selectedMedia[0].androidQToPath
                    } else {
                        selectedMedia[0].originalPath
                    }
                } else {
                    null
                }
            // With an empty path or a missing file, nothing is uploaded and the loading dialog is
            // never shown.
            if (!mediaPath.isNullOrEmpty()) {
                val mediaFile = File(mediaPath)
                if (mediaFile.exists()) {
                    loadingDialog.showPopupWindow()
                    val fileBody = mediaFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    // The server receives the image in the form field "file", under the file's own
                    // name.
                    val filePart = MultipartBody.Part.createFormData("file", mediaFile.name, fileBody)
                    // Runs on an IO dispatcher in viewModelScope, so the work is cancelled when
                    // the view model is cleared, not when this activity is recreated.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        uploadHeader(model, filePart)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.hyphenate.easeui.R.id.common_back -> finish()
            // The avatar row asks for permissions first; it does not open the picker directly.
            com.solrivan.teacher.R.id.ll_header -> permissionLauncher.launch(permissions)
            com.solrivan.teacher.R.id.ll_student_gender -> {
                val title = this.getString(com.solrivan.teacher.R.string.user_baby_gender)
                val firstOption = this.getString(com.solrivan.teacher.R.string.user_gender_man)
                val secondOption = this.getString(com.solrivan.teacher.R.string.user_gender_woman)

                // Each choice only changes the displayed label. The numeric gender is derived from
                // that label at save time.
                val listener = object : PopBottomTwoChoice.BottomTwoChoiceListener {
                    override fun onOneClick(popup: PopBottomTwoChoice) {
                        popup.dismiss()
                        this@UserInfoEditorActivity.binding.genderText.text = this@UserInfoEditorActivity.getString(com.solrivan.teacher.R.string.user_gender_man)
                    }
                    override fun onTwoClick(popup: PopBottomTwoChoice) {
                        popup.dismiss()
                        this@UserInfoEditorActivity.binding.genderText.text = this@UserInfoEditorActivity.getString(com.solrivan.teacher.R.string.user_gender_woman)
                    }
                }
                val genderPopup = PopBottomTwoChoice(this, title, firstOption, secondOption, listener)
                genderChoice = genderPopup
                genderPopup.showPopupWindow(binding.rootLayout)
            }
            com.hyphenate.easeui.R.id.common_tv_right -> {
                val nameText = binding.nameInput.text.toString()
                val trimmedName = nameText.trim()
                // A whitespace-only name such as "  " trims to empty, so it shows the hint toast
                // instead of saving.
                if (trimmedName.isEmpty()) {
                    ToastUtil.showText(this, com.solrivan.teacher.R.string.hint_user_name)
                } else {
                    // A fresh UserInfo is built, so only fields set below reach the request;
                    // userInfo itself stays unchanged.
                    val info = UserInfo()
                    info.name = trimmedName
                    if (!headLogoPath.isNullOrEmpty()) {
                        // Only the text after the last slash is kept, so "a/b/c.jpg" becomes
                        // "c.jpg".
                        info.headLogo = headLogoPath!!.substringAfterLast("/")
                    }
                    // The gender is taken from the displayed label. Any label other than male or
                    // female, including the unknown label, keeps the stored gender.
                    info.gender = if (binding.genderText.text.toString() == this.getString(com.solrivan.teacher.R.string.user_gender_man)) 1 else if (binding.genderText.text.toString() == this.getString(com.solrivan.teacher.R.string.user_gender_woman)) 2 else userInfo!!.gender
                    // Shown only after validation passes, so an empty name never leaves the dialog
                    // open.
                    loadingDialog.showPopupWindow()
                    val headUrl = info.headLogo
                    // The keys "gender" and "name" are always sent. "headLogo" and "phone" are
                    // added only when non-empty.
                    val params = HashMap<String, Any>()
                    if (!headUrl.isNullOrEmpty()) {
                        params["headLogo"] = info.headLogo.toString()
                    }
                    params["gender"] = info.gender
                    params["name"] = info.name.toString()
                    if (!info.phone.isNullOrEmpty()) {
                        params["phone"] = info.phone.toString()
                    }
                    // Submission runs off the main thread, and its outcome comes back through
                    // userInfoSubmitted or the event bus observers.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.submitUserInfo(params)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.solrivan.teacher.R.layout.user_info_editor)

        // Styles the shared top bar and routes both its back and save buttons to onClick.
        binding.topBar.root.setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9))
        binding.topBar.title.text = this.getString(com.solrivan.teacher.R.string.user_info)
        binding.topBar.save.text = this.getString(com.hyphenate.easeui.R.string.save)
        binding.topBar.back.setOnClickListener(this)
        binding.topBar.save.setOnClickListener(this)

        loadingDialog = LoadingDialog(this)
        // Uses the application-scoped AndroidViewModelFactory, so the view model can hold the
        // Application.
        model = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)).get(UserViewModel::class.java)

        binding.headerLayout.setOnClickListener(this)
        binding.genderLayout.setOnClickListener(this)
        binding.nameInput.setOnEditorActionListener(this)
        // The phone row goes through ClickUtils instead of onClick and opens
        // UserPhoneEditorActivity with phoneLauncher, so the listener handles the result.
        ClickUtils.click(binding.phoneLayout) {
            val intent = Intent(this@UserInfoEditorActivity, UserPhoneEditorActivity::class.java)
            phoneLauncher.launch(intent)
        }

        val bundle = intent.extras
        // The activity depends on this "bean" extra. If it is absent, userInfo stays null and the
        // gender switch below throws.
        userInfo = bundle?.getParcelable("bean")
        // Draws the avatar as a circle and falls back to the default header drawable when the load
        // fails.
        Glide.with(this).load(userInfo?.headLogo).circleCrop().error(com.hyphenate.easeui.R.drawable.ic_header_default).into(binding.avatarImage)
        binding.nameInput.setText(userInfo?.name)
        // Code 1 shows the male label, 2 the female label, and any other value the unknown label.
        // Saving keeps the stored code when the unknown label is left in place.
        when (userInfo!!.gender) {
            1 -> binding.genderText.text = this.getString(com.solrivan.teacher.R.string.user_gender_man)
            2 -> binding.genderText.text = this.getString(com.solrivan.teacher.R.string.user_gender_woman)
            else -> binding.genderText.text = this.getString(com.solrivan.teacher.R.string.user_gender_unknown)
        }
        binding.phoneText.text = userInfo?.phone
        binding.orgText.text = userInfo?.organizationName

        // All four observers are tied to this activity's lifecycle. The event bus channels are
        // keyed by the strings "error_request" and "exception_request".
        model.userInfoSubmitted.observe(this, InfoSaveObserver(this))
        model.messageLiveData.observe(this, AvatarChangeObserver(this))
        LiveEventBus.get<Any>("error_request").observe(this, UserInfoUpdateObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this, LoadingHideObserver(this))
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Toggles the keyboard for any IME action and returns true, which consumes the action so
        // no default editor handling follows.
        InputMethodUtil.showOrHide(this)
        return true
    }
}
