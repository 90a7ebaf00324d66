/*
 * Shows a sort popup with two tappable rows, one for time and one for view count. Each row gets
 * its own click listener, which also receives the inflated content view. The constructor builds
 * the layout through onCreateContentView, and once setContentView runs, onViewCreated looks up and
 * wires the rows. A caller sets listener to receive the chosen sort as an int type.
 */
package com.solrivan.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.home.popup.listener.SortFirstOptionListener;
import app.home.popup.listener.SortSecondOptionListener;

import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class PopSortDialog extends BasePopupWindow {

    // 内部变量
    public TextView sortTimeText;
    public TextView sortLookText;
    public View sortTimeLayout; // 时间排序布局
    public View sortLookLayout; // 浏览量排序布局
    public SortSelectListener listener;

    // 常量定义
    public static final int NO_VALUE = 0;

    public PopSortDialog(Context context) {
        super(context);
        // onCreateContentView runs inside this call, so its background and back-key settings apply
        // before the content is attached.
        setContentView(onCreateContentView());
    }

    // 设置视图创建后的所有操作
    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");

        // 初始化视图组件，findViewById 会根据布局文件查找对应的View
        sortTimeText = (TextView) contentView.findViewById(R.id.tv_sort_time);
        sortLookText = (TextView) contentView.findViewById(R.id.tv_sort_look);
        sortTimeLayout = contentView.findViewById(R.id.cl_sort_time);
        sortLookLayout = contentView.findViewById(R.id.cl_sort_look);

        // 设置点击事件监听器
        if (sortTimeLayout != null) {
            // A row missing from the layout is skipped rather than crashing, leaving that option
            // without click handling.
            sortTimeLayout.setOnClickListener(new SortFirstOptionListener(this, contentView));
        }

        if (sortLookLayout != null) {
            sortLookLayout.setOnClickListener(new SortSecondOptionListener(this, contentView));
        }
    }

    // 创建内容视图，返回popup的布局
    public View onCreateContentView() {
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // Lets the back key close the popup, while the transparent background keeps the screen
        // behind it visible.
        setBackPressEnable(true);

        View view = createPopupById(R.layout.pop_sort); // 获取popup的布局
        Intrinsics.checkNotNullExpressionValue(view, "createPopupById(R.layout.pop_sort)");
        return view;
    }

    // 内置接口，用于排序操作的回调
    public interface SortSelectListener {
        // 当选择了排序方式时回调，传递排序类型
        void onSortSelected(int type);
    }
}
