/*
 * Receives the result of the download started by CategoryViewModel.downloadFile and streams the
 * response body into a file in the application cache directory. It reports either the file or the
 * IOException through the ResultCallback. Both callbacks run on an OkHttp worker thread, not the
 * main thread.
 */
package app.home.model

import android.app.Application
import app.net.ResultCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 下载回调
 */
class DownloadCallback(
    private val requestCallback: ResultCallback<File>,
    private val url: String,
    private val viewModel: CategoryViewModel
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        requestCallback.onFailure(e)
    }

    /**
     * The file name is the text after the last slash, so "files/notes.pdf" becomes "notes.pdf"; a
     * url with no slash is used whole, and any query string stays in the name.
     */
    override fun onResponse(call: Call, response: Response) {
        // 获取文件名称
        val name = url.substring(url.lastIndexOf("/") + 1)
        // 设置文件路径
        val path = viewModel.getApplication<Application>().cacheDir.absolutePath
        // 将文件下载到指定路径
        val buf = ByteArray((2 * 1024))
        var len: Int
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            `is` = response.body?.byteStream()
            // The stream is taken before this check, so the finally block closes it even when a
            // status outside 200–299 throws here.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val file = File(path, name)
            if (file.exists()) {
                file.run {
                    delete()
                    createNewFile()
                }
            }
            fos = FileOutputStream(file)
            while (`is`?.read(buf).apply {
                    len = this ?: 0
                } != -1) {
                fos.write(buf, 0, len)
            }
            fos.flush()
            requestCallback.onSuccess(file)
        } catch (e: IOException) {
            e.printStackTrace()
            requestCallback.onFailure(e)
        } finally {
            try {
                `is`?.close()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
