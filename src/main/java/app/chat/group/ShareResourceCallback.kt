/*
 * Reports the send of a shared resource image on LiveEventBus: the remote URL of an image body, or
 * "" when the body is null, goes to "share_success", and an error's text goes to "share_error".
 */
package app.chat.group

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus

internal class ShareResourceCallback(
    private val message: EMMessage
) : EMCallBack {
    override fun onSuccess() {
        // A non-null body that is not an image leads to no success event.
        if (message.body != null) {
            if (message.body is EMImageMessageBody) {
                val msgBod: EMImageMessageBody =
                    message.body as EMImageMessageBody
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
