/*
 * Customizes the library chat screen: on view setup it reads fragment arguments and a stored
 * client type to decide whether the input menu is shown and which input paths are muted, then
 * restyles the send button. Data setup replaces the extend menu with picture and camera items,
 * restores an unsent draft, and subscribes observer objects to event-bus channels for the lifetime
 * of the view. Bubble taps on image, custom, voice and video messages are routed by message
 * attributes to in-app routes, and long-press menus are trimmed by message age and type. When the
 * host is finishing, a stop saves the current input as the draft that data setup later restores.
 */
package app.chat.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.model.RecordImModel
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.manager.EasePreferenceManager
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper
import com.hyphenate.easeui.modules.menu.MenuItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.EnumImageType
import com.solrivan.teacher.R
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import org.json.JSONArray

/**
 * The fragment is its own chat layout, popup menu and pre-send listener, and the fields below hold
 * launch state from arguments and storage that the bubble routing consults.
 */
@Suppress("FieldCanBeLocal")
class ChatFragment : EaseChatFragment(), OnChatLayoutListener, OnMenuChangeListener,
    OnAddMsgAttrsBeforeSendEvent {

    /**
     * This holds the lazy delegate itself rather than the model, so readers must go through its
     * value.
     */
    @JvmField
    val viewModel = viewModels<RecordImModel>()
    /**
     * This stays null until initView runs, and only a true value blocks video and voice playback
     * on bubble taps.
     */
    private var fromLiving: Boolean? = null
    /**
     * This is set from the class_id argument in initView, and is null when the argument is absent.
     */
    @JvmField
    var classId: String? = null
    /**
     * onActivityResult matches this code before accepting a returned username for an at-mention.
     */
    private val requestCode = 15
    /**
     * It defaults to 1 and is overwritten from the sp_device store in initView; 1 selects the mute
     * rules and the school routes, and any other value selects the teacher routes.
     */
    @JvmField
    var clientType: Int = 1

    /**
     * This is a depth-first walk of the view tree that gives each view with the btn_more id the
     * mute-hint click listener, replacing its previous one; matched views are not searched
     * further, and views that are not groups end the recursion.
     */
    private fun bindMoreButton(view: View) {
        if (view is ViewGroup) {
            val vg = view
            var i = 0
            val count = vg.childCount
            while (i < count) {
                val child = vg.getChildAt(i)
                if (child.id == R.id.btn_more) {
                    child.setOnClickListener(MoreButtonListener(this))
                } else {
                    bindMoreButton(child)
                }
                i++
            }
        }
    }

    override fun initView() {
        super.initView()
        activity?.also {
            val color = ContextCompat.getColor(it, R.color.white)
            chatLayout.setBackgroundColor(color)
        }
        // With no arguments bundle this becomes null, which the later checks treat the same as
        // false.
        fromLiving = arguments?.getBoolean("from_living", false)
        clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1)
        classId = arguments?.getString("class_id", null)
        // Only client type 1 is subject to the per-channel mute flags; other types keep the input
        // menu as the base class set it up.
        if (clientType == 1) {
            // Each flag reads 0 when absent, and 0 means that channel is muted; a null arguments
            // bundle makes all three null, so the menu is shown with nothing muted.
            val mute_text = arguments?.getInt("mute_text", 0)
            val mute_voice = arguments?.getInt("mute_voice", 0)
            val mute_image = arguments?.getInt("mute_image", 0)
            // With text 0, voice 0 and image 0, the whole input menu is hidden.
            if (mute_voice == 0 && mute_text == 0 && mute_image == 0) {
                //隐藏
                chatLayout.getChatInputMenu().setVisibility(View.GONE)
            } else {
                //显示
                chatLayout.getChatInputMenu().setVisibility(View.VISIBLE)
                // With text muted, the edit field cannot take focus and each primary-menu action
                // except the extend toggle shows the mute hint, while the focus and typing
                // callbacks do nothing.
                if (mute_text == 0) {
                    //禁言
                    chatLayout.getChatInputMenu().getPrimaryMenu().editText.also {
                        it.isFocusable = false
                    }
                    chatLayout.getChatInputMenu().getPrimaryMenu()
                        .setEaseChatPrimaryMenuListener(object : EaseChatPrimaryMenuListener {
                            override fun onToggleTextBtnClicked() {
                                ToastUtil.showText(mContext, getString(R.string.hint_mute))
                            }

                            override fun onSendBtnClicked(content: String?) {
                                ToastUtil.showText(mContext, getString(R.string.hint_mute))
                            }

                            override fun onToggleVoiceBtnClicked() {
                                // The menu switches back to the text state before showing the
                                // hint, so the voice panel does not stay open.
                                chatLayout.getChatInputMenu().getPrimaryMenu().showTextStatus()
                                ToastUtil.showText(mContext, getString(R.string.hint_mute))
                            }

                            override fun onEditTextClicked() {
                                chatLayout.getChatInputMenu().getPrimaryMenu().showTextStatus()
                                ToastUtil.showText(mContext, getString(R.string.hint_mute))
                            }

                            // The extend toggle still works, so the picture items stay reachable
                            // when only text is muted.
                            override fun onToggleExtendClicked(isFocus: Boolean) {
                                chatLayout.getChatInputMenu().showExtendMenu(isFocus)
                            }

                            override fun onToggleEmojiconClicked(isFocus: Boolean) {
                                chatLayout.getChatInputMenu().getPrimaryMenu().showTextStatus()
                                ToastUtil.showText(mContext, getString(R.string.hint_mute))
                            }

                            override fun onEditTextHasFocus(isFocus: Boolean) {

                            }

                            override fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int) {

                            }

                            override fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean {
                                ToastUtil.showText(mContext, getString(R.string.hint_mute))
                                // Returning true reports the touch as handled by this listener.
                                return true
                            }
                        })
                }
                // With images muted, the more button anywhere inside the input menu is rebound to
                // show the mute hint.
                if (mute_image == 0) {
                    bindMoreButton(chatLayout.getChatInputMenu())
                }
            }
        }
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The app selector becomes the send button background; with no attached context, the
        // drawable passed is null.
        chatLayout.getChatInputMenu().getPrimaryMenu().setSendButtonBackground(
            context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.hx_chat_send_btn_selector
                )
            }
        )
        // The send button width is fixed at 70 dp converted to pixels; the !! throws if the input
        // menu has no btn_send view.
        chatLayout.getChatInputMenu().findViewById<Button>(R.id.btn_send)!!.layoutParams.width =
            ScreenUtil.dp2px(mContext, 70f)
    }

    override fun initData() {
        super.initData()
        chatLayout.getChatInputMenu().getChatExtendMenu().also {
            // Clearing first drops the base items, so only the two items registered below remain.
            it.clear()
            it.registerMenuItem(
                R.string.attach_picture,
                R.drawable.ease_chat_image_selector,
                R.id.extend_item_picture
            )
            it.registerMenuItem(
                R.string.attach_take_pic,
                R.drawable.ease_chat_takepic_selector,
                R.id.extend_item_take_picture
            )
            // The fragment itself opens the picture picker or the camera for these two items.
            it.setEaseChatExtendMenuItemClickListener(this)
        }
        //设置未发送的消息
        chatLayout.getChatInputMenu().getPrimaryMenu().getEditText()
            .setText(EasePreferenceManager.getInstance().getUnSendMsgInfo(conversationId))
        // This announces a message change on the bus as soon as the chat data is set up; this
        // fragment also observes that channel below.
        LiveEventBus.get<Any>("message_change").post(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))

        // Every registration is bound to viewLifecycleOwner, so observers stop with the view and a
        // recreated view registers fresh ones.
        LiveEventBus.get("message_call_save", Boolean::class.java).observe(viewLifecycleOwner, BooleanRefreshObserver(this) as Observer<Boolean>)
        //会话删除
        LiveEventBus.get("conversation_delete", EaseEvent::class.java).observe(viewLifecycleOwner, MessageRefreshObserver(this) as Observer<EaseEvent>)
        //回复消息状态修改之后
        LiveEventBus.get("message_change", EaseEvent::class.java).observe(viewLifecycleOwner, LatestRefreshObserver(this) as Observer<EaseEvent>)
        //设置消息状态已读
        LiveEventBus.get("conversation_read", EaseEvent::class.java).observe(viewLifecycleOwner, LatestMessageObserver(this) as Observer<EaseEvent>)
        //通讯录更新
        LiveEventBus.get("contact_add", EaseEvent::class.java).observe(viewLifecycleOwner, ChatListRefreshObserver(this) as Observer<EaseEvent>)
        LiveEventBus.get("contact_update", EaseEvent::class.java).observe(viewLifecycleOwner, MessageListObserver(this) as Observer<EaseEvent>)
        // This one is also tied to the view lifecycle, so each view registers it once.
        LiveEventBus.get<Any>("send_image_url").observe(viewLifecycleOwner, SendCommandObserver(this) as Observer<Any>)
    }

    /**
     * The result is true for image, voice and video taps and false for null, custom or other
     * types, and also for an image work whose class id reads as -1.
     */
    override fun onBubbleClick(message: EMMessage?): Boolean {
        if (message == null) {
            return false
        }
        if (message.getType() == EMMessage.Type.IMAGE) {
            //作品
            if (!StringUtil.isEmpty(message.getStringAttribute("topClassifyId", ""))) {
                // The defaults stand in for absent attributes: -1 for the class id, 0 for
                // platformFlag, and 1 for both type and imageType.
                val topClassifyId = message.getIntAttribute("topClassifyId", -1)
                val resourceId = message.getStringAttribute("resourceId", "")
                val weike = message.getIntAttribute("platformFlag", 0)
                val cover = message.getStringAttribute("cover", "")
                val type = message.getIntAttribute("type", 1)
                val typeImage = message.getIntAttribute("imageType", 1)
                //跳转详情
                if (topClassifyId == -1) {
                    // Without a class id, the work cannot be routed, so the tap is left unhandled.
                    return false
                }
                // type picks the route: 1 uses the image, book or teach route chosen by imageType,
                // 2 and 7 the video route, 3 the web description route and 4 the image route;
                // other values navigate nowhere but still return true.
                when (type) {
                    1 -> {
                        if (typeImage == EnumImageType.CATEGORY_SINGLE_IMAGE_SINGLE.type) {
                            ARouter.getInstance().build("/home/imageDetail").withString("bean_id", resourceId)
                                .withString("cover", cover).withBoolean("is_collect", false).withInt("weike", weike)
                                .withInt("from_im", 1).withInt("image_type", 1).navigation()
                        } else if (typeImage == EnumImageType.CATEGORY_SINGLE_IMAGE_MORE.type) {
                            ARouter.getInstance().build("/home/bookDetail").withInt("category_id", topClassifyId)
                                .withInt("weike", weike).withString("bean_id", resourceId).withInt("from_im", 1).navigation()
                        } else if (typeImage == EnumImageType.CATEGORY_MORE_IMAGE_MORE.type) {
                            ARouter.getInstance().build("/home/teachDetail").withInt("weike", weike)
                                .withString("bean_id", resourceId).withInt("category_id", topClassifyId).withInt("from_im", 1).navigation()
                        } else {
                            // An unmatched imageType falls back to the message's own image, whose
                            // remote URL is prefixed with the stored domain_image value.
                            val imageMessageBody = message.body as EMImageMessageBody
                            val aimage = MMKV.defaultMMKV().decodeString("domain_image") + imageMessageBody.getRemoteUrl()
                            ARouter.getInstance().build("/home/imageDetail").withString("cover", aimage)
                                .withInt("from_im", 1).navigation()
                        }
                    }
                    2, 7 -> {
                        if (fromLiving == true) {
                            ToastUtil.showText(mContext, R.string.living_not_play)
                        } else {
                            ARouter.getInstance().build("/home/videoDetail").withInt("category_id", topClassifyId)
                                .withInt("weike", weike).withString("cover", cover).withInt("from_im", 1)
                                .withString("bean_id", resourceId).navigation()
                        }
                    }
                    3 -> {
                        ARouter.getInstance().build("/home/webDesc").withString("bean_id", resourceId)
                            .withInt("from_im", 1).withInt("category_id", topClassifyId).navigation()
                    }
                    4 -> {
                        ARouter.getInstance().build("/home/imageDetail").withString("bean_id", resourceId)
                            .withString("cover", cover).withBoolean("is_collect", false).withInt("weike", weike)
                            .withInt("from_im", 1).withInt("image_type", 1).navigation()
                    }
                }
            } else if (!StringUtil.isEmpty(message.getStringAttribute("workId", ""))) {
                //作业
                val workId = message.getStringAttribute("workId", "")
                if (!StringUtil.isEmpty(workId)) {
                    // Client type 1 opens the school work page; others open the teacher page with
                    // from_im set.
                    if (clientType == 1) {
                        ARouter.getInstance().build("/school/workDetail").withString("bean_id", workId).navigation()
                    } else {
                        ARouter.getInstance().build("/teacher/workDetail").withString("bean_id", workId).withInt("from_im", 1).navigation()
                    }
                }
            } else if (!StringUtil.isEmpty(message.getStringAttribute("videoUrl", ""))) {
                //视频
                ARouter.getInstance().build("/home/videoPlayer")
                    .withString("resource_url", message.getStringAttribute("videoUrl", "")).navigation()
            } else if (!StringUtil.isEmpty(message.getStringAttribute("imgUrls", ""))) {//绘本和课件
                // The attribute holds a JSON array whose elements are added in their string form;
                // for example, 3 entries open the image route, while 5 or more open the book route
                // with the title. Text that is not a JSON array makes the constructor throw
                // JSONException out of this handler.
                val imgUrls = message.getStringAttribute("imgUrls")
                val array = JSONArray(imgUrls)
                val list = ArrayList<String>()
                var j = 0
                val size = array.length()
                while (j < size) {
                    val jsonObject = array.get(j)
                    list.add(jsonObject.toString())
                    j++
                }
                if (list.size >= 5) {
                    val coursTitle = message.getStringAttribute("title", "")
                    ARouter.getInstance().build("/home/bookDetail")
                        .withInt("from_cloud", 1)
                        .withStringArrayList("resource_url", list)
                        .withString("title", coursTitle).navigation()
                } else {
                    ARouter.getInstance().build("/home/imageDetail").withStringArrayList("resource_url", list)
                        .navigation()
                }
            } else {
                //消息中的图片
                val body = message.body as EMImageMessageBody
                // A plain image message builds its URL the same way as the fallback above, but
                // passes from_im as 0.
                val aimage = MMKV.defaultMMKV().decodeString("domain_image") + body.getRemoteUrl()
                ARouter.getInstance().build("/home/imageDetail").withString("cover", aimage).withInt("from_im", 0)
                    .withInt("image_type", 1).navigation()
            }
            // Every image branch reaches this line except the missing class id case.
            return true
        } else if (message.getType() == EMMessage.Type.CUSTOM) {
            //自定义事件
            val body = message.body as EMCustomMessageBody
            // The custom event name selects the work or course page, with the id read from params;
            // an absent id is passed to the route as null. This branch always ends in the final
            // return false, even after navigating, and any other event name does nothing.
            if (body.event().equals("work"))    // 作业
            {
                val workId = body.getParams()["workId"] as String?
                if (clientType == 1) {
                    ARouter.getInstance().build("/school/workDetail").withString("bean_id", workId)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/teacher/workDetail").withInt("from_im", 1)
                        .withString("bean_id", workId).navigation()
                }
            } else if (body.event().equals("course"))//课程
            {
                val workId = body.getParams()["courseId"] as String?
                if (clientType == 1) {
                    ARouter.getInstance().build("/school/courseDetail").withString("bean_id", workId)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/teacher/courseDetail").withInt("from_im", 1)
                        .withString("bean_id", workId).navigation()
                }
            }
        } else if (message.getType() == EMMessage.Type.VOICE || message.getType() == EMMessage.Type.VIDEO) {
            // Voice and video taps are always reported as handled, and inside a live session the
            // hint is shown.
            if (fromLiving == true) {
                ToastUtil.showText(mContext, R.string.living_not_play)
            }
            return true
        }
        return false
    }

    /**
     * Only a successful result with data for this fragment's request code inserts the returned
     * username as an at-mention.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        if (requestCode == this.requestCode) {
            val username = data.getStringExtra("username")
            chatLayout.inputAtUsername(username, false)
        }
    }

    /**
     * Chat errors and the other side's typing produce no UI here.
     */
    override fun onChatError(code: Int, errorMsg: String?) {

    }

    override fun onOtherTyping(action: String?) {
    }

    /**
     * Delete asks for confirmation and hands the message to DeleteMessageListener; forward and
     * recall are claimed as handled with no action here, and any other item returns false to the
     * caller.
     */
    override fun onMenuItemClick(item: MenuItemBean, message: EMMessage): Boolean {
        when (item.itemId) {
            R.id.action_chat_delete -> {
                val builder = AlertDialog.Builder(mContext)
                builder.setTitle("")
                builder.setMessage(getString(R.string.delete_message_hint))
                builder.setPositiveButton(getString(com.hyphenate.easeui.R.string.sure), DeleteMessageListener(this, message))
                builder.setNegativeButton(getString(com.hyphenate.easeui.R.string.cancel), DismissClickListener.INSTANCE)
                builder.show()
                return true
            }
            R.id.action_chat_forward -> {
                return true
            }
            R.id.action_chat_recall -> return true
            else -> return false
        }
    }

    /**
     * Recall is hidden once a message is more than 120000 ms (2 × 60 × 1000) past its time.
     * Forward is hidden first and shown again only for text and image messages.
     */
    override fun onPreMenu(helper: EasePopupWindowHelper, message: EMMessage) {
        if (System.currentTimeMillis() - message.getMsgTime() > 2 * 60 * 1000) {
            helper.findItemVisible(R.id.action_chat_recall, false)
        }
        val type = message.getType()
        helper.findItemVisible(R.id.action_chat_forward, false)
        if (type == EMMessage.Type.TXT || type == EMMessage.Type.IMAGE) {
            helper.findItemVisible(R.id.action_chat_forward, true)
            return
        }
    }

    override fun onStop() {
        super.onStop()
        // The draft is saved only when the host context reports finishing, so a stop for
        // backgrounding saves nothing; initData restores the draft by conversation id.
        if (mContext != null && mContext.isFinishing() && chatLayout.getChatInputMenu() != null) {
            EasePreferenceManager.getInstance().saveUnSendMsgInfo(conversationId, chatLayout.getInputContent())
        }
    }

    companion object {
        const val NONE = 0
    }
}
