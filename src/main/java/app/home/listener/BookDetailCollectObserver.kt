package app.home.listener

import androidx.lifecycle.Observer

import com.hyphenate.easeui.R
import com.solrivan.home.BookDetailActivity
import com.solrivan.utils.ToastUtil

/**
 * 收藏结果：关闭加载框，切换收藏状态并更新收藏图标
 */
class BookDetailCollectObserver(val activity: BookDetailActivity) : Observer<Boolean?> {

    /**
     * The emitted value is ignored. Each emission flips collectFlag, so a null collectFlag state
     * counts as not collected and becomes true.
     */
    override fun onChanged(loadData: Boolean?) {
        with(activity) {
            loadingDialog.dismiss()
            if (collectFlag == true) {
                collectFlag = false
                ToastUtil.showText(this, R.string.cancel_collect)
                binding.coverImage.setImageResource(R.drawable.bg_collect_default)
            } else {
                collectFlag = true
                ToastUtil.showText(this, R.string.success_collect)
                binding.coverImage.setImageResource(R.drawable.bg_collect_select)
            }
        }
    }
}
