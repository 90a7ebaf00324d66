/*
 * Shows a grid of art videos loaded page by page from ResourceViewModel. onCreate sets up the top
 * bar and builds an ArticleAdapter over the videos list together with an AnalysisViewModel. It
 * then adds grid spacing, wires pull-to-refresh and load-more, and registers observers for the
 * results and for request errors. The first load is issued only at the very end. Load-more depends
 * on the shared page counter and refuses to run while the list is empty.
 */
package com.solrivan.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.ColorStatusActivity;
import app.model.AnalysisViewModel;
import app.home.listener.ArtAppreciationObserver;
import app.home.listener.ArtAppreciationVideoObserver;
import app.home.listener.ArtVideoBackClickListener;
import app.home.listener.ArtVideoListObserver;
import app.home.adapter.ArticleAdapter;
import app.databinding3.ArtVideoBindingBase;
import app.home.model.ResourceViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.teacher.R;
import com.solrivan.utils.GridSpaceItemDecoration;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ArtAppreciationVideoActivity extends ColorStatusActivity {
    public static final int MODE_DEFAULT = 0;
    /**
     * Built on the first getValue, which happens in onCreate when the adapter is created. The same
     * instance is handed to ArticleAdapter.
     */
    public final Lazy sharedViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    ViewModelStore viewModelStore = ArtAppreciationVideoActivity.this.getViewModelStore();
                    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory =
                            ArtAppreciationVideoActivity.this.getDefaultViewModelProviderFactory();
                    Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
            });
    /**
     * Given to ArticleAdapter. Refresh clears it, and load-more checks its size before paging.
     */
    public final ArrayList<ResourceData> videos = new ArrayList<>();
    public ArtVideoBindingBase binding;
    public final Lazy videoViewModel$delegate;
    public View emptyView;
    /**
     * 1 after construction and after refresh, raised by one before each load-more request.
     */
    public int page;
    /**
     * Null until onCreate builds it, which is why refresh checks it before notifying.
     */
    public ArticleAdapter videoAdapter;

    public final ResourceViewModel getVideoViewModel() {
        return (ResourceViewModel) this.videoViewModel$delegate.getValue();
    }

    /**
     * Both view model lazies resolve from this activity's ViewModelStore with the default factory,
     * so each view model type has one instance per store.
     */
    public ArtAppreciationVideoActivity() {
        this.videoViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ResourceViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        ViewModelStore viewModelStore = ArtAppreciationVideoActivity.this.getViewModelStore();
                        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory defaultViewModelProviderFactory =
                                ArtAppreciationVideoActivity.this.getDefaultViewModelProviderFactory();
                        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                        return defaultViewModelProviderFactory;
                    }
                });
        this.page = 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_art_appreciation_video);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_art_appreciation_video)");
        ArtVideoBindingBase artVideoBindingBase = (ArtVideoBindingBase) contentView;
        this.binding = artVideoBindingBase;
        if (artVideoBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artVideoBindingBase = null;
        }
        // The top bar's root is tinted with color_F9 from the easeui resources.
        artVideoBindingBase.commonTopBack.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        ArtVideoBindingBase artVideoBindingBase3 = this.binding;
        if (artVideoBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artVideoBindingBase3 = null;
        }
        artVideoBindingBase3.commonTopBack.title.setText(getString(R.string.art_video_title));
        ArtVideoBindingBase artVideoBindingBase4 = this.binding;
        if (artVideoBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artVideoBindingBase4 = null;
        }
        artVideoBindingBase4.commonTopBack.back.setOnClickListener(new ArtVideoBackClickListener(this));
        // Reading sharedViewModel$delegate here creates the AnalysisViewModel during onCreate, not
        // on first use by the adapter.
        ArticleAdapter articleAdapter = new ArticleAdapter(this.videos, (AnalysisViewModel) this.sharedViewModel$delegate.getValue());
        this.videoAdapter = articleAdapter;
        ArtVideoBindingBase artVideoBindingBase5 = this.binding;
        if (artVideoBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artVideoBindingBase5 = null;
        }
        artVideoBindingBase5.rvArtVideo.setAdapter(articleAdapter);
        ArtVideoBindingBase artVideoBindingBase6 = this.binding;
        if (artVideoBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artVideoBindingBase6 = null;
        }
        // The decoration receives 3 and the dp_10 dimension twice. getDimension returns float
        // pixels, and the int casts drop any fraction.
        artVideoBindingBase6.rvArtVideo.addItemDecoration(new GridSpaceItemDecoration(3, (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10), (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10)));
        ArtVideoBindingBase artVideoBindingBase7 = this.binding;
        if (artVideoBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            artVideoBindingBase7 = null;
        }
        artVideoBindingBase7.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // The list is cleared and the adapter notified before reloading, so the grid is
                // emptied before the new request goes out.
                ArtAppreciationVideoActivity.this.videos.clear();
                ArtAppreciationVideoActivity.this.page = 1;
                ArticleAdapter articleAdapter2 = ArtAppreciationVideoActivity.this.videoAdapter;
                if (articleAdapter2 != null) {
                    articleAdapter2.notifyDataSetChanged();
                }
                // Mask 3 reloads the first page of top category 4.
                ResourceViewModel.loadCategories(ArtAppreciationVideoActivity.this.getVideoViewModel(), 0, 0, 3);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // Load-more is skipped while the list is empty. After a first load that returned
                // items, a pull moves page from 1 to 2 and calls loadCategories with 0, 2 and 1.
                if (ArtAppreciationVideoActivity.this.videos.size() > 0) {
                    ArtAppreciationVideoActivity.this.page++;
                    ResourceViewModel.loadCategories(ArtAppreciationVideoActivity.this.getVideoViewModel(), 0, ArtAppreciationVideoActivity.this.page, 1);
                }
            }
        });
        // Observers are registered before the first load below. Each is constructed with this
        // activity and bound to its lifecycle.
        getVideoViewModel().resources.observe(this, new ArtVideoListObserver(this));
        LiveEventBus.get("error_request").observe(this, new ArtAppreciationObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ArtAppreciationVideoObserver(this));
        // The first load passes 4, 0 and 2, unlike refresh with 0, 0 and 3 and load-more with 0,
        // page and 1. The page counter stays at 1 until the first load-more.
        ResourceViewModel.loadCategories(getVideoViewModel(), 4, 0, 2);
    }
}
