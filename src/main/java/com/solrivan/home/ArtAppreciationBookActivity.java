/*
 * Shows a filterable list of art books, with a category list and a paged resource list fed by
 * ResourceViewModel. onCreate shows a loading dialog and launches a background category fetch,
 * then wires the two adapters, the refresh and load-more callbacks, and the category click
 * handler. Picking a category clears the list, resets page to 1, stores categoryId and requests
 * that category's resources. Refresh and load-more only send a request once categoryId is set.
 * Results and errors arrive through observers on the view model's LiveData and on LiveEventBus,
 * each constructed with this activity.
 */
package com.solrivan.home;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.ColorStatusActivity;
import app.home.listener.ArtAppreciationBookBackListener;
import app.home.listener.ArtAppreciationBookObserver;
import app.home.listener.ArtAppreciationBookStateObserver;
import app.home.listener.ArtBookListObserver;
import app.home.listener.ArtBookObserver;
import app.home.adapter.CategoryFilterAdapter;
import app.home.adapter.VideoAdapter2;
import app.databinding3.ArtListBaseBinding;
import app.home.model.BookLeftMenuFetchKt;
import app.home.model.ResourceViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacher.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

public final class ArtAppreciationBookActivity extends ColorStatusActivity {
    /**
     * Passed to CategoryFilterAdapter in onCreate; it starts empty, before the category fetch has
     * run.
     */
    public final ArrayList<Category> categories = new ArrayList<>();
    public CategoryFilterAdapter categoryAdapter;
    /**
     * Null until a category with a non-null id is picked; while null, refresh only empties the
     * list and load-more does nothing.
     */
    public Integer categoryId;
    public View emptyView;
    public ArtListBaseBinding binding;
    public final Lazy loadingDialog$delegate;
    /**
     * Set to 1 by the constructor, by refresh and by a category pick, and raised by one before
     * each load-more request.
     */
    public int page;
    /**
     * Given to VideoAdapter2 when the adapter is first built. Each reload clears it and then calls
     * notifyDataSetChanged, so the adapter is told the rows are gone.
     */
    public final ArrayList<ResourceData> resources;
    public final Lazy resourceAdapter$delegate;
    /**
     * Resolved on first getViewModel from this activity's ViewModelStore with the default factory.
     * Later calls return the same ResourceViewModel.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ResourceViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore viewModelStore = ArtAppreciationBookActivity.this.getViewModelStore();
                    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory =
                            ArtAppreciationBookActivity.this.getDefaultViewModelProviderFactory();
                    Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
            });

    /**
     * The first call builds the adapter from resources; later calls return that same adapter,
     * because the lazy caches it.
     */
    public final VideoAdapter2 getResourceAdapter() {
        return (VideoAdapter2) this.resourceAdapter$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    public final ResourceViewModel getViewModel() {
        return (ResourceViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The lazies only record how to build their values. resources is assigned before any reader
     * can trigger the adapter lazy, since the adapter is first read in onCreate.
     */
    public ArtAppreciationBookActivity() {
        Lazy loadingDialogLazy = LazyKt.lazy(new Function0<LoadingDialog>() {
            @Override
            public LoadingDialog invoke() {
                return new LoadingDialog(ArtAppreciationBookActivity.this);
            }
        });
        this.loadingDialog$delegate = loadingDialogLazy;
        this.resources = new ArrayList<>();
        this.resourceAdapter$delegate = LazyKt.lazy(new Function0<VideoAdapter2>() {
            @Override
            public VideoAdapter2 invoke() {
                return new VideoAdapter2(ArtAppreciationBookActivity.this.resources);
            }
        });
        this.page = 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_art_appreciation_book);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_art_appreciation_book)");
        ArtListBaseBinding artListBaseBinding = (ArtListBaseBinding) contentView;
        this.binding = artListBaseBinding;
        if (artListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artListBaseBinding = null;
        }
        artListBaseBinding.includedTopBack.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        ArtListBaseBinding artListBaseBinding3 = this.binding;
        if (artListBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artListBaseBinding3 = null;
        }
        artListBaseBinding3.includedTopBack.title.setText(getString(R.string.art_book_title));
        ArtListBaseBinding artListBaseBinding4 = this.binding;
        if (artListBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artListBaseBinding4 = null;
        }
        artListBaseBinding4.includedTopBack.back.setOnClickListener(new ArtAppreciationBookBackListener(this));
        // The dialog is shown before the category fetch starts; nothing in this class dismisses
        // it.
        getLoadingDialog().showPopupWindow();
        // Runs BookLeftMenuFetch with 4 and the view model on the IO dispatcher inside
        // viewModelScope. The work is therefore cancelled when the view model is cleared, not when
        // the activity is recreated. The lambda ignores its scope and passes only the continuation
        // on.
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> BookLeftMenuFetchKt.BookLeftMenuFetch(4, getViewModel(), continuation));
        CategoryFilterAdapter categoryFilterAdapter = new CategoryFilterAdapter(this.categories);
        this.categoryAdapter = categoryFilterAdapter;
        ArtListBaseBinding artListBaseBinding5 = this.binding;
        if (artListBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artListBaseBinding5 = null;
        }
        artListBaseBinding5.rvCategory.setAdapter(categoryFilterAdapter);
        ArtListBaseBinding artListBaseBinding6 = this.binding;
        if (artListBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artListBaseBinding6 = null;
        }
        // This read of getResourceAdapter is what first builds VideoAdapter2 from resources.
        artListBaseBinding6.rvArtBook.setAdapter(getResourceAdapter());
        ArtListBaseBinding artListBaseBinding7 = this.binding;
        if (artListBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artListBaseBinding7 = null;
        }
        // Refresh restarts from an empty list and page 1. Load-more keeps the current items and
        // asks for the next page.
        artListBaseBinding7.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // Clearing and then notifying straight away keeps the adapter in step with the
                // emptied list before any new results arrive.
                ArtAppreciationBookActivity.this.resources.clear();
                ArtAppreciationBookActivity.this.page = 1;
                ArtAppreciationBookActivity.this.getResourceAdapter().notifyDataSetChanged();
                if (ArtAppreciationBookActivity.this.categoryId != null) {
                    ResourceViewModel viewModel = ArtAppreciationBookActivity.this.getViewModel();
                    Integer num = ArtAppreciationBookActivity.this.categoryId;
                    Intrinsics.checkNotNull(num);
                    // Refresh and a category pick pass 0 and 5 as the last two arguments even
                    // though page is now 1, while load-more passes page and 1.
                    ResourceViewModel.loadResources(viewModel, 0, num, 0, 5);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                if (ArtAppreciationBookActivity.this.categoryId != null) {
                    // page is raised before the request. The first load-more after a pick
                    // therefore moves page from 1 to 2 and sends 2, and the next one sends 3.
                    ArtAppreciationBookActivity.this.page++;
                    ResourceViewModel viewModel = ArtAppreciationBookActivity.this.getViewModel();
                    Integer num = ArtAppreciationBookActivity.this.categoryId;
                    Intrinsics.checkNotNull(num);
                    ResourceViewModel.loadResources(viewModel, 0, num, ArtAppreciationBookActivity.this.page, 1);
                }
            }
        });
        CategoryFilterAdapter categoryFilterAdapter2 = this.categoryAdapter;
        if (categoryFilterAdapter2 != null) {
            CategoryFilterAdapter.OnCategoryClickListener listener = new CategoryFilterAdapter.OnCategoryClickListener() {
                @Override
                public void onCategorySelected(Category category) {
                    Intrinsics.checkNotNullParameter(category, "bean");
                    ArtAppreciationBookActivity.this.resources.clear();
                    ArtAppreciationBookActivity.this.page = 1;
                    ArtAppreciationBookActivity.this.getResourceAdapter().notifyDataSetChanged();
                    // categoryId takes whatever id the bean carries. A null id still clears the
                    // list but shows no dialog and sends no request. It also disables refresh
                    // requests and load-more until another pick.
                    ArtAppreciationBookActivity.this.categoryId = category.getId();
                    if (ArtAppreciationBookActivity.this.categoryId != null) {
                        ArtAppreciationBookActivity.this.getLoadingDialog().showPopupWindow();
                        ResourceViewModel viewModel = ArtAppreciationBookActivity.this.getViewModel();
                        Integer num = ArtAppreciationBookActivity.this.categoryId;
                        Intrinsics.checkNotNull(num);
                        ResourceViewModel.loadResources(viewModel, 0, num, 0, 5);
                    }
                }
            };
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The handler is stored straight into the adapter's listener field.
            categoryFilterAdapter2.listener = listener;
        }
        // Each observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        getViewModel().categories.observe(this, new ArtBookListObserver(this));
        getViewModel().recommendedResources.observe(this, new ArtAppreciationBookObserver(this));
        // error_request and exception_request are string-keyed LiveEventBus channels, so anything
        // posted under those keys reaches this screen while the observer is alive.
        LiveEventBus.get("error_request").observe(this, new ArtBookObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ArtAppreciationBookStateObserver(this));
    }
}
