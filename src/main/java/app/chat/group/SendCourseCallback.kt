/*
 * Reports a course send on LiveEventBus: success posts an image body's URL, or "" for a null body,
 * then always posts true on "share_success"; an error posts its text on "share_error".
 */
package app.chat.group

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus

internal class SendCourseCallback(
    private val message: EMMessage
) : EMCallBack {
    /**
     * For the custom course body from GroupMessageSender, only the true event is posted.
     */
    override fun onSuccess() {
        if (message.body != null) {
            if (message.body is EMImageMessageBody) {
                val msgBod: EMImageMessageBody = message.body as EMImageMessageBody
                val imgUrl = msgBod.remoteUrl
                LiveEventBus.get<String>("share_success").post(imgUrl)
            }
        } else {
            LiveEventBus.get<String>("share_success").post("")
        }
        LiveEventBus.get<Boolean>("share_success").post(true)
    }

    override fun onError(code: Int, error: String) {
        LiveEventBus.get<String?>("share_error").post(error)
    }

    override fun onProgress(progress: Int, status: String?) {
    }

}
