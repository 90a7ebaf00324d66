package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.TeachDetailActivity;

/**
 * 功能：加载状态观察者。
 */
public final class TeachDetailLoadingObserver implements Observer {
    /**
     * 设置外层类
     */
    public final TeachDetailActivity activity;

    /**
     * 加载状态观察者构造函数。
     *
     * @param activity 教学详情视图。
     */
    public TeachDetailLoadingObserver(final TeachDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(final Object t) {
        final TeachDetailActivity activity = this.activity;
        final int DEFAULT_FLAG = TeachDetailActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any emitted value, including null, leads to this same call. The payload is never read.
        activity.loadingDialog.dismiss();
    }
}
