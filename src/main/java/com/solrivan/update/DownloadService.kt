/*
 * Tracks an enqueued DownloadManager download by its id and republishes its percentage on the
 * LiveEventBus channel yxq_download_apk, which UpdateDialog observes. onHandleWork only starts a
 * Timer. DownloadProgressTask then queries the download once a second on the timer thread and
 * cancels the timer when the id is missing, the row is gone, or the status is successful or
 * failed.
 */
package com.solrivan.update

import android.app.DownloadManager
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import app.logging.Logger2
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Timer
import java.util.TimerTask

class DownloadService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        val downloadManager = ContextCompat.getSystemService(applicationContext, DownloadManager::class.java) as DownloadManager
        // A missing extra yields -1, which the task treats as nothing to track, so it cancels on
        // its first run.
        val downloadId = intent.getLongExtra("downloadId", -1)
        Logger2.log("===downloadId===$downloadId")
        val timer = Timer()
        // Polls the download state once a second until it succeeds, fails or is gone
        timer.schedule(DownloadProgressTask(downloadId, downloadManager, timer, this), 0, 1000)
    }

    class DownloadProgressTask(private val downloadId: Long, private val downloadManager: DownloadManager, private val timer: Timer, private val service: DownloadService) : TimerTask() {
        override fun run() {
            if (downloadId == -1L) {
                timer.cancel()
                return
            }
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val totalBytesIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    val bytesDownloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

                    val totalBytes = cursor.getInt(totalBytesIndex)
                    val bytesDownloaded = cursor.getInt(bytesDownloadedIndex)
                    val status = cursor.getInt(statusIndex)

                    // Progress is not posted while the total size is not positive, that is, not
                    // yet known.
                    if (totalBytes > 0) {
                        // The 100L operand makes the product a Long, so large byte counts don't
                        // overflow Int; for example, 2,500 of 10,000 bytes gives 250,000 / 10,000
                        // = 25.
                        val progress = (bytesDownloaded * 100L / totalBytes).toInt()
                        LiveEventBus.get<Int>("yxq_download_apk").post(progress)
                    }
                    // Running or paused states leave the timer alive for the next tick.
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        timer.cancel()
                        service.stopSelf()
                    }
                } else {
                    timer.cancel()
                }
            } catch (e: Exception) {
            } finally {
                cursor.close()
            }
        }
    }
}
