/*
 * Observes the category list for the filter screen. A non-empty list gets a new
 * CategoryFilterAdapter that sends clicks to FilterCategorySelectListener. Its first entry becomes
 * the activity's selected category, label and weike flag, and second-level categories for that
 * entry are then requested from the view model. An empty list changes nothing, so the previous
 * adapter and selection stay.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.home.adapter.CategoryFilterAdapter;
import app.databinding3.FlexLayoutBindingBase;
import app.home.model.CategoryViewModel;

import com.solrivan.core.bean.Category;
import com.solrivan.home.FilterCategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryObserver implements Observer {

    public final FilterCategoryActivity activity;

    public FilterCategoryObserver(FilterCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        FilterCategoryActivity this_ = activity;
        int DEFAULT_VALUE = FilterCategoryActivity.NO_ID;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        List list = (List) o;
        // The observed value must be a non-null List; a null one makes this check throw.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        if (!list.isEmpty()) {
            CategoryFilterAdapter adapter = new CategoryFilterAdapter(list);
            FlexLayoutBindingBase flexLayoutBindingBase = this_.binding;
            if (flexLayoutBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            flexLayoutBindingBase.list.setAdapter(adapter);
            FilterCategorySelectListener itemClick = new FilterCategorySelectListener(this_);
            Intrinsics.checkNotNullParameter(itemClick, "listener");
            adapter.listener = itemClick;
            // The first category is preselected
            this_.selectedCategoryId = ((Category) list.get(0)).getId();
            this_.label = String.valueOf(((Category) list.get(0)).getName());
            this_.microLessonId = ((Category) list.get(0)).getWeikeFlag();
            // The second-level request needs both categoryId and the first entry's weike flag; if
            // either is null, no request is made.
            Number number = this_.categoryId;
            if (number != null) {
                int categoryId = number.intValue();
                Number number3 = this_.microLessonId;
                if (number3 != null) {
                    int weiKeFlag = number3.intValue();
                    CategoryViewModel categoryViewModel = this_.viewModel;
                    if (categoryViewModel != null) {
                        categoryViewModel.getSecondCategory(((Category) list.get(0)).getId(), categoryId, weiKeFlag);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                }
            }
        }
    }
}
