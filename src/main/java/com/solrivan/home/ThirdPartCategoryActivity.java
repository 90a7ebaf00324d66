/*
 * Shows a category tree for one top-level menu section, with a breadcrumb of the chosen path and a
 * paged grid of that category's resources. onCreate reads the extras, sizes the grid, and wires
 * three adapter callbacks, one per tree level. Each callback resets the resource list and the
 * breadcrumb, stores the chosen id and platform flag, and requests page 1. The shared fields
 * selectedId, platformFlag and pageNo are what the pull-to-refresh and load-more handlers reuse
 * for later requests. Results come back through the ViewModel LiveData and the event-bus observers
 * registered at the end of onCreate.
 */
package com.solrivan.home;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ColorStatusActivity;
import app.model.AnalysisViewModel;
import app.home.listener.FinishOnChangeObserver;
import app.home.listener.SearchClickListener;
import app.home.listener.ThirdPartCategoryDataObserver;
import app.home.listener.ThirdPartCategoryObserver;
import app.home.listener.ThirdPartCategoryObserver2;
import app.home.listener.ThirdPartFinishClickListener;
import app.home.listener.ThirdPartLoadingObserver;
import app.home.listener.ThirdPartLoadingObserver2;
import app.home.adapter.CategoryAdapter;
import app.home.adapter.FolderTitleAdapter;
import app.home.adapter.ResourceAdapter;
import app.databinding3.BaseVideoListBinding;
import app.home.model.CategoryViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.teacher.R;
import com.solrivan.utils.GridSpaceItemDecoration;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Activity displaying a category tree with the resources of the selected category.
 * 显示分类树及所选分类资源的活动。
 */
@Route(path = "/home/category")
public final class ThirdPartCategoryActivity extends ColorStatusActivity {

    /**
     * Drives the category tree and reports selections through the changeListener,
     * subSelectListener and clickListener callbacks assigned in onCreate.
     */
    public CategoryAdapter categoryAdapter;
    public BaseVideoListBinding binding;
    public LoadingDialog loadingDialog;
    /**
     * Neither ViewModel is created until its Lazy is first read, here through getValue; they
     * differ only in class and in the index passed to the two providers.
     */
    public final Lazy categoryViewModel = new ViewModelLazy<CategoryViewModel>(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreProvider(0, this), new ViewModelFactoryProvider(0, this));
    public final Lazy resourceViewModel = new ViewModelLazy<AnalysisViewModel>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class), new ViewModelStoreProvider(1, this), new ViewModelFactoryProvider(1, this));
    public final CategoryViewModel getCategoryViewModel() {
        return (CategoryViewModel) categoryViewModel.getValue();
    }
    public  ResourceAdapter resourceAdapter;
    /**
     * Stays -1 until a tree callback stores a real id, so a refresh or load-more before any pick
     * requests content for -1.
     */
    public int selectedId = -1; // 默认选中的分类ID
    public String title;
    /**
     * Shows the breadcrumb; it renders selectedNames, so that list must be changed in place and
     * never replaced.
     */
    public FolderTitleAdapter selectedAdapter;
    public ArrayList<Category> categories = new ArrayList<>();
    /**
     * Breadcrumb names by tree level: index 0 is level one, 1 is level two, 2 is level three, at
     * most three entries.
     */
    public ArrayList<String> selectedNames = new ArrayList<>();
    /**
     * The ids matching selectedNames position by position, stored as strings.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Backing list shared with resourceAdapter; it is cleared in place before each new first-page
     * load so the grid empties at once.
     */
    public ArrayList<ResourceData> resources = new ArrayList<>();
    public View emptyView;
    /**
     * Top-level menu position from the extras; it picks the grid width, the initial platform flag
     * and the resource adapter.
     */
    public Integer categoryId = null;
    /**
     * Set to 0 or 1 by the initial load, then overwritten by each clicked category's own flag.
     */
    public Integer platformFlag = null;
    /**
     * Page counter for getCategoryContent: reset to 1 on every selection and refresh, incremented
     * on load-more.
     */
    public int pageNo = 1;
    public Boolean selectFlag = false;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Upper limit on selections passed to ResourceAdapter; the extras default it to 3 when the key
     * is absent.
     */
    public Integer selectNum = 3;

    /**
     * Initializes the activity, setting up the UI, adapters, and listeners.
     * 初始化活动，设置UI、适配器和监听器。
     *
     * @param savedInstanceState Saved instance state / 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout
        // 加载布局

        binding = (BaseVideoListBinding) DataBindingUtil.setContentView(this, R.layout.thrid_part_category);
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));

        // Set activity title
        // 设置活动标题

        title = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("title");
        // A null title, from missing extras, is passed to setText as is.
        binding.include.commonTvTitle.setText(title);

        // Set back button listener
        // 设置返回按钮监听器

        binding.include.commonIvBack.setOnClickListener(new ThirdPartFinishClickListener(this));

        // Set up selection mode and maximum selections
        // 选择模式和最大选择数量

        selectFlag = getIntent().getExtras() == null ? null : getIntent().getExtras().getBoolean("select", false);
        // When extras exist but lack the key, getInt returns the default 3; only a missing Bundle
        // yields null.
        selectNum = getIntent().getExtras() == null ? null : getIntent().getExtras().getInt("select_num", 3);

        // Set up toolbar search icon
        // 设置工具栏搜索图标

        AppCompatImageView starIcon = (AppCompatImageView) binding.include.commonIvRight;
        starIcon.setImageResource(com.hyphenate.easeui.R.drawable.ic_search);
        ImageViewCompat.setImageTintList(starIcon, ColorStateList.valueOf(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_333333)));
        // The right-hand toolbar icon is reused as a search button, tinted with the color
        // resource.
        starIcon.setOnClickListener(new SearchClickListener(this));

        // Initialize loading dialog

        loadingDialog = new LoadingDialog(this);

        // Get category ID from intent

        categoryId = getIntent().getExtras() == null ? null : getIntent().getExtras().getInt("category_id");
        EnumHomeMenu book = EnumHomeMenu.BOOK;
        int books = book.getPosition();
        // Only the BOOK menu position gets three columns; for example, a categoryId equal to
        // BOOK.getPosition() gives a 3-column grid, any other value gives 2.
        if (categoryId != null && categoryId == books){
            // Books are shown in three columns
            // 图书按三列显示
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            binding.recyclerViewSecond.setLayoutManager(layoutManager);
            binding.recyclerViewSecond.setLayoutManager(layoutManager);
            // The item decoration gets the same span count as the layout manager, so spacing
            // follows the column count.
            binding.recyclerViewSecond.addItemDecoration(new GridSpaceItemDecoration(3, ((int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_1)), ((int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10))));
        }else{
            // Other resources are shown in two columns
            // 其他资源按两列显示
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            binding.recyclerViewSecond.setLayoutManager(layoutManager);
            binding.recyclerViewSecond.addItemDecoration(new GridSpaceItemDecoration(2, ((int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_1)), ((int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10))));
        }


        // Category tree
        // 分类树
        categoryAdapter = new CategoryAdapter(categories);
        binding.recyclerView.setAdapter(categoryAdapter);

        // Initialize selected category adapter (top breadcrumb)
        // 初始化选中分类的适配器（顶部导航）

        selectedAdapter = new FolderTitleAdapter(selectedNames);
        selectedAdapter.expandable = false;
        binding.recyclerViewThird.setAdapter(selectedAdapter);


        // First-level category clicked
        // 点击一级分类
        if (categoryAdapter != null) {
            // Level-one pick: the breadcrumb restarts from this single category, discarding any
            // deeper levels.
            categoryAdapter.changeListener = new CategoryAdapter.CategoryChangeListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onCategoryChanged(Category category) {
                    Intrinsics.checkNotNullParameter(category, "bean");
                    // The resource list is cleared and the adapter notified before the new
                    // request, so results from the old category are not shown.
                    resources.clear();
                    if (resourceAdapter!=null){resourceAdapter.notifyDataSetChanged();}
                    selectedNames.clear();
                    selectedIds.clear();
                    // 获取一级分类名称和ID
                    String categoryName = category.getName();
                    if (categoryName != null) {
                        selectedNames.add(categoryName);
                    }
                    // The id is added even when the name is null, so in that case selectedIds has
                    // one more entry than selectedNames.
                    int categoryIds = category.getId();
                    selectedIds.add(String.valueOf(categoryIds));

                    if (selectedAdapter!=null){selectedAdapter.notifyDataSetChanged();}
                    platformFlag = category.getPlatformFlag();
                    selectedId = category.getId();
                    // Load the first page of the selected category
                    // 加载所选分类的第一页内容
                    pageNo = 1;
                    // A request is sent only when both categoryId and platformFlag are non-null;
                    // otherwise the selection is stored but nothing loads.
                    Number categoryId1 = categoryId;
                    if (categoryId1 != null) {
                        int categoryId = categoryId1.intValue();
                        Number platformFlag1 = platformFlag;
                        if (platformFlag1 != null) {
                            int platformFlag = platformFlag1.intValue();
                            LoadingDialog loadingDialog1 = loadingDialog;
                            if (loadingDialog1 != null) {
                                // The loading dialog is shown before the request so it covers the
                                // whole fetch of page 1.
                                loadingDialog1.showPopupWindow();
                                getCategoryViewModel().getCategoryContent(selectedId, categoryId, platformFlag, pageNo);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                    }
                }
            };
        }

        // Second-level category clicked
        // 点击二级分类
        if (categoryAdapter != null) {
            // Level-two pick: the breadcrumb is adjusted by its current length so the new category
            // always ends up at index 1.
            categoryAdapter.subSelectListener = new CategoryAdapter.SubCategorySelectListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onSubCategorySelected(Category category) {
                    Intrinsics.checkNotNullParameter(category, "bean");
                    resources.clear();
                    if (resourceAdapter!=null){resourceAdapter.notifyDataSetChanged();}
                    int namesSize = selectedNames.size();
                    // For example, breadcrumb [A, B, C] with D picked: case 3 removes C, then sets
                    // index 1, giving [A, D]. Any length other than 1, 2 or 3 leaves the
                    // breadcrumb unchanged, but the content still loads.
                    switch (namesSize) {
                        case 1:
                            // 添加二级分类名称和ID
                            String categoryName = category.getName();
                            if (categoryName != null) {
                                selectedNames.add(categoryName);
                            }
                            int categoryIds = category.getId();
                            selectedIds.add(String.valueOf(categoryIds));
                            break;
                        case 2:
                            // 替换二级分类名称和ID
                            String subSelectedCategoryName = category.getName();
                            // Replacing needs a non-null name; a null name throws here instead of
                            // storing null in the breadcrumb.
                            Intrinsics.checkNotNull(subSelectedCategoryName);
                            selectedNames.set(1, subSelectedCategoryName);

                            int categoryIds2 = category.getId();
                            selectedIds.set(1, String.valueOf(categoryIds2));
                            break;
                        case 3:
                            // 移除三级分类名称并替换二级分类名称和ID
                            selectedNames.remove(2); // 移除第三个位置的项目
                            selectedIds.remove(2);
                            String subSelectedCategoryNames = category.getName();
                            Intrinsics.checkNotNull(subSelectedCategoryNames);
                            selectedNames.set(1, subSelectedCategoryNames);

                            int categoryIds3 = category.getId();
                            selectedIds.set(1, String.valueOf(categoryIds3));
                            break;
                    }

                    if (selectedAdapter!=null){selectedAdapter.notifyDataSetChanged();}
                    platformFlag = category.getPlatformFlag();
                    selectedId = category.getId();
                    // Load the first page of the selected category
                    // 加载所选分类的第一页内容
                    pageNo = 1;
                    Number categoryId1 = categoryId;
                    if (categoryId1 != null) {
                        int categoryId = categoryId1.intValue();
                        Number platformFlag1 = platformFlag;
                        if (platformFlag1 != null) {
                            int platformFlag = platformFlag1.intValue();
                            LoadingDialog loadingDialog1 = loadingDialog;
                            if (loadingDialog1 != null) {
                                loadingDialog1.showPopupWindow();
                                getCategoryViewModel().getCategoryContent(selectedId, categoryId, platformFlag, pageNo);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                    }
                }
            };
        }

        // Third-level category clicked
        // 点击三级分类
        if (categoryAdapter != null) {
            // Level-three pick: with two levels it appends, with three it replaces index 2, and
            // with any other length only the content is reloaded.
            categoryAdapter.clickListener = new CategoryAdapter.CategoryClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onCategoryClicked(Category category) {
                    Intrinsics.checkNotNullParameter(category, "bean");
                    resources.clear();
                    if (resourceAdapter!=null){resourceAdapter.notifyDataSetChanged();}
                    // For example, [A, B] with C picked becomes [A, B, C], and then picking E
                    // gives [A, B, E].
                    int namesSize = selectedNames.size();
                    switch (namesSize) {
                        case 2:
                            // 添加三级分类名称和ID
                            String categoryName = category.getName();
                            if (categoryName != null) {
                                selectedNames.add(categoryName);
                            }
                            int categoryIds = category.getId();
                            selectedIds.add(String.valueOf(categoryIds));
                            break;
                        case 3:
                            // 替换三级分类名称和ID
                            String subSelectedCategoryName = category.getName();
                            Intrinsics.checkNotNull(subSelectedCategoryName);
                            selectedNames.set(2, subSelectedCategoryName);

                            int categoryIds2 = category.getId();
                            selectedIds.set(2, String.valueOf(categoryIds2));
                            break;
                    }
                    if (selectedAdapter!=null){selectedAdapter.notifyDataSetChanged();}
                    platformFlag = category.getPlatformFlag();
                    selectedId = category.getId();
                    // Load the first page of the selected category
                    // 加载所选分类的第一页内容
                    pageNo = 1;
                    Number categoryId1 = categoryId;
                    if (categoryId1 != null) {
                        int categoryId = categoryId1.intValue();
                        Number platformFlag1 = platformFlag;
                        if (platformFlag1 != null) {
                            int platformFlag = platformFlag1.intValue();
                            LoadingDialog loadingDialog1 = loadingDialog;
                            if (loadingDialog1 != null) {
                                loadingDialog1.showPopupWindow();
                                getCategoryViewModel().getCategoryContent(selectedId, categoryId, platformFlag, pageNo);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                    }
                }
            };
        }


        // Initial load of the whole tree for the menu position; it runs only when categoryId is
        // present.
        Number categoryId1 = categoryId;
        if (categoryId1 != null) {
            int master = categoryId1.intValue();
            LoadingDialog loadingDialog1 = loadingDialog;
            if (loadingDialog1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog1.showPopupWindow();
            // BOOK, TEACHING and VIDEOS use platform flag 1; every other position uses 0. The
            // chosen flag is stored in the field so later content requests reuse it.
            if (master != EnumHomeMenu.BOOK.getPosition() &&
                    master != EnumHomeMenu.TEACHING.getPosition() &&
                    master != EnumHomeMenu.VIDEOS.getPosition()) {
                platformFlag = 0;
                CategoryViewModel categoryViewModel = getCategoryViewModel();
                Integer platformFlag2 = platformFlag;
                Intrinsics.checkNotNull(platformFlag2);
                categoryViewModel.getAllCategory(master, platformFlag2);
            } else {
                platformFlag = 1;
                CategoryViewModel categoryViewModel = getCategoryViewModel();
                Integer platformFlag2 = platformFlag;
                Intrinsics.checkNotNull(platformFlag2);
                categoryViewModel.getAllCategory(master, platformFlag2);
            }
        }

        // Initialize resource adapter
        // 初始化资源适配器
        Number categoryId2 = categoryId;
        // The adapter needs the menu position, so it is only built when categoryId is present;
        // otherwise the grid gets a null adapter. It also receives the resource ViewModel and the
        // selection mode and limit.
        ResourceAdapter resourceAdapter = (categoryId2 == null ? null : new ResourceAdapter(resources, categoryId2.intValue(), (AnalysisViewModel) resourceViewModel.getValue(), selectFlag,selectNum));
        // Kept in the field so the callbacks and refresh handlers, which read this field, can
        // notify it.
        this.resourceAdapter = resourceAdapter;
        binding.recyclerViewSecond.setAdapter(resourceAdapter);
        // Set up pull-to-refresh and load-more
        // 设置下拉刷新和上拉加载
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                resources.clear();
                pageNo = 1;
                ResourceAdapter resourceAdapter = ThirdPartCategoryActivity.this.resourceAdapter;
                if (resourceAdapter != null) {
                    resourceAdapter.notifyDataSetChanged();
                }
                Number categoryId1 = categoryId;
                if (categoryId1 != null) {
                    int categoryId = categoryId1.intValue();
                    Number platformFlag1 = platformFlag;
                    if (platformFlag1 != null) {
                        int platformFlag = platformFlag1.intValue();
                        getCategoryViewModel().getCategoryContent(selectedId, categoryId, platformFlag, pageNo);
                    }
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                pageNo++;
                Number categoryId1 = categoryId;
                if (categoryId1 != null) {
                    int categoryId = categoryId1.intValue();
                    Number platformFlag1 = platformFlag;
                    if (platformFlag1 != null) {
                        int platformFlag = platformFlag1.intValue();
                        getCategoryViewModel().getCategoryContent(selectedId, categoryId, platformFlag, pageNo);
                    }
                }
            }
        });
        // Observe ViewModel data
        // 观察ViewModel数据
        getCategoryViewModel().allCategories.observe(this, new ThirdPartCategoryDataObserver(this));
        getCategoryViewModel().categoryContents.observe(this, new ThirdPartCategoryObserver2(this));
        // Each event-bus key is bound to an observer tied to this activity's lifecycle, so none of
        // them needs removing by hand.
        LiveEventBus.get("content").observe(this, new ThirdPartLoadingObserver(this));
        LiveEventBus.get("error_request").observe(this, new ThirdPartCategoryObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ThirdPartLoadingObserver2(this));
        LiveEventBus.get("select_url").observe(this, new FinishOnChangeObserver(this));
    }
}
