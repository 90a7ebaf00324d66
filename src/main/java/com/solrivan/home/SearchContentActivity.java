/*
 * The search screen works over one resource category. It reads the category, platform and
 * selection settings from the launching intent, lays results out in a two- or three-column grid
 * and asks the CategoryViewModel for pages of matches. A submitted query clears the shared results
 * list and requests page 1 while showing a loading dialog. Pull-to-refresh repeats page 1 for the
 * last keyword, and load-more asks for the next page. Results, request errors and a selection
 * event arrive through observers registered at the end of onCreate, all bound to this activity's
 * lifecycle.
 */
package com.solrivan.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ColorStatusActivity;
import app.home.listener.SearchCloseListener;
import app.home.listener.SearchContentObserver;
import app.home.listener.SearchContentObserver2;
import app.home.listener.SearchResultObserver;
import app.home.listener.SearchFinishObserver;
import app.home.adapter.ResourceAdapter2;
import app.databinding3.SearchBindingBase;
import app.home.model.CategoryViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.teacher.R;
import com.solrivan.utils.GridSpaceItemDecoration;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SearchContentActivity extends ColorStatusActivity {
    public static final int ZERO = 0;
    /**
     * Read from the intent extras. It is null when the intent has no extras, and then no adapter
     * is made and no search request is ever sent.
     */
    public Integer categoryId;
    public Integer platformFlag;
    /**
     * The last submitted query. It is null until the first submit and is reused unchanged by
     * refresh and load-more.
     */
    public String keyword;
    /**
     * Created in onCreate and shown only when a query is submitted.
     */
    public LoadingDialog loadingDialog;
    public ResourceAdapter2 adapter;
    public SearchBindingBase binding;
    public View emptyView;
    /**
     * These defaults are overwritten in onCreate: false and 3 when the extras lack the keys, and
     * null when there are no extras at all.
     */
    public Boolean selectFlag = Boolean.FALSE;
    public Integer selectNum = 3;
    /**
     * The view model is created lazily in this activity's ViewModelStore with its default factory,
     * through ViewModelStoreProvider and DefaultFactoryProvider.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    /**
     * Passed to the adapter. The listeners clear it and call notifyDataSetChanged before every
     * page-1 request.
     */
    public final ArrayList<ResourceData> results = new ArrayList<>();

    /**
     * The page to request next. It is reset to 1 on submit and refresh and increased by one before
     * each load-more request, so successive load-mores ask for 2, 3, 4.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_search_content);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_search_content)");
        SearchBindingBase searchBindingBase = (SearchBindingBase) contentView;
        this.binding = searchBindingBase;
        if (searchBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Styles SearchView's internal query text: size unit 2 is TypedValue.COMPLEX_UNIT_SP, so
        // the text is 14 sp, and it gets the library's text and hint colours.
        TextView searchText = (TextView) searchBindingBase.searchView.findViewById(androidx.transition.R.id.search_src_text);
        searchText.setTextSize(2, 14.0F);
        searchText.setTextColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_333333));
        searchText.setHintTextColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_999999));
        SearchBindingBase searchBindingBase2 = this.binding;
        if (searchBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Colour 0 is fully transparent, which clears the search plate's background.
        searchBindingBase2.searchView.findViewById(androidx.transition.R.id.search_plate).setBackgroundColor(0);
        SearchBindingBase searchBindingBase3 = this.binding;
        if (searchBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBindingBase3.btnClose.setOnClickListener(new SearchCloseListener(this));
        this.loadingDialog = new LoadingDialog(this);
        SearchBindingBase searchBindingBase4 = this.binding;
        if (searchBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Expands the SearchView at once, so the query field is open without a tap on the search
        // icon.
        searchBindingBase4.searchView.onActionViewExpanded();

        // Each extra is read from a fresh getExtras call. With no extras every field becomes null.
        // A missing key yields the Bundle default: false for select, 3 for select_num, and 0 for
        // category_id and platform_flag.
        Bundle extras = this.getIntent().getExtras();
        this.selectFlag = extras == null ? null : Boolean.valueOf(extras.getBoolean("select", false));
        Bundle bundle2 = this.getIntent().getExtras();
        this.selectNum = bundle2 == null ? null : Integer.valueOf(bundle2.getInt("select_num", 3));
        Bundle bundle3 = this.getIntent().getExtras();
        this.categoryId = bundle3 == null ? null : Integer.valueOf(bundle3.getInt("category_id"));
        // bean_id is read but not used here
        Bundle bundle4 = this.getIntent().getExtras();
        if (bundle4 != null) {
            bundle4.getString("bean_id");
        }
        Bundle bundle5 = this.getIntent().getExtras();
        this.platformFlag = bundle5 == null ? null : Integer.valueOf(bundle5.getInt("platform_flag"));

        // Books are shown in three columns, everything else in two
        Integer category = this.categoryId;
        // A null category is not BOOK, so it takes the two-column branch.
        int position = EnumHomeMenu.BOOK.getPosition();
        if (category == null || category.intValue() != position) {
            SearchBindingBase searchBindingBase5 = this.binding;
            if (searchBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            searchBindingBase5.rvSearch.addItemDecoration(new GridSpaceItemDecoration(2, 0,
                    (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10)));
            // Span count 2, orientation 1 (vertical), not reversed; the decoration above is built
            // with the same count.
            GridLayoutManager manager = new GridLayoutManager(this, 2, 1, false);
            SearchBindingBase searchBindingBase6 = this.binding;
            if (searchBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            searchBindingBase6.rvSearch.setLayoutManager(manager);
        } else {
            SearchBindingBase searchBindingBase5 = this.binding;
            if (searchBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            searchBindingBase5.rvSearch.addItemDecoration(new GridSpaceItemDecoration(3, 0,
                    (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10)));
            // The same setup as the other branch, but with span count 3.
            GridLayoutManager manager = new GridLayoutManager(this, 3, 1, false);
            SearchBindingBase searchBindingBase6 = this.binding;
            if (searchBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            searchBindingBase6.rvSearch.setLayoutManager(manager);
        }

        Integer i10 = this.categoryId;
        ResourceAdapter2 resourceAdapter2;
        // Without a category there is no adapter, so the list stays empty.
        if (i10 == null) {
            resourceAdapter2 = null;
        } else {
            int i3 = i10.intValue();
            // The adapter receives the results list together with the category and the selection
            // flag and limit read above.
            resourceAdapter2 = new ResourceAdapter2(this.results, i3, this.selectFlag, this.selectNum);
        }
        this.adapter = resourceAdapter2;
        SearchBindingBase searchBindingBase7 = this.binding;
        if (searchBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBindingBase7.rvSearch.setAdapter(resourceAdapter2);

        SearchBindingBase searchBindingBase8 = this.binding;
        if (searchBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Submitting a query starts a new search from page 1. Typing alone triggers nothing,
        // because onQueryTextChange only returns false.
        searchBindingBase8.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextSubmit(String str) {
                // The list is cleared and the adapter notified before the request, so rows from
                // the previous keyword do not stay on screen while page 1 loads.
                SearchContentActivity.this.results.clear();
                ResourceAdapter2 resourceAdapter22 = SearchContentActivity.this.adapter;
                if (resourceAdapter22 != null) {
                    resourceAdapter22.notifyDataSetChanged();
                }
                SearchContentActivity.this.keyword = str;
                SearchContentActivity.this.page = 1;
                SearchContentActivity searchContentActivity = SearchContentActivity.this;
                Integer num = searchContentActivity.categoryId;
                if (num != null) {
                    int intValue = num.intValue();
                    Integer num2 = searchContentActivity.platformFlag;
                    if (num2 != null) {
                        int intValue2 = num2.intValue();
                        LoadingDialog loadingDialog2 = searchContentActivity.loadingDialog;
                        if (loadingDialog2 != null) {
                            // Only a submit shows the loading dialog; refresh and load-more do
                            // not.
                            loadingDialog2.showPopupWindow();
                            ((CategoryViewModel) searchContentActivity.viewModel$delegate.getValue()).loadCategoryPage(intValue, null, intValue2, searchContentActivity.keyword, 18, 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }
                }
                // Returning false lets SearchView carry out its default submit handling after this
                // listener.
                return false;
            }

            @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextChange(String str) {
                return false;
            }
        });

        SearchBindingBase searchBindingBase9 = this.binding;
        if (searchBindingBase9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBindingBase9.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override // OnRefreshLoadMoreListener
            public void onRefresh(RefreshLayout refreshLayout2) {
                Intrinsics.checkNotNullParameter(refreshLayout2, "refreshLayout");
                SearchContentActivity.this.results.clear();
                ResourceAdapter2 resourceAdapter22 = SearchContentActivity.this.adapter;
                if (resourceAdapter22 != null) {
                    resourceAdapter22.notifyDataSetChanged();
                }
                SearchContentActivity searchContentActivity = SearchContentActivity.this;
                searchContentActivity.page = 1;
                Integer num = searchContentActivity.categoryId;
                if (num != null) {
                    int intValue = num.intValue();
                    Integer num2 = searchContentActivity.platformFlag;
                    if (num2 != null) {
                        ((CategoryViewModel) searchContentActivity.viewModel$delegate.getValue()).loadCategoryPage(intValue, null, num2.intValue(), searchContentActivity.keyword, 18, 1);
                    }
                }
            }

            @Override // OnRefreshLoadMoreListener
            public void onLoadMore(RefreshLayout refreshLayout2) {
                Intrinsics.checkNotNullParameter(refreshLayout2, "refreshLayout");
                SearchContentActivity searchContentActivity = SearchContentActivity.this;
                // The page counter advances before the category check. The request asks for the
                // new page with the same keyword and the same 18 that the other requests pass.
                searchContentActivity.page++;
                Integer num = searchContentActivity.categoryId;
                if (num != null) {
                    int intValue = num.intValue();
                    Integer num2 = searchContentActivity.platformFlag;
                    if (num2 != null) {
                        ((CategoryViewModel) searchContentActivity.viewModel$delegate.getValue()).loadCategoryPage(intValue, null, num2.intValue(), searchContentActivity.keyword, 18, searchContentActivity.page);
                    }
                }
            }
        });

        ((CategoryViewModel) this.viewModel$delegate.getValue()).recommendResources.observe(this, new SearchResultObserver(this));
        // The error channels and the select_url event are observed with this activity as owner, so
        // they stop with its lifecycle. Their keys must match the ones used by whoever posts the
        // events.
        LiveEventBus.get("exception_request").observe(this, new SearchContentObserver(this));
        LiveEventBus.get("error_request").observe(this, new SearchContentObserver2(this));
        LiveEventBus.get("select_url").observe(this, new SearchFinishObserver(this));
    }
}
