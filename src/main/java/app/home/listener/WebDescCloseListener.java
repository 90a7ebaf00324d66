package app.home.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.home.WebDescActivity;

/**
 * 功能：关闭按钮监听器。
 */
public final class WebDescCloseListener implements View.OnClickListener {
    /**
     * 设置外层类
     */
    public final WebDescActivity activity;

    /**
     * 关闭按钮监听器构造函数。
     *
     * @param activity 网页视图。
     */
    public WebDescCloseListener(final WebDescActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(final View v) {
        // This only finishes the activity. The clicked view is ignored and no result is set.
        final Activity activity = this.activity;
        final int NO_POSITION = WebDescActivity.NO_POSITION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
