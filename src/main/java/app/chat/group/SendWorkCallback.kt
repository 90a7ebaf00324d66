/*
 * Reports a work send on LiveEventBus: an image body's remote URL or, for a null body, "" goes to
 * "share_success", and an error's text goes to "share_error".
 */
package app.chat.group

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SendWorkCallback(
    private val message: EMMessage
) : EMCallBack {
    override fun onSuccess() {
        // The custom work body from GroupMessageSender.sendWork is neither null nor an image, so a
        // successful work send posts nothing.
        if (message.body != null) {
            if (message.body is EMImageMessageBody) {
                val msgBod: EMImageMessageBody = message.body as EMImageMessageBody
                val imgUrl = msgBod.remoteUrl
                LiveEventBus.get<String>("share_success").post(imgUrl)
            }
        } else {
            LiveEventBus.get<String>("share_success").post("")
        }
    }

    override fun onError(code: Int, error: String) {
        LiveEventBus.get<String?>("share_error").post(error)
    }

    override fun onProgress(progress: Int, status: String?) {
    }

}
