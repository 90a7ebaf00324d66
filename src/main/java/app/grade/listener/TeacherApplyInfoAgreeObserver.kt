package app.grade.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.grade.TeacherApplyInfoActivity
import com.solrivan.utils.ToastUtil

//更改协议选择的监听
class TeacherApplyInfoAgreeObserver(private val activity: TeacherApplyInfoActivity) : Observer<Any> {
    companion object {
        const val HAS_AGREE = 1//已同意协议
        const val DISAGREE = 0//未同意协议
    }

    override fun onChanged(aBoolean: Any) {
        //状态值不为0时变成0;状态值为0时变成1
        activity.loadingDialog.e()
        // Throws ClassCastException if the value is not a Boolean. On false nothing changes: no
        // toast, and the icon and agreeCheck stay as they are.
        if (aBoolean as Boolean) {
            ToastUtil.showText(activity, R.string.success_operate)
            if (activity.agreeCheck != DISAGREE) {
                activity.agreeCheck = DISAGREE
                activity.binding.applyIcon.setImageResource(R.drawable.ic_cb_select)
            } else {
                activity.agreeCheck = HAS_AGREE
                activity.binding.applyIcon.setImageResource(R.drawable.ic_cb_apply_default)
            }

            // Posts the value after the flip, always 0 or 1, so "agreeCheck" subscribers get the
            // new state.
            LiveEventBus.get<Any>("agreeCheck").post(activity.agreeCheck)
        }
    }
}
