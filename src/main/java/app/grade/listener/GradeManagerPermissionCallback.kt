/*
 * Handles the permission result before the class group's chat details are opened. If any
 * permission is denied, a toast appears. Its wording is about voice when RECORD_AUDIO was among
 * the requested keys, whatever its own result. When every permission is granted but groupInfo is
 * null, the group info is fetched again by beanId and an error toast appears. Otherwise the group
 * detail opens at once if the chat client is logged in, or GradeManagerImCallback handles it after
 * a login that uses imMemberId as both name and password.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.hyphenate.chat.EMClient
import com.solrivan.grade.GradeManagerActivity
import com.solrivan.utils.ToastUtil

class GradeManagerPermissionCallback(private val activity: GradeManagerActivity)  : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>>{
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.containsValue(false)){
            if (result.containsKey("android.permission.RECORD_AUDIO")){
                ToastUtil.showText(activity,com.hyphenate.easeui.R.string.permissions_voice_im)
            }else{
                ToastUtil.showText(activity,com.hyphenate.easeui.R.string.permission_im)
            }
        }else{
            if (activity.groupInfo == null){
                activity.beanId?.let { activity.viewModel.getHXInfo(it) }
                ToastUtil.showText(activity,com.solrivan.teacher.R.string.error_hx_info)
            }else{
                if (EMClient.getInstance().isLoggedInBefore){
                    activity.openGroupDetail()
                }else{
                    EMClient.getInstance().login(activity.groupInfo!!.imMemberId,
                        activity.groupInfo!!.imMemberId,GradeManagerImCallback(activity))
                }
            }
        }
    }
}
