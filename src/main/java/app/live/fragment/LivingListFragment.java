/*
 * Fragment that pages a teacher's livings from LivingViewModel.liveByTeacher, always passing "1"
 * as the second argument, and shows them in a LivingInfoAdapter. The adapter's onCourseClick opens
 * a bottom more-actions menu through ShowMoreMenuAction. Paging uses a Long cursor: null asks for
 * the first page, refresh resets it to null, and load-more resends the current value. Results
 * arrive through StartTimeListObserver. The binding, menu binding, adapter and layout manager are
 * lazies built on first use, which must come after attach.
 */
package app.live.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseViewFragment;
import app.living.login.LivingInfoAdapter;
import app.live.network.LivingViewModel;
import app.live.ui.binding.LivingMoreActionBinding;
import app.live.ui.binding.LivingVideoListBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public final class LivingListFragment extends BaseViewFragment implements OnRefreshListener, OnLoadMoreListener
{
    public static final int INITIAL_PAGE = 0;
    /**
     * Paging cursor for liveByTeacher, where null asks for the first page. Only onRefresh resets
     * it in this class.
     */
    public Long cursor;
    public final Lazy binding$delegate;
    public final Lazy viewModel$delegate;
    /**
     * One binding for the more-actions menu, inflated once and reused for every popup
     * ShowMoreMenuAction opens. Each opening therefore rewrites the menu's title, labels and click
     * handlers.
     */
    public final Lazy moreBinding$delegate;
    public final Lazy dataSource$delegate;
    public final Lazy adapter$delegate;
    public final Lazy layoutManager$delegate;
    
    public LivingListFragment() {
        super();
        this.binding$delegate = LazyKt.lazy(new LayoutBindingFactory());
        final LivingListFragment livingListFragment = this;
        // The ViewModel lives in this fragment's own store through FragmentOwnerProvider and
        // ViewModelStoreProducer, and it is created on the first getViewModel call.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(livingListFragment, Reflection.getOrCreateKotlinClass(LivingViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProvider(livingListFragment)), livingListFragment::getDefaultViewModelCreationExtras, null);
        this.moreBinding$delegate = LazyKt.lazy(new MoreBindingFactory());
        this.dataSource$delegate = LazyKt.lazy(EmptyListSupplier.INSTANCE);
        this.adapter$delegate = LazyKt.lazy(new AdapterFactory());
        this.layoutManager$delegate = LazyKt.lazy(new LayoutManagerFactory());
    }
    
    public final LivingVideoListBinding getBinding() {
        return (LivingVideoListBinding)this.binding$delegate.getValue();
    }
    
    public final LivingInfoAdapter getAdapter() {
        return (LivingInfoAdapter)this.adapter$delegate.getValue();
    }
    
    public final LivingViewModel getViewModel() {
        return (LivingViewModel)this.viewModel$delegate.getValue();
    }
    
    @Override
    public final void onRefresh(final RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.getBinding().refresh.finishRefresh();
        // Resetting the cursor before the call makes liveByTeacher start again from the first
        // page.
        this.cursor = null;
        this.getViewModel().liveByTeacher(this.cursor, "1");
    }
    
    @Override
    public final void onLoadMore(final RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.getBinding().refresh.finishLoadMore();
        LivingViewModel livingViewModel = this.getViewModel();
        // The current cursor is sent unchanged. Before any page has set it, it is null, and the
        // request is the same as a refresh.
        final Long cursor = this.cursor;
        livingViewModel.liveByTeacher(cursor, "1");
    }
    
    @Override
    public View createContentView() {
        // Reading the binding here inflates it, so the returned root and all later getBinding
        // calls use the same layout.
        final ConstraintLayout root = this.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    
    @Override
    public void initViews(final View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // Bus events are tied to this fragment's lifecycle, so they stop once it is destroyed.
        LiveEventBus.get("error_request").observe(this, new CourseNonEmptyToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new CourseToastObserver(this));
        // The list observer is registered before the first request below, so the first page is
        // delivered to it.
        this.getViewModel().getLivingInfoList().observe(this, new StartTimeListObserver(this));
        this.getBinding().refresh.setOnRefreshListener(this);
        this.getBinding().refresh.setOnLoadMoreListener(this);
        this.getBinding().recyclerView.setLayoutManager((LinearLayoutManager)this.layoutManager$delegate.getValue());
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
        // First-page request; the cursor is still null on a fresh instance.
        this.getViewModel().liveByTeacher(this.cursor, "1");
    }
    
    /**
     * Static accessor used by ShowMoreMenuAction. The first call inflates the menu layout, and
     * later calls return that same binding.
     */
    public static final LivingMoreActionBinding getMoreBinding(final LivingListFragment livingListFragment) {
        return (LivingMoreActionBinding)livingListFragment.moreBinding$delegate.getValue();
    }
    
    private final class LayoutBindingFactory extends Lambda<LivingVideoListBinding> implements Function0<LivingVideoListBinding> {
        public LayoutBindingFactory() {
            super(0);
        }
        
        @Override
        public final LivingVideoListBinding invoke() {
            // Inflated without a parent; createContentView hands the root over to be attached.
            return LivingVideoListBinding.inflate(LivingListFragment.this.getLayoutInflater());
        }
    }
    
    private final class MoreBindingFactory extends Lambda<LivingMoreActionBinding> implements Function0<LivingMoreActionBinding> {
        public MoreBindingFactory() {
            super(0);
        }
        
        @Override
        public final LivingMoreActionBinding invoke() {
            // Inflated once without a parent; CoreBottomPopupWindow receives its root as the popup
            // content.
            return LivingMoreActionBinding.inflate(LivingListFragment.this.getLayoutInflater());
        }
    }
    
    private final class AdapterFactory extends Lambda<LivingInfoAdapter> implements Function0<LivingInfoAdapter> {
        public AdapterFactory() {
            super(0);
        }
        
        @Override
        public final LivingInfoAdapter invoke() {
            // The adapter is built on the lazily created empty list, so it starts with no rows.
            final ArrayList dataSource = (ArrayList)LivingListFragment.this.dataSource$delegate.getValue();
            final FragmentActivity activity = LivingListFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            final LivingInfoAdapter adapter = new LivingInfoAdapter(dataSource, activity);
            // Only onCourseClick is wired here. The callback opens the more-actions menu for the
            // model the adapter passes in.
            adapter.onCourseClick = new ShowMoreMenuAction(LivingListFragment.this);
            return adapter;
        }
    }
    
    private final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        public LayoutManagerFactory() {
            super(0);
        }
        
        @Override
        public final LinearLayoutManager invoke() {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LivingListFragment.this.requireContext());
            // 1 is the vertical orientation.
            linearLayoutManager.setOrientation(1);
            return linearLayoutManager;
        }
    }
}
