/*
 * Reacts to a category list for ThirdCategoryActivity either by loading content at once or by
 * building a tab strip. An empty list hides the tab layout and makes beanId the selected category.
 * When beanId, categoryId and weikeId are all set, it then asks the resource view model for that
 * content at the current pageNumber. A non-empty list shows the tabs, dismisses the loading
 * dialog, stores the list in categories, adds one custom tab view per category and selects the
 * first category's id. The activity's binding and loadingDialog must be set before a value
 * arrives.
 */
package app.home.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.databinding3.TabRefreshBinding;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.Category;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ThirdCategoryActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity whose fields onChanged reads and writes; the checkNotNullParameter call there
 * throws if it was built with null.
 */
public final class CategoryTabsObserver implements Observer {
    public final ThirdCategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ThirdCategoryActivity this$0 = activity;
        List<Category> list = (List) obj;
        int i = ThirdCategoryActivity.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (list.isEmpty()) {
            TabRefreshBinding tabRefreshBinding = this$0.binding;
            // A null binding means the lateinit property was never set, so the Kotlin runtime
            // throws UninitializedPropertyAccessException instead of continuing.
            if (tabRefreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so with no categories there is no tab strip on screen.
            tabRefreshBinding.tabLayout.setVisibility(8);
            Integer beanId = this$0.beanId;
            this$0.selectedCategoryId = beanId;
            // Content is requested only when all three ids are non-null; if any is missing,
            // nothing loads, and this branch never touches the loading dialog.
            if (beanId != null) {

                int intValue = beanId.intValue();

                Number categoryId = this$0.categoryId;
                if (categoryId != null) {
                    int intValue2 = categoryId.intValue();

                    Number weikeId = this$0.weikeId;
                    if (weikeId != null) {
                        int intValue3 = weikeId.intValue();

                        this$0.getResourceViewModel().getCategoryContent(intValue, intValue2, intValue3, this$0.pageNumber);
                    }
                }
            }

        } else {
            TabRefreshBinding tabRefreshBinding2 = this$0.binding;
            if (tabRefreshBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE, which undoes the hiding done by the empty-list branch.
            tabRefreshBinding2.tabLayout.setVisibility(0);
            // Only the non-empty branch dismisses the loading dialog; a missing dialog throws
            // before any tab is built.
            LoadingDialog loadingDialog = this$0.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.onDismiss();
                this$0.categories = list;

                // size is the last index, so the loop runs from 0 through size inclusive; for
                // three categories size is 2 and tabs 0, 1 and 2 are built.
                int size = list.size() - 1;
                if (size >= 0) {
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 1;
                        TabRefreshBinding tabRefreshBinding3 = this$0.binding;
                        if (tabRefreshBinding3 != null) {
                            TabLayout.Tab newTab = tabRefreshBinding3.tabLayout.newTab();
                            Intrinsics.checkNotNullExpressionValue(newTab, "binding.tabBook.newTab()");
                            View inflate = LayoutInflater.from(this$0).inflate(R.layout.item_tab, null);
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_tab);
                            textView.setText(list.get(i2).getName());
                            // Only the first tab starts highlighted, with its indicator shown and
                            // the theme colour on its label; the others keep the item_tab layout's
                            // defaults.
                            if (i2 == 0) {
                                inflate.findViewById(R.id.tab_indicator).setVisibility(0);
                                textView.setTextColor(ContextCompat.getColor(this$0, R.color.theme_color));
                            }
                            newTab.setCustomView(inflate);

                            TabRefreshBinding tabRefreshBinding4 = this$0.binding;
                            if (tabRefreshBinding4 != null) {
                                // Tabs are appended after any the layout already holds; nothing
                                // here removes earlier ones.
                                tabRefreshBinding4.tabLayout.addTab(newTab);
                                // i3 is the next index, and once it passes size the loop stops.
                                if (i3 <= size) {
                                    i2 = i3;
                                } else {
                                    break;
                                }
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
                // The first category becomes the selection, which matches the tab highlighted
                // above.
                this$0.selectedCategoryId = list.get(0).getId();

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
    }

    public CategoryTabsObserver(ThirdCategoryActivity activity) {
        this.activity = activity;
    }
}
