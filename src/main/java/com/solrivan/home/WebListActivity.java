/*
 * Shows the resources of one top-level category, split into tabs of second-level categories and
 * paged with pull-to-refresh and load-more. onCreate reads the title and category_id extras, picks
 * a one-column list for news and tips or a two-column grid otherwise, and starts the
 * second-category fetch on the IO dispatcher. Choosing a tab resets the shared paging state, which
 * is the lists, page and selected ids, then asks CategoryViewModel for page 1. Refresh and
 * load-more reuse that state for later pages. Results come back through LiveData and LiveEventBus
 * observers that take this activity and reach its public fields.
 */
package com.solrivan.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ColorStatusActivity;
import app.model.AnalysisViewModel;
import app.home.listener.WebListDataObserver;
import app.home.listener.WebListFilterListener;
import app.home.listener.WebListFinishClickListener;
import app.home.listener.WebListLoadObserver;
import app.home.listener.WebListLoadingObserver;
import app.home.listener.WebListTabObserver;
import app.home.listener.WebListTabObserver2;
import app.home.adapter.ResourceAdapter;
import app.databinding3.TabListBaseBinding;
import app.home.model.CategoryViewModel;
import app.home.model.SecondCategoryFetchKt;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.teacher.R;
import com.solrivan.utils.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

/**
 * 这里是一个二级分类的列表页面
 */
public final class WebListActivity extends ColorStatusActivity {

    public static final int DEFAULT_POSITION = 0;

    public TabListBaseBinding binding;

    /**
     * Indexed by tab position in onTabSelected, so it must hold one entry per tab, in tab order,
     * before any tab is selected.
     */
    public List<Category> secondCategories;

    public LoadingDialog loadingDialog;

    public String title;

    /**
     * Null only when the intent has no extras bundle; while null, no adapter is made and no
     * content is ever requested.
     */
    public Integer categoryId;

    /**
     * Copied from the selected second category; content requests are skipped while it is null,
     * which is the case before the first tab selection.
     */
    public Integer weikeFlag;

    /**
     * Assigned in the same step as weikeFlag, so a non-null weikeFlag means this id has been read
     * from the selected second category.
     */
    public Integer selectedCategoryId;

    public View emptyView;

    public ResourceAdapter adapter;

    public final Lazy viewModel;

    public final Lazy sharedViewModel;

    /**
     * Cleared together with subtitles and resourcePages on every tab selection, so nothing carries
     * over between second categories.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<ArrayList<ResourceData>> resourcePages = new ArrayList<>();

    /**
     * Passed to ResourceAdapter; tab switch and refresh empty it in place and then call
     * notifyDataSetChanged so the list stops showing stale rows.
     */
    public ArrayList<ResourceData> resources = new ArrayList<>();

    /**
     * One-based page counter: set to 1 on tab switch and refresh, raised by one on each load-more,
     * so two load-mores after a refresh request page 3.
     */
    public int page = 1;

    /**
     * The lazies only wrap the view model lookups, so no view model is created until getValue is
     * first called, which happens in onCreate.
     */
    public WebListActivity() {
        ViewModelFactoryProvider viewModelFactory = new ViewModelFactoryProvider(0, this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                new ViewModelStoreProvider(0, this), viewModelFactory);
        ViewModelFactoryProvider sharedViewModelFactory = new ViewModelFactoryProvider(1, this);
        sharedViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class),
                new ViewModelStoreProvider(1, this), sharedViewModelFactory);
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) viewModel.getValue();
    }

    /**
     * Binding, dialog, layout and tab listener are set up before the initial fetch and the
     * observers, since later steps use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_list_category);
        binding.include.getRoot().setBackgroundColor(
                ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        Bundle extras = getIntent().getExtras();
        // A missing title leaves the title bar text empty.
        title = extras == null ? null : extras.getString("title");
        binding.include.commonTvTitle.setText(title);

        binding.include.commonIvBack.setOnClickListener(new WebListFinishClickListener(this));
        TextView commonTvRight = binding.include.commonTvRight;
        commonTvRight.setText(getString(com.hyphenate.easeui.R.string.filter));

        commonTvRight.setOnClickListener(new WebListFilterListener(this));
        loadingDialog = new LoadingDialog(this);
        Bundle categoryExtras = getIntent().getExtras();
        // Bundle.getInt gives 0 when the key is absent, so an extras bundle without category_id
        // still yields 0 rather than null.
        categoryId = categoryExtras == null ? null : categoryExtras.getInt("category_id");
        // The null check comes first so the comparisons never unbox a null categoryId.
        boolean isNewsOrTips = categoryId != null
                && (categoryId == EnumHomeMenu.NEWS.getPosition()
                || categoryId == EnumHomeMenu.TIPS.getPosition());
        // News and tips hide the filter button and use a single vertical column with bottom
        // spacing; everything else uses a two-span grid whose decoration is also given span count
        // 2.
        if (isNewsOrTips) {
            commonTvRight.setVisibility(View.GONE);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(new BottomSpaceDecoration());
        } else {
            GridLayoutManager layoutManager =
                    new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(
                    new GridSpaceItemDecoration(
                            2,
                            (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_1),
                            (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10)
                    )
            );
        }

        // Custom tab views are restyled by hand: theme colour and visible indicator when selected
        // or reselected, grey text and hidden indicator when unselected.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only restores its selected styling; unlike onTabSelected it
                // does not reload any content.
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (tabText != null) {
                        tabText.setTextColor(ContextCompat.getColor(WebListActivity.this,
                                com.hyphenate.easeui.R.color.theme_color));
                    }
                }
                View indicator = customView == null ? null
                        : customView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (indicator != null) {
                    indicator.setVisibility(View.VISIBLE);
                }
                if (tab != null) {
                    // Sets the same custom view back on the tab after its children were changed.
                    tab.setCustomView(customView);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (tabText != null) {
                        tabText.setTextColor(ContextCompat.getColor(WebListActivity.this,
                                com.hyphenate.easeui.R.color.theme_color));
                    }
                }
                View indicator = customView == null ? null
                        : customView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (indicator != null) {
                    indicator.setVisibility(View.VISIBLE);
                }
                if (tab != null) {
                    tab.setCustomView(customView);
                }

                if (tab != null) {
                    int position = tab.getPosition();

                    // The image view is hidden only while the last tab is selected.
                    if (position == binding.tabLayout.getTabCount() - 1) {
                        binding.imageView.setVisibility(View.INVISIBLE);
                    } else {
                        binding.imageView.setVisibility(View.VISIBLE);
                    }

                    // The refresh layout and the empty view are hidden while the new tab's first
                    // page loads.
                    binding.refreshLayout.setVisibility(View.INVISIBLE);
                    if (emptyView != null) {
                        emptyView.setVisibility(View.INVISIBLE);
                    }
                    resources.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    resourcePages.clear();
                    titles.clear();
                    subtitles.clear();
                    page = 1;
                    // Throws if the tab position has no matching entry in secondCategories, for
                    // example when the tabs and the list get out of step.
                    selectedCategoryId = secondCategories.get(tab.getPosition()).getId();
                    weikeFlag = secondCategories.get(tab.getPosition()).getWeikeFlag();

                    // A request is made only when both the top-level category and the weike flag
                    // are known; the loading dialog is shown only for this request and for the
                    // initial fetch.
                    Integer catId = categoryId;
                    if (catId != null) {
                        Integer wkFlag = weikeFlag;
                        if (wkFlag != null) {
                            loadingDialog.showPopupWindow();
                            getViewModel().getCategoryContent(
                                    Objects.requireNonNull(selectedCategoryId),
                                    catId, wkFlag, page
                            );
                        }
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Called for the tab that loses selection, before onTabSelected runs for the new
                // one.
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (tabText != null) {
                        tabText.setTextColor(ContextCompat.getColor(WebListActivity.this,
                                com.hyphenate.easeui.R.color.text_color_66));
                    }
                }
                View indicator = customView == null ? null
                        : customView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (indicator != null) {
                    indicator.setVisibility(View.INVISIBLE);
                }
                if (tab != null) {
                    tab.setCustomView(customView);
                }
            }
        });

        // Without a category id there is nothing to fetch, so no second categories load and no
        // tabs get content.
        if (categoryId != null) {
            int id = categoryId;
            loadingDialog.showPopupWindow();
            // 在 IO 协程中加载二级分类
            CategoryViewModel categoryViewModel = getViewModel();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(categoryViewModel);
            // The fetch runs in the view model's scope on the IO dispatcher, so it is cancelled
            // when the view model is cleared, not when this activity is recreated.
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SecondCategoryFetchKt.SecondCategoryFetch(categoryViewModel, id, null, continuation));
        }
        // With a null category id the RecyclerView gets a null adapter and stays empty.
        adapter = categoryId == null ? null
                : new ResourceAdapter(resources, categoryId,
                (AnalysisViewModel) sharedViewModel.getValue(), null, null, 24);

        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and restarts at page 1 for the current second category,
                // with no loading dialog.
                resources.clear();
                page = 1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Integer catId = categoryId;
                if (catId != null) {
                    Integer wkFlag = weikeFlag;
                    if (wkFlag != null) {
                        // requireNonNull throws if the selected second category gave a null id.
                        getViewModel().getCategoryContent(
                                Objects.requireNonNull(selectedCategoryId),
                                catId, wkFlag, page
                        );
                    }
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter rises before the request and even when no request is sent, so a
                // load-more before any tab is selected still moves page from 1 to 2.
                page++;
                Integer catId = categoryId;
                if (catId != null) {
                    Integer wkFlag = weikeFlag;
                    if (wkFlag != null) {
                        getViewModel().getCategoryContent(
                                Objects.requireNonNull(selectedCategoryId),
                                catId, wkFlag, page
                        );
                    }
                }
            }

        });

        // Observers are registered last; LiveData passes its latest value to a new active
        // observer, so a result posted by the IO fetch before this point still arrives.
        getViewModel().secondCategories.observe(this, new WebListTabObserver2(this));
        getViewModel().categoryContents.observe(this, new WebListDataObserver(this));
        // Event bus channels by key: "content" plus the two request-failure keys, each handled by
        // its own listener class bound to this activity.
        LiveEventBus.get("content").observe(this, new WebListTabObserver(this));
        LiveEventBus.get("error_request").observe(this, new WebListLoadingObserver(this));
        LiveEventBus.get("exception_request").observe(this, new WebListLoadObserver(this));

    }
}
