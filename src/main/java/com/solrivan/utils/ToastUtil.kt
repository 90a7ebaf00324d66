/*
 * Each show call cancels the toast held in toast, builds a new one from the application context,
 * shows it and stores it. A new text therefore replaces the current toast instead of waiting
 * behind it.
 */
package com.solrivan.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * One shared toast: a new text replaces the one showing; BaseActivity cancels it when a screen stops.
 */
object ToastUtil {
    var toast: Toast? = null

    @JvmStatic
    @JvmOverloads
    fun showText(context: Context, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, text, duration).also { it.show() }
    }

    @JvmStatic
    fun showText(context: Context, @StringRes res: Int) = showText(context, context.getString(res))

    @JvmStatic
    fun showTextCenter(context: Context, @StringRes res: Int) {
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, res, Toast.LENGTH_SHORT).also {
            it.setGravity(Gravity.CENTER, 0, 0)
            it.show()
        }
    }
}
