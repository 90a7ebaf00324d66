/*
 * Ends the loading indicators of ThirdPartCategoryActivity on any change: load-more, refresh and
 * the loading dialog.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.ThirdPartCategoryActivity;

/**
 * 功能：页面加载状态观察者。
 */
public final class ThirdPartLoadingObserver2 implements Observer {
    /**
     * 设置外层类
     */
    public final ThirdPartCategoryActivity activity;

    /**
     * 页面加载状态观察者构造函数。
     *
     * @param activity 三级类目视图。
     */
    public ThirdPartLoadingObserver2(final ThirdPartCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(final Object t) {
        final ThirdPartCategoryActivity activity = this.activity;
        final int DEFAULT_INDEX = ThirdPartCategoryActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The value t is not read; only the change itself matters, so the source can emit any
        // type.
        activity.binding.refresh.finishLoadMore();
        activity.binding.refresh.finishRefresh();
        activity.loadingDialog.dismiss();
    }
}
