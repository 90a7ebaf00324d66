/*
 * Opens FilterCategoryActivity from WebListActivity and forwards the extras of the current intent,
 * so the filter screen starts with the arguments the list screen received.
 */
package app.home.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrivan.home.FilterCategoryActivity;
import com.solrivan.home.WebListActivity;

/**
 * 功能：数据筛选监听器。
 */
public final class WebListFilterListener implements View.OnClickListener {
    /**
     * 设置外层类
     */
    public final WebListActivity activity;

    /**
     * 数据筛选监听器构造函数。
     *
     * @param activity 网页列表视图。
     */
    public WebListFilterListener(final WebListActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;
        final int DEFAULT_POSITION = WebListActivity.DEFAULT_POSITION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // 资源滤镜视图。
        final Intent intent = new Intent(activity, FilterCategoryActivity.class);
        // Intent.getExtras returns null when there are no extras, and then the filter screen
        // starts without any.
        if (activity.getIntent() != null) {
            if (activity.getIntent().getExtras() != null) {
                // 添加额外参数。
                intent.putExtras(activity.getIntent().getExtras());
            }
        }
        // The list screen is not finished here and stays below the filter screen.
        activity.startActivity(intent);
    }
}
