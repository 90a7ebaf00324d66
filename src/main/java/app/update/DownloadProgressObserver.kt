/*
 * Pushes each download progress value onto the update dialog's bar and, at exactly 100, records
 * temp.apk and offers to install it if it is present.
 */
package app.update

import android.os.Environment
import androidx.lifecycle.Observer
import com.solrivan.teacher.R
import com.solrivan.update.UpdateDialog
import java.io.File

/**
 * 进度条观察者
 */
class DownloadProgressObserver(val updateDialog: UpdateDialog) : Observer<Int> {
    override fun onChanged(progress: Int) {
        updateDialog.progressBar?.progress = progress
        if (progress == 100) {
            updateDialog.tempFile = File(
                    updateDialog.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "temp.apk"
            )
            // If the file is missing, the button's text and tag stay unchanged.
            if (updateDialog.tempFile?.exists() == true) {
                updateDialog.sureButton?.text = updateDialog.context.getString(R.string.install_apk)
                updateDialog.sureButton?.tag = null
            }
        }
    }
}
