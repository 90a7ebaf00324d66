/*
 * Answers connectivity questions from the active network's NetworkInfo.
 */
package com.solrivan.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state.
 */
object NetUtil {
    @JvmStatic
    fun iConnected(context: Context): Boolean = activeNetwork(context)?.isConnected == true

    @JvmStatic
    fun isMobileConnected(context: Context): Boolean =
        activeNetwork(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE } == true

    /**
     * Returns null when there is no active network, so both checks then return false.
     */
    @Suppress("DEPRECATION")
    private fun activeNetwork(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
}
