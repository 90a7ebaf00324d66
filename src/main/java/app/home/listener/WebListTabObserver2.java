/*
 * Fills the second-level tabs of WebListActivity when its category list arrives. After stopping
 * the refresh animation and dismissing the loading dialog it takes one of two paths: an empty list
 * makes the activity's own categoryId the selection and requests its content directly, while a
 * non-empty list is stored, turned into one custom tab per category, and its first entry becomes
 * the selection. It writes selectedCategoryId, secondCategories and weikeFlag on the activity.
 */
package app.home.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.databinding3.TabListBaseBinding;
import app.home.model.CategoryViewModel;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.Category;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.WebListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WebListTabObserver2 implements Observer {
    public final WebListActivity activity;

    public WebListTabObserver2(WebListActivity webListActivity) {
        this.activity = webListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebListActivity this$0 = this.activity;
        List<Category> list = (List) obj;
        int i = WebListActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TabListBaseBinding tabListBaseBinding = this$0.binding;
        if (tabListBaseBinding != null) {
            tabListBaseBinding.refreshLayout.finishRefresh();
            LoadingDialog loadingDialog = this$0.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                // The list must be non-null, since it is read without a check.
                if (list.isEmpty()) {
                    Integer num = this$0.categoryId;
                    // With no subcategories the top category is selected itself; a null categoryId
                    // leaves the selection null and requests nothing.
                    this$0.selectedCategoryId = num;
                    if (num != null) {
                        int intValue = num.intValue();
                        CategoryViewModel viewModel = this$0.getViewModel();
                        Integer selectedCategoryId = this$0.selectedCategoryId;
                        Intrinsics.checkNotNull(selectedCategoryId);
                        // The content request gets the category id twice, then 0 and 1; e.g.
                        // categoryId 5 gives getCategoryContent(5, 5, 0, 1).
                        viewModel.getCategoryContent(selectedCategoryId, intValue, 0, 1);
                        return;
                    }
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(list, "second");
                this$0.secondCategories = list;
                // lastIndex is size minus one; e.g. 3 categories give 2, so the loop builds tabs
                // 0, 1 and 2 and stops once i3 reaches 3.
                int lastIndex = list.size() - 1;
                if (lastIndex >= 0) {
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 1;
                        TabListBaseBinding tabListBaseBinding2 = this$0.binding;
                        if (tabListBaseBinding2 != null) {
                            TabLayout.Tab newTab = tabListBaseBinding2.tabLayout.newTab();
                            Intrinsics.checkNotNullExpressionValue(newTab, "binding.tabFirstCategory.newTab()");
                            // Each tab uses an item_tab layout inflated with no parent, whose
                            // tv_tab shows the category name.
                            View inflate = LayoutInflater.from(this$0).inflate(R.layout.item_tab, null, false);
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_tab);
                            textView.setText(list.get(i2).getName());
                            // Only the first tab starts highlighted, with its indicator shown and
                            // the theme text color; the others keep the layout's defaults.
                            if (i2 == 0) {
                                inflate.findViewById(R.id.tab_indicator).setVisibility(0);
                                textView.setTextColor(ContextCompat.getColor(this$0, R.color.theme_color));
                            }
                            newTab.setCustomView(inflate);
                            TabListBaseBinding tabListBaseBinding3 = this$0.binding;
                            if (tabListBaseBinding3 != null) {
                                tabListBaseBinding3.tabLayout.addTab(newTab);
                                if (i3 > lastIndex) {
                                    break;
                                }
                                i2 = i3;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // The first category becomes the selection and supplies weikeFlag; this runs after
                // the tabs are built and relies on the list being non-empty.
                this$0.selectedCategoryId = list.get(0).getId();
                this$0.weikeFlag = list.get(0).getWeikeFlag();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
