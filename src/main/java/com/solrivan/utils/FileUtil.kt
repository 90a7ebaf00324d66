package com.solrivan.utils

import android.content.Context
import java.io.File

/**
 * Files: delete a folder, size of the app's caches, and telling image and video links apart.
 */
object FileUtil {
    private val imageTypes = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
    private val videoTypes = listOf("mp4", "mov", "avi", "3gp", "mkv", "flv", "wmv", "m3u8")

    /** Deletes what the folder holds and the folder itself. */
    @JvmStatic
    fun deleteDir(dir: File): Boolean = dir.deleteRecursively()

    /** Cache, external cache and external files together, e.g. "1.5MB". */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        val size = listOfNotNull(context.cacheDir, context.externalCacheDir, context.getExternalFilesDir(null))
            .sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        return formatSize(size)
    }

    @JvmStatic
    fun verifyImageURL(url: String?): Boolean = extension(url) in imageTypes

    @JvmStatic
    fun verifyVideoURL(url: String?): Boolean = extension(url) in videoTypes

    private fun extension(url: String?): String =
        url.orEmpty().substringBefore('?').substringAfterLast('.', "").lowercase()

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format("%.2fKB", kb)
            kb < 1024 * 1024 -> String.format("%.2fMB", kb / 1024)
            else -> String.format("%.2fGB", kb / 1024 / 1024)
        }
    }
}
