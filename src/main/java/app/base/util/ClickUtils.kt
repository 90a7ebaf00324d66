package app.base.util

import android.os.SystemClock
import android.view.View

/**
 * The one single-click helper: a click within [DEFAULT_INTERVAL] ms (or the given interval) of the
 * last one that ran is dropped, so a double tap opens a screen once.
 */
object ClickUtils {
    const val DEFAULT_INTERVAL = 800L

    @JvmStatic
    @JvmOverloads
    fun click(view: View, interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= interval) {
                last = now
                block(it)
            }
        }
    }

    /** Java form of click(view, block): bit 1 of mask leaves the interval at its default. */
    @JvmStatic
    fun click(view: View, interval: Long, block: (View) -> Unit, mask: Int) =
        click(view, if (mask and 1 != 0) DEFAULT_INTERVAL else interval, block)
}

/** view.click { } (or view.click(listener)). */
fun <T : View> T.click(block: (T) -> Unit) = click(ClickUtils.DEFAULT_INTERVAL, block)

/** view.click(2000L) { }. */
fun <T : View> T.click(interval: Long, block: (T) -> Unit) =
    ClickUtils.click(this, interval) { block(this) }
