/*
 * Receives one page of resources for ThirdPartCategoryActivity, ends the refresh and load-more
 * states, appends the page and switches between the list and an empty view. A page of fewer than
 * 18 items marks the end of the data: a page of 7 stops further loading, while a page of 18 clears
 * the no-more-data state. The empty view is inflated from its stub on first need and reused
 * afterwards.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hyphenate.easeui.R;
import com.solrivan.home.ThirdPartCategoryActivity;

import java.util.List;

/**
 * 功能：资源内容观察者。
 */
public final class ThirdPartCategoryObserver2 implements Observer {
    /**
     * 设置外层类
     */
    public final ThirdPartCategoryActivity activity;

    /**
     * 资源内容观察者构造函数。
     *
     * @param activity 三级类目视图。
     */
    public ThirdPartCategoryObserver2(final ThirdPartCategoryActivity activity) {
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
        final List resources = (List) t;
        final int DEFAULT_INDEX = ThirdPartCategoryActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadingDialog.dismiss();
        activity.binding.refresh.finishRefresh();
        // 不足一页时与满页时分别处理刷新控件状态。
        if (resources.size() < 18) {
            activity.binding.refresh.finishLoadMoreWithNoMoreData();
        } else {
            activity.binding.refresh.setNoMoreData(false);
            activity.binding.refresh.finishLoadMore();
        }
        // 添加到列表中。
        activity.resources.addAll(resources);
        // 判断数据是否为空。
        if (activity.resources.size() == 0) {
            // 隐藏列表。
            activity.binding.refresh.setVisibility(View.INVISIBLE);
            // 设置空视图。
            if (activity.emptyView == null) {
                // The stub is inflated only while emptyView is null; the result is kept on the
                // activity and reused on later empty results.
                final ViewStub viewStub = activity.binding.stubEmpty.getViewStub();
                activity.emptyView = viewStub == null ? null : viewStub.inflate();
                if (activity.emptyView != null) {
                    ImageView emptyImage = activity.emptyView.findViewById(R.id.iv_empty);
                    if (emptyImage != null) {
                        emptyImage.setImageResource(R.drawable.ic_empty_data);
                    }
                    TextView emptyText = activity.emptyView.findViewById(R.id.tv_empty);
                    if (emptyText != null) {
                        emptyText.setText(activity.getString(R.string.empty_no_data));
                    }
                }
            }
            // Null here means the stub could not be inflated, and then nothing is shown in place
            // of the hidden list.
            if (activity.emptyView != null) {
                activity.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // 显示列表。
            activity.binding.refresh.setVisibility(View.VISIBLE);
            // 隐藏空视图。
            if (activity.emptyView != null) {
                activity.emptyView.setVisibility(View.GONE);
            }
            if (activity.resourceAdapter != null) {
                // The adapter is notified only when the list is non-empty; an empty result leaves
                // it as it was.
                activity.resourceAdapter.notifyDataSetChanged();
            }
        }
    }
}
