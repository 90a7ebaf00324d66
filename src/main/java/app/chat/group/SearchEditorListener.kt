/*
 * Handles the search key of the history search field: the trimmed query is looked up in the
 * conversation database, results and keyword go to the adapter, and the keyboard is hidden. Other
 * actions return false, keeping their default handling.
 */
package app.chat.group

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.zalnovia.groupinfo.adapter.ChatHistoryAdapter
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter
import com.solrivan.hxim.HXGroupHistorySearchActivity

internal class SearchEditorListener(
    private val activity: HXGroupHistorySearchActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var result = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val key = activity.getBinding().queryInput.text.toString()
            // Trimming drops leading and trailing characters up to space, so "  hi\t" becomes "hi"
            // and a blank query skips the search.
            val keyword = key.trim { it <= ' ' }
            // 搜索并显示结果消息列表
            if (!TextUtils.isEmpty(keyword)) {
                // Searches upward from the current time with a null sender argument and at most
                // 100 results.
                val searchResults: MutableList<EMMessage> = activity.conversation.searchMsgFromDB(
                    keyword,
                    System.currentTimeMillis(),
                    100,
                    null,
                    EMConversation.EMSearchDirection.UP
                )
                // The adapter must be a ChatHistoryAdapter, since the cast throws otherwise; after
                // it, setData needs no null check.
                val messageAdapter: EaseBaseRecyclerViewAdapter<EMMessage>? =
                    activity.adapter
                (messageAdapter as ChatHistoryAdapter).keyword = keyword

                messageAdapter.setData(searchResults)
            }

            // 隐藏软键盘
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden even after an empty query, unless the window is set to keep
            // it hidden or no view has focus.
            if (activity.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && activity.currentFocus != null) imm.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            result = true
        }
        return result
    }
}
