package app.home.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.home.SearchContentActivity;

/**
 * 功能：搜索关闭监听。
 */
public final class SearchCloseListener implements View.OnClickListener {
    /**
     * 设置外层类
     */
    public final SearchContentActivity activity;

    /**
     * 搜索关闭监听构造函数。
     *
     * @param activity 搜索视图。
     */
    public SearchCloseListener(final SearchContentActivity activity) {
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
        final int ZERO = SearchContentActivity.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Closes the search screen on click. The clicked view is ignored and no result is set.
        activity.finish();
    }
}
