package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.BookDetailActivity;

/**
 * 功能：加载状态观察者。
 */
public final class BookDetailLoadingObserver implements Observer {
    /**
     * 设置外层类
     */
    public final BookDetailActivity activity;

    /**
     * 加载状态观察者构造函数。
     *
     * @param activity 书籍详情视图。
     */
    public BookDetailLoadingObserver(final BookDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(final Object t) {
        final BookDetailActivity activity = this.activity;
        final int DEFAULT_FLAG = BookDetailActivity.NO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any emitted value, including null, leads to this same call. The payload is never read.
        activity.loadingDialog.dismiss();
    }
}
