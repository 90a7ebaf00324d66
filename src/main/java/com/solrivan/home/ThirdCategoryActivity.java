/*
 * Shows resources under one category, filtered by a row of sub-category tabs and paged by
 * pull-to-refresh and load-more. onCreate reads the ids from the intent and picks a 3-column grid
 * for the book category, 2 columns otherwise. When the bean, category and weike ids are all
 * present, it starts a background fetch through CategoryViewModel, then registers LiveData and
 * event-bus observers. Tab selection, refresh and load-more share resourceList, pageNumber and
 * selectedCategoryId: each resets or advances them and then requests one page of content. A
 * content request is made only when selectedCategoryId, categoryId and weikeId are all non-null.
 */
package com.solrivan.home;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ColorStatusActivity;
import app.model.AnalysisViewModel;
import app.home.listener.CategoryTabsObserver;
import app.home.listener.SortButtonClickListener;
import app.home.listener.ThirdCategoryBackListener;
import app.home.listener.ThirdCategoryListObserver;
import app.home.listener.ThirdCategoryListObserver2;
import app.home.listener.ThirdCategoryObserver;
import app.home.listener.ThirdCategoryObserver2;
import app.home.adapter.ResourceAdapter;
import app.databinding3.TabRefreshBinding;
import app.home.model.CategoryViewModel;
import app.home.model.ThirdCategoryFetchKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.home.widget.PopSortDialog;
import com.solrivan.teacher.R;
import com.solrivan.utils.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ThirdCategoryActivity extends ColorStatusActivity {
    public static final int defaultValue = 0;
    public TabRefreshBinding binding;
    public LoadingDialog loadingDialog;
    public TextView sortButton;
    public ResourceAdapter adapter;
    public List<Category> categories;
    public Integer categoryId;
    public Integer weikeId;
    public Integer beanId;
    public Integer selectedCategoryId;
    public PopSortDialog sortDialog;
    /**
     * Both holders create their ViewModel on first getValue rather than here; asking for the
     * default factory inside the constructor would run before the activity is attached to its
     * Application.
     */
    public final Lazy categoryViewModel;
    public final Lazy resourceViewModel;
    /**
     * Cleared in place on refresh and tab change and never reassigned after construction, so the
     * adapter built in onCreate keeps the same list object.
     */
    public ArrayList<ResourceData> resourceList;
    /**
     * Page number sent with each content request, starting at 1; refresh and tab change reset it
     * to 1, and load-more adds one.
     */
    public int pageNumber;

    public ThirdCategoryActivity() {
        DefaultViewModelFactory categoryFactory = new DefaultViewModelFactory(0, this);
        // AnalysisViewModel is handed to the adapter, while the CategoryViewModel holder below
        // runs the fetches and exposes the observed LiveData.
        categoryViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class),
                new ViewModelStoreProvider(0, this), categoryFactory);
        DefaultViewModelFactory resourceFactory = new DefaultViewModelFactory(1, this);
        resourceViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                new ViewModelStoreProvider(1, this), resourceFactory);
        resourceList = new ArrayList<>();
        pageNumber = 1;
    }

    /**
     * The cast is needed because the Lazy field is raw; the first call creates the ViewModel in
     * this activity's store.
     */
    public final CategoryViewModel getResourceViewModel() {
        return (CategoryViewModel) resourceViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view access below goes through binding, so the layout must be inflated first.
        binding = DataBindingUtil.setContentView(this, R.layout.third_category);
        binding.commonTopBar.getRoot().setBackgroundColor(
                ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        binding.commonTopBar.prevBtn.setOnClickListener(new ThirdCategoryBackListener(this));
        Bundle titleExtras = getIntent().getExtras();
        // With no extras at all the title is set to null and the bar shows no text.
        binding.commonTopBar.centerTxt.setText(titleExtras == null ? null : titleExtras.getString("title"));
        sortButton = binding.commonTopBar.rightTxt;
        if (sortButton != null) {
            sortButton.setText(getString(com.hyphenate.easeui.R.string.sort));
        }
        loadingDialog = new LoadingDialog(this);
        if (sortButton != null) {
            sortButton.setOnClickListener(new SortButtonClickListener(this));
        }
        Bundle categoryExtras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so categoryId is null only when there
        // are no extras; a missing key gives 0, which still passes the later null checks.
        categoryId = categoryExtras == null ? null : Integer.valueOf(categoryExtras.getInt("category_id"));
        Bundle beanExtras = getIntent().getExtras();
        String beanIdText = beanExtras == null ? null : beanExtras.getString("bean_id");
        // bean_id arrives as a string and is parsed; a non-numeric value makes parseInt throw
        // NumberFormatException, and an absent key leaves beanId null, which skips the initial
        // fetch.
        beanId = beanIdText == null ? null : Integer.valueOf(Integer.parseInt(beanIdText));
        Bundle weikeExtras = getIntent().getExtras();
        weikeId = weikeExtras == null ? null : Integer.valueOf(weikeExtras.getInt("weike"));
        Bundle selectExtras = getIntent().getExtras();
        if (selectExtras != null) {
            selectExtras.getBoolean("select", false);
        }
        Bundle selectNumberExtras = getIntent().getExtras();
        if (selectNumberExtras != null) {
            selectNumberExtras.getInt("select_num", 3);
        }
        //根据分类id判断是书籍或非书籍
        if (categoryId != null && categoryId.intValue() == EnumHomeMenu.BOOK.getPosition()) {
            // Book category: the spacing decoration's column count (3) matches the layout
            // manager's span count so gaps fall between columns.
            binding.list.addItemDecoration(
                    new GridSpaceItemDecoration(3, 0,
                            (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10)));
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
        } else {
            // Every other category, including a null categoryId, gets the same setup with 2
            // columns.
            binding.list.addItemDecoration(
                    new GridSpaceItemDecoration(2, 0,
                            (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10)));
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
            binding.list.setLayoutManager(layoutManager);
        }

        //初始化adapter
        ResourceAdapter resourceAdapter;
        // With no categoryId the list gets no adapter, and the null checks before each
        // notifyDataSetChanged then skip the refresh.
        if (categoryId == null) {
            resourceAdapter = null;
        } else {
            resourceAdapter = new ResourceAdapter(resourceList, categoryId.intValue(),
                    (AnalysisViewModel) categoryViewModel.getValue(), null, null, 24);
        }
        adapter = resourceAdapter;
        binding.list.setAdapter(resourceAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stale rows are cleared and shown as gone before page 1 is requested again.
                resourceList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                pageNumber = 1;
                // Until a tab has produced a category id, refresh only empties the list.
                if (selectedCategoryId != null && categoryId != null && weikeId != null) {
                    getResourceViewModel().getCategoryContent(
                            selectedCategoryId,
                            categoryId,
                            weikeId,
                            pageNumber
                    );
                }
            }

            //上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances even when the request is skipped, e.g. from 1 to 2 with no tab
                // chosen yet; a later refresh or tab change puts it back to 1.
                pageNumber++;
                if (selectedCategoryId != null && categoryId != null && weikeId != null) {
                    getResourceViewModel().getCategoryContent(
                            selectedCategoryId,
                            categoryId,
                            weikeId,
                            pageNumber
                    );
                }
            }
        });

        //tab点击事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only restyles it as selected (theme colour, visible
                // indicator); unlike onTabSelected it fetches nothing.
                View tabView = tab == null ? null : tab.getCustomView();
                if (tabView != null) {
                    TextView titleText = (TextView) tabView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (titleText != null) {
                        titleText.setTextColor(ContextCompat.getColor(ThirdCategoryActivity.this,
                                com.hyphenate.easeui.R.color.theme_color));
                    }
                }

                View tabIndicator = tabView == null ? null : tabView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (tabIndicator != null) {
                    tabIndicator.setVisibility(View.VISIBLE);
                }
                if (tab != null) {
                    tab.setCustomView(tabView);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab == null ? null : tab.getCustomView();
                if (tabView != null) {
                    TextView titleText = (TextView) tabView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (titleText != null) {
                        titleText.setTextColor(ContextCompat.getColor(ThirdCategoryActivity.this,
                                com.hyphenate.easeui.R.color.theme_color));
                    }
                }

                View tabIndicator = tabView == null ? null : tabView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (tabIndicator != null) {
                    tabIndicator.setVisibility(View.VISIBLE);
                }
                if (tab != null) {
                    tab.setCustomView(tabView);
                }

                // Switching tabs restarts paging: the list is emptied, the page goes back to 1,
                // and page 1 of the chosen sub-category is requested.
                resourceList.clear();
                pageNumber = 1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Integer selected = null;
                if (tab != null) {
                    // The tab position indexes categories directly, so tabs must follow that
                    // list's order and the position must be within its size, or get throws
                    // IndexOutOfBoundsException.
                    int position = tab.getPosition();
                    if (categories != null) {
                        Category category = categories.get(position);
                        if (category != null) {
                            selected = category.getId();
                        }
                    }
                }
                // Assigned even when null, so a tab with no matching category also stops later
                // refresh and load-more requests.
                selectedCategoryId = selected;
                if (selectedCategoryId != null && categoryId != null && weikeId != null) {
                    getResourceViewModel().getCategoryContent(
                            selectedCategoryId,
                            categoryId,
                            weikeId,
                            pageNumber
                    );
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection goes back to the grey text colour, and its indicator is
                // hidden but keeps its space.
                View tabView = tab == null ? null : tab.getCustomView();
                if (tabView != null) {
                    TextView titleText = (TextView) tabView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (titleText != null) {
                        titleText.setTextColor(ContextCompat.getColor(ThirdCategoryActivity.this,
                                com.hyphenate.easeui.R.color.text_color_66));
                    }
                }

                View tabIndicator = tabView == null ? null : tabView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (tabIndicator != null) {
                    tabIndicator.setVisibility(View.INVISIBLE);
                }
                if (tab != null) {
                    tab.setCustomView(tabView);
                }
            }
        });

        //加载数据
        if (beanId != null && categoryId != null && weikeId != null) {
            // The loading dialog is shown only when all three ids allow the initial fetch.
            loadingDialog.showPopupWindow();
            CategoryViewModel viewModel = getResourceViewModel();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            // The fetch runs on Dispatchers.IO inside viewModelScope, so it survives this activity
            // being recreated and is cancelled only when the ViewModel is cleared.
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ThirdCategoryFetchKt.ThirdCategoryFetch(viewModel, beanId.intValue(), categoryId.intValue(), weikeId.intValue(), continuation));
        }

        //观察
        getResourceViewModel().categoryTree.observe(this, new CategoryTabsObserver(this));
        // Both bus channels are observed with this activity as lifecycle owner, so delivery stops
        // when it is destroyed.
        LiveEventBus.get("error_request").observe(this, new ThirdCategoryObserver2(this));
        LiveEventBus.get("exception_request").observe(this, new ThirdCategoryObserver(this));
        // categoryContents and resourceList get separate observers, and each one holds a reference
        // to this activity.
        getResourceViewModel().categoryContents.observe(this, new ThirdCategoryListObserver(this));
        getResourceViewModel().resourceList.observe(this, new ThirdCategoryListObserver2(this));
    }
}
