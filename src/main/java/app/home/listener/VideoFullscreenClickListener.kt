/*
 * Toggles the video player between an inline portrait view and a landscape fullscreen view. The
 * activity's stateFlag records the current mode, and each click takes the opposite branch. That
 * branch swaps the button icon and shows or hides the player's back button. It also changes the
 * system UI flags and the action bar, sets the orientation and resizes the player. Finally it
 * flips stateFlag and writes the new state as the clicked view's tag.
 */
package app.home.listener

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.hyphenate.easeui.R
import com.solrivan.home.VideoDetailActivity

/**
 * 全屏点击事件
 */
class VideoFullscreenClickListener(private val activity: VideoDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // True means the player is fullscreen now, so this branch leaves fullscreen.
        if (activity.stateFlag) {
            val fullscreenImage: ImageView = v as ImageView
            fullscreenImage.setImageResource(R.drawable.exo_controls_fullscreen_enter)
            activity.binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_back)
                ?.visibility = View.GONE
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            if (activity.supportActionBar != null)
                activity.supportActionBar?.show()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val mParams = activity.binding.playerView.layoutParams
            mParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // This is 200 dp converted to pixels, so at density 2.0 the player is 400 px high.
            mParams.height =
                (200 * activity.applicationContext.resources.displayMetrics.density).toInt()
            activity.binding.playerView.layoutParams = mParams
            activity.stateFlag = false
            fullscreenImage.tag = "false"
        } else {
            val fullscreenImage: ImageView = v as ImageView
            fullscreenImage.setImageResource(R.drawable.exo_controls_fullscreen_exit)
            activity.binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_back)
                ?.visibility = View.VISIBLE
            // These flags hide the status and navigation bars, and with the sticky flag an edge
            // swipe shows them only briefly.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if (activity.supportActionBar != null)
                activity.supportActionBar?.hide()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val mParams = activity.binding.playerView.layoutParams
            mParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            activity.binding.playerView.layoutParams = mParams
            activity.stateFlag = true
            fullscreenImage.tag = "true"
        }
    }


}
