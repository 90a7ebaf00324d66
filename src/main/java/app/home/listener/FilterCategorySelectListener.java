/*
 * Reacts to a category chosen in CategoryFilterAdapter by requesting its second level and
 * recording the choice on FilterCategoryActivity.
 */
package app.home.listener;

import com.solrivan.core.bean.Category;
import com.solrivan.home.FilterCategoryActivity;

import app.home.adapter.CategoryFilterAdapter;

/**
 * 功能：类目选中监听器。
 */
public final class FilterCategorySelectListener implements CategoryFilterAdapter.OnCategoryClickListener {
    /**
     * 设置外层类
     */
    public final FilterCategoryActivity activity;

    /**
     * 类目选中构造函数。
     *
     * @param activity 资源滤镜视图。
     */
    public FilterCategorySelectListener(final FilterCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * 选中类目事件。
     *
     * @param bean 类目属性。
     */
    @Override
    public void onCategorySelected(final Category bean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
        // 设置当前选中类型。
        if (this.activity.categoryId != null) {
            final int category = this.activity.categoryId.intValue();
            if (bean.getWeikeFlag() != null) {
                final int weikeFlag = bean.getWeikeFlag().intValue();
                // The request needs both the activity's categoryId and the bean's weike flag; if
                // either is null nothing is requested, but the selection below is still saved.
                this.activity.viewModel.getSecondCategory(bean.getId(), category, weikeFlag);
            }
        }
        this.activity.selectedCategoryId = bean.getId();
        this.activity.microLessonId = bean.getWeikeFlag();
        // String.valueOf turns a null name into the text "null", so label is never null after
        // this.
        this.activity.label = String.valueOf(bean.getName());
    }
}
