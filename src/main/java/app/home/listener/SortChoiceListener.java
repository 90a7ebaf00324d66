/*
 * Reloads the resource list of ThirdCategoryActivity with a new sort order when one is picked in
 * PopSortDialog. It needs the activity's beanId, categoryId and weikeId; with any of them null the
 * choice does nothing. Otherwise it empties the list, refreshes the adapter, shows the loading
 * popup and launches CategoryContentFetch on the IO dispatcher in the view model's scope with the
 * current page number.
 */
package app.home.listener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.CategoryContentFetchKt;
import app.home.model.CategoryViewModel;

import com.solrivan.home.ThirdCategoryActivity;
import com.solrivan.home.widget.PopSortDialog;

import java.util.Objects;


import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class SortChoiceListener implements PopSortDialog.SortSelectListener {
    public final ThirdCategoryActivity activity;

    public SortChoiceListener(ThirdCategoryActivity thirdCategoryActivity) {
        this.activity = thirdCategoryActivity;
    }

    @Override
    public void onSortSelected(int i) {
        ThirdCategoryActivity thirdCategoryActivity = this.activity;
        Number number = thirdCategoryActivity.beanId;
        if (number != null) {
            int intValue = number.intValue();
            Number number2 = this.activity.categoryId;
            if (number2 != null) {
                int intValue2 = number2.intValue();
                Number number3 = this.activity.weikeId;
                if (number3 != null) {
                    int intValue3 = number3.intValue();
                    // The list is cleared and the adapter told before fetching, so old items are
                    // not shown beside results in the new order.
                    this.activity.resourceList.clear();
                    RecyclerView.Adapter adapter = this.activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // A null loading popup throws UninitializedPropertyAccessException after the
                    // list has already been cleared.
                    BasePopupWindow basePopupWindow = this.activity.loadingDialog;
                    if (basePopupWindow != null) {
                        basePopupWindow.showPopupWindow();
                        CategoryViewModel resourceViewModel = this.activity.getResourceViewModel();
                        int id = this.activity.pageNumber;
                        Objects.requireNonNull(resourceViewModel);
                        String str = "browseCount";
                        // Choice 1 sorts by createTime; any other value, e.g. 0 or 2, keeps
                        // browseCount.
                        if (i == 1) {
                            str = "createTime";
                        }
                        Dispatchers dispatchers = Dispatchers.INSTANCE;
                        // Arguments go in the order beanId (the classify), categoryId (the top
                        // category), weikeId, sort field, pageNumber.
                        final String sort = str;
                        // The fetch runs in viewModelScope, so it is tied to the view model's
                        // lifetime rather than to this listener.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(resourceViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> CategoryContentFetchKt.CategoryContentFetch(resourceViewModel, intValue, intValue2, intValue3, sort, id, continuation));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        }
    }
}
