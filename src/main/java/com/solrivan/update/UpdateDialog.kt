/*
 * Shows a full-screen popup that offers an app update and downloads the APK through
 * DownloadManager as temp.apk in the app's external Downloads folder. startDownload enqueues the
 * request and passes its id to DownloadService. The service's per-second progress posts on
 * yxq_download_apk reach this dialog through a forever observer, which is registered in
 * onViewCreated and removed in onDestroy. With forceUpdate, the cancel button is hidden and back
 * presses are consumed. A tag on the confirm button stops repeated taps from enqueuing a second
 * download.
 */
package com.solrivan.update

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import app.update.DownloadProgressObserver
import app.update.UpdateDialogCancelListener
import app.update.UpdateDialogInstallListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.teacher.R
import com.solrivan.utils.ScreenUtil
import java.io.File
import razerdp.basepopup.BasePopupWindow

class UpdateDialog(private val context: Context, val url: String, versionName: String?, forceUpdate: Boolean) : BasePopupWindow(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context)) {
    var progressBar: ProgressBar? = null
    var tempFile: File? = null
    /**
     * -1 means this dialog has not enqueued a download yet.
     */
    var downloadId: Long = -1
    var callback: UpdateCallback? = null

    var titleView: TextView? = null
    var sureButton: TextView? = null
    var cancelButton: ImageView? = null

    val forceUpdate = forceUpdate

    private var progressObserver: DownloadProgressObserver? = null

    init {
        // The view fields used below are assigned in onViewCreated, so the rest of init relies on
        // that callback having run during setContentView; otherwise the null-safe calls do
        // nothing.
        setContentView(onCreateContentView())
        titleView?.text = getContext().getString(R.string.update_title, versionName)

        if (forceUpdate) {
            // INVISIBLE hides the button but keeps its space in the layout.
            cancelButton?.visibility = View.INVISIBLE
        } else {
            cancelButton?.visibility = View.VISIBLE
        }

        sureButton?.visibility = View.VISIBLE
        sureButton?.setOnClickListener(UpdateDialogInstallListener(this))
        cancelButton?.setOnClickListener(UpdateDialogCancelListener(this))
    }

    override fun onViewCreated(contentView: View) {
        setOutSideTouchable(false)
        titleView = contentView.findViewById(R.id.tv_update_title)
        sureButton = contentView.findViewById(R.id.bt_update_sure)
        progressBar = contentView.findViewById(R.id.download_progressbar)
        cancelButton = contentView.findViewById(R.id.iv_cancel)

        val observer = DownloadProgressObserver(this)
        progressObserver = observer
        // observeForever has no lifecycle owner, so the observer stays registered until onDestroy
        // removes it.
        LiveEventBus.get<Int>("yxq_download_apk").observeForever(observer)
    }

    override fun onDestroy() {
        progressObserver?.let { LiveEventBus.get<Int>("yxq_download_apk").removeObserver(it) }
        progressObserver = null
        super.onDestroy()
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_update)
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity, and returns
     * null if the chain ends without one.
     */
    fun findActivity(context: Context?): Activity? {
        return when(context) {
            null -> null
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    fun startDownload() {
        // The callback, tempFile and the button text are set on every tap, even when the tag check
        // below returns early.
        callback?.onConfirm()
        tempFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.apk")
        sureButton?.setText(R.string.downloading)
        // A tag on the button means a download has already been started
        if (sureButton?.tag != null) {
            return
        }
        // The old file is deleted only after the repeat-tap check, so a running download is not
        // touched; the new request writes to the same path that tempFile names.
        tempFile?.delete()

        progressBar?.visibility = View.VISIBLE
        // Removes a download previously enqueued under the stored id before a new one is queued.
        if (downloadId != -1L) {
            val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager
            try { downloadManager.remove(downloadId) } catch (e: Exception) { e.printStackTrace() }
        }

        val appName = getContext().getString(R.string.app_name)
        val desc = context.getString(R.string.app_slogan)
        val downloadManager = ContextCompat.getSystemService(context, DownloadManager::class.java) as DownloadManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        }
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(appName)
        request.setDescription(desc)
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "temp.apk")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresDeviceIdle(false)
            request.setRequiresCharging(false)
        }
        request.setMimeType("application/vnd.android.package-archive")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.allowScanningByMediaScanner()
        // The returned id is kept for later calls and passed to DownloadService for polling.
        downloadId = downloadManager.enqueue(request)
        sureButton?.tag = true

        val serviceIntent = Intent(context, DownloadService::class.java)
        serviceIntent.putExtra("downloadId", downloadId)
        // 0x1100 is the job id that JobIntentService uses for this work.
        JobIntentService.enqueueWork(context, DownloadService::class.java, 0x1100, serviceIntent)
    }

    override fun onBackPressed(): Boolean {
        if (forceUpdate) {
            // Returning true marks the back press as handled, so a forced update stays open.
            return true
        }
        return super.onBackPressed()
    }

    interface UpdateCallback {
        fun onConfirm()
        fun onCancel()
    }
}
