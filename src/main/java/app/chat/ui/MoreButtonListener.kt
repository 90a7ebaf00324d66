/*
 * This click handler takes no action of its own: it switches the given fragment's input back to
 * text state and shows the mute hint.
 */
package app.chat.ui

import android.view.View
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

internal class MoreButtonListener(private val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.chatLayout.getChatInputMenu().getPrimaryMenu().showTextStatus()
        ToastUtil.showText(fragment.mContext, fragment.getString(R.string.hint_mute))
    }
}
