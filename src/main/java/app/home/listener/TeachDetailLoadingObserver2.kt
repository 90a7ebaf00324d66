package app.home.listener

import androidx.lifecycle.Observer

import app.helper.CommonHelper
import com.solrivan.home.TeachDetailActivity
import com.solrivan.utils.ToastUtil

/**
 * 加载结果：满足条件时以 Toast 提示返回内容
 */
class TeachDetailLoadingObserver2(private val activity: TeachDetailActivity) : Observer<Any?> {

    override fun onChanged(loadData: Any?) {
        with(activity) {
            // The toast shows only when CommonHelper.dismissAndMeasure returns a positive value for this
            // dialog and result.
            if (CommonHelper.dismissAndMeasure(loadingDialog, loadData) > 0) {
                ToastUtil.showText(this, loadData.toString())
            }
        }
    }
}
