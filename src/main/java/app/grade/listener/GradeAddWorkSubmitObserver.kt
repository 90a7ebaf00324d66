/*
 * Closes the add-work screen with RESULT_OK once the server answers with the new work id. An empty
 * id closes the page straight away. A non-empty id is sent to the group chat as a work message
 * when the chat client is already logged in. Otherwise the client logs in with hxAccount as both
 * name and password, and AddWorkMessageCallback is given the id to carry on.
 */
package app.grade.listener

import android.app.Activity
import androidx.lifecycle.Observer
import app.chat.group.GroupMessageSender
import com.hyphenate.chat.EMClient
import com.solrivan.grade.GradeAddWorkActivity
import com.solrivan.utils.ToastUtil

class GradeAddWorkSubmitObserver(private val activity: GradeAddWorkActivity) : Observer<Any> {

    override fun onChanged(response: Any) {
        // The response must be a String; any other type throws ClassCastException here.
        val workAddId = response as String
        activity.loadingDialog.onDismiss()
        if (workAddId.isNotEmpty()){
            /**
             * 创建成功关闭当前页面,创建作业时先判断环信是否登录,没有登录则先登录
             */
            if (EMClient.getInstance().isLoggedInBefore){
                // With a null conversationId no message is sent, but the toast, result and finish
                // still run.
                activity.conversationId?.let {
                    GroupMessageSender.instance
                        .sendWork(
                            activity.binding.phoneInput.text.toString(),
                            it,
                            workAddId
                        )
                }
                ToastUtil.showText(activity,com.hyphenate.easeui.R.string.success_add_work)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }else{
                EMClient.getInstance().login(activity.hxAccount,activity.hxAccount,
                    AddWorkMessageCallback(activity,workAddId))
            }
        }else{
            //直接关闭页面
            ToastUtil.showText(activity,com.hyphenate.easeui.R.string.success_add_work)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
