/*
 * Runs the settings screen, which shows the cache size and clears the cache, shows the app version
 * and checks for updates, and asks before logging out. onCreate binds the layout, gets the
 * UserViewModel and wires up the click handlers. Tapping the version row starts checkAppUpdate on
 * the IO dispatcher, and the result arrives through appVersionLiveData at AppVersionObserver. The
 * shared updateDialog is not assigned in this class; the permission callback and the install step
 * read it, and onDestroy dismisses it.
 */
package com.solrivan.teacheruser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.ColorStatusActivity
import app.base.util.click
import app.teacher.user.AppSettingPermissionObserver
import app.teacher.user.AppVersionObserver
import app.teacher.user.CacheClearTask
import app.teacher.user.LogoutDialogListener
import app.binding.ActivitySystemSettingBaseBinding
import app.account.UserViewModel
import app.account.checkAppUpdate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.PopDialog
import com.solrivan.teacher.R
import com.solrivan.update.UpdateDialog
import com.solrivan.utils.AppInfoUtil
import com.solrivan.utils.FileUtil
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppSettingActivity : ColorStatusActivity(), View.OnClickListener {

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    lateinit var binding: ActivitySystemSettingBaseBinding
    lateinit var model: UserViewModel
    /**
     * Nullable, and every use goes through a safe call, so while it is unset those steps do
     * nothing.
     */
    var updateDialog: UpdateDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.app_setting)
        binding.topBar.root.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.color_F9
            )
        )
        binding.topBar.titleText.text = getString(R.string.setting)
        binding.topBar.commonBack.setOnClickListener(this)

        model = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(UserViewModel::class.java)

        // The size text is read once here and only changes again when the cache is cleared.
        binding.cacheSizeText.text = FileUtil.getTotalCacheSize(this)
        binding.clearCacheLayout.setOnClickListener(this)
        binding.quitButton.setOnClickListener(this)
        binding.versionNameText.text =
            getString(R.string.app_version, AppInfoUtil.getVersionName(this))
        binding.clVersion.click {
            // Query the latest app version off the main thread
            model.viewModelScope.launch(Dispatchers.IO) {
                model.checkAppUpdate()
            }
        }

        // Both observers get this activity, and both subscriptions are bound to its lifecycle as
        // owner.
        LiveEventBus.get<Any>("permission").observe(this, AppSettingPermissionObserver(this))
        model.appVersionLiveData.observe(this, AppVersionObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialog here keeps it from outliving the activity's window.
        updateDialog?.dismiss()
    }

    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // A single denied permission in the result map is enough to show the toast instead of
            // starting the download.
            if (it.containsValue(false)) {
                ToastUtil.showText(this, getString(R.string.permissions_download_apk))
            } else {
                updateDialog?.startDownload()
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1111 with RESULT_OK goes further, and then only if the dialog's temp
        // file exists on disk.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            if (updateDialog?.tempFile?.exists() == true) {
                val tempFile = updateDialog?.tempFile
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                            // The authority is the runtime package name plus ".fileProvider", for
                            // example "a.b.fileProvider". A provider with that exact authority
                            // must be declared, or getUriForFile throws IllegalArgumentException.
                            val authority = "$packageName.fileProvider"
                            FileProvider.getUriForFile(this, authority, tempFile!!)
                        }
                        else -> {
                            Uri.fromFile(tempFile)
                        }
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    // The read grant lets the installer open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On Android O and newer, write access is granted only if the app may
                        // request package installs.
                        if (packageManager.canRequestPackageInstalls()) {
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }
                    }
                } else {
                    // Below Android N, a plain file URI is passed.
                    intent.setDataAndType(Uri.fromFile(tempFile), "application/vnd.android.package-archive")
                }

                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.common_back -> {
                finish()
            }
            R.id.cl_clear_cache -> {
                // onClick runs on the main thread, so runOnUiThread runs the task at once, before
                // the label is blanked and the toast is shown.
                runOnUiThread(CacheClearTask(this))
                binding.cacheSizeText.text = ""
                ToastUtil.showText(this, R.string.success_clear_cache)
            }
            R.id.bt_quit -> {
                val mPopDialog =
                    PopDialog(this, getString(R.string.quit_login_hint))
                // LogoutDialogListener handles the user's choice in the confirmation popup.
                mPopDialog.listener = LogoutDialogListener(this)
                mPopDialog.showPopupWindow()
            }
        }
    }

}
