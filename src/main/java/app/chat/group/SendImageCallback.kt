/*
 * Reports the send of an image-list message on LiveEventBus: success posts the body's remote image
 * URL on "share_success", or "" when the body is null, and an error posts its text on
 * "share_error".
 */
package app.chat.group

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SendImageCallback(
    private val message: EMMessage
) : EMCallBack {
    override fun onSuccess() {
        // A body that is neither null nor an image posts nothing on success.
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
