/*
 * Builds group-chat messages and sends them through the Hyphenate chat manager: custom bodies for
 * a course or a piece of work, and image messages carrying share, cover or image-list attributes.
 * Each message gets its own status callback before sending, and those callbacks report the outcome
 * on the LiveEventBus channels "share_success" and "share_error". One instance is shared through
 * the lazily created companion instance, and the class keeps no state between calls, so the send
 * methods can be called in any order.
 */
package app.chat.group

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import java.io.File
import java.util.HashMap

class GroupMessageSender {

    /**
     * Sends a custom message with event "course" whose params carry courseId, title and subtitle;
     * SendCourseCallback reports the outcome and also posts true.
     */
    fun sendCourse(title: String, subtitle: String, groupId: String, courseId: String) {
        // 发送课程信息
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val customBody = EMCustomMessageBody("course")
        val params: MutableMap<String, String> = HashMap()
        params["courseId"] = courseId
        params["title"] = title
        params["subtitle"] = subtitle
        customBody.setParams(params)
        message.to = groupId
        message.body = customBody
        message.chatType = EMMessage.ChatType.GroupChat
        // The callback is attached before sendMessage so the send outcome of this message reaches
        // it.
        message.setMessageStatusCallback(SendCourseCallback(message))
        EMClient.getInstance().chatManager().sendMessage(message)

    }

    /**
     * Sends the file as a group image message with the share fields stored as message attributes;
     * title may be null. When the SDK returns no message, an empty string is posted on
     * "share_error" and nothing is sent.
     */
    fun sendShareImage(
        file: File, groupId: String,
        topClassifyId: Int,
        resourceId: String,
        imageType: Int,
        cover: String,
        type: Int,
        title: String?,
        platformFlag: Int
    ) {
        val message =
            EMMessage.createImageSendMessage(file.absolutePath, false, groupId)
        if (message != null) {
            message.chatType = EMMessage.ChatType.GroupChat
            message.setAttribute("topClassifyId", topClassifyId)
            message.setAttribute("resourceId", resourceId)
            message.setAttribute("cover", cover)
            message.setAttribute("title", title)
            message.setAttribute("type", type)
            message.setAttribute("imageType", imageType)
            message.setAttribute("platformFlag", platformFlag)
            message.setMessageStatusCallback(ShareResourceCallback(message))
            EMClient.getInstance().chatManager().sendMessage(message)
        } else {
            LiveEventBus.get<String>("share_error").post("")
        }
    }

    /**
     * Like sendShareImage, but imageType and type are fixed at 1 and 4, the caller's flag is
     * stored under "platformFlag", and no title or resourceId is set.
     */
    fun sendCoverImage(
        file: File, topClassifyId: Int,
        groupId: String, cover: String,
        flag: Int
    ) {
        val message =
            EMMessage.createImageSendMessage(file.absolutePath, false, groupId)
        if (message != null) {
            message.chatType = EMMessage.ChatType.GroupChat
            message.setAttribute("topClassifyId", topClassifyId)
            message.setAttribute("imageType", 1)
            message.setAttribute("type", 4)
            message.setAttribute("platformFlag", flag)
            message.setAttribute("cover", cover)
            message.setMessageStatusCallback(ShareCoverCallback(message))
            EMClient.getInstance().chatManager().sendMessage(message)
        } else {
            LiveEventBus.get<String>("share_error").post("")
        }
    }

    /**
     * Sends nothing and posts no event when any argument is null or empty; a title of "" returns
     * at once.
     */
    fun sendWork(title: String?, youClassId: String?, workId: String?) {
        if (title.isNullOrEmpty() || youClassId.isNullOrEmpty() || workId.isNullOrEmpty()) {
            return
        }
        // 发送作业
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val customBody = EMCustomMessageBody("work")
        // After the isNullOrEmpty checks the compiler treats all three arguments as non-null
        // String, which this String-valued map needs.
        val params: MutableMap<String, String> = HashMap()
        params["workId"] = workId
        params["title"] = title
        customBody.setParams(params)
        // The work message is addressed to youClassId and sent as a group chat.
        message.to = youClassId
        message.body = customBody
        message.chatType = EMMessage.ChatType.GroupChat
        message.setMessageStatusCallback(SendWorkCallback(message))
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * Sends one image file and attaches the image strings, in list order, as a JSON array under
     * "imgUrls". Unlike the other image methods, a null message posts no "share_error" event.
     */
    fun sendImages(
        file: File,
        images: ArrayList<String>,
        groupId: String,
        title: String?
    ) {
        val message =
            EMMessage.createImageSendMessage(file.absolutePath, false, groupId)
        if (message != null) {
            message.chatType = EMMessage.ChatType.GroupChat
            val jsonArray = JSONArray()
            for (item in images) {
                jsonArray.put(item)
            }
            message.setAttribute("imgUrls", jsonArray)
            message.setAttribute("title", title)
            message.setMessageStatusCallback(SendImageCallback(message))
            EMClient.getInstance().chatManager().sendMessage(message)
        }

    }

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first accesses share the single GroupMessageSender
         * built by InstanceFactory.
         */
        private val lazyInstance: Lazy<GroupMessageSender> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory)

        /**
         * JvmStatic exposes this getter as a static method for Java callers.
         */
        @JvmStatic
        val instance: GroupMessageSender by lazyInstance

        /**
         * Exposes the companion object itself as a static Java field.
         */
        @JvmField
        val companion = this
    }
}
