/*
 * Dialog click handler that closes the dialog, then asks the Hyphenate chat manager to delete the
 * conversation with the given id, passing true, and shows a success toast only when that call
 * returns true.
 */
package app.chat.group

import android.content.DialogInterface
import com.hyphenate.chat.EMClient
import com.solrivan.hxim.HXGroupInfoActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

internal class ClearConversationListener(
    private val conversationId: String,
    private val activity: HXGroupInfoActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (EMClient.getInstance().chatManager().deleteConversation(
                conversationId, true
            )
        ) {
            ToastUtil.showText(
                activity,
                R.string.success_clear_all
            )
        }
    }
}
