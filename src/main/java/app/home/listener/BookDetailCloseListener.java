package app.home.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.home.BookDetailActivity;

/**
 * 功能：书籍详情关闭监听器。
 */
public final class BookDetailCloseListener implements View.OnClickListener {
    /**
     * 设置外层类
     */
    public final BookDetailActivity activity;

    /**
     * 书籍详情关闭监听器构造函数。
     *
     * @param activity 书籍详情视图。
     */
    public BookDetailCloseListener(final BookDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(final View v) {
        final Activity activity = this.activity;
        final int DEFAULT_FLAG = BookDetailActivity.NO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Closes the book detail screen on click. The clicked view is ignored and no result is
        // set.
        activity.finish();
    }
}
