/*
 * Fragment that pages a list of livings from LivingViewModel.livingList with a Long cursor and
 * shows it through a lazily built LivingInfoAdapter. TeacherSelectAction stores livingId and
 * teacherId and calls liveOperate with "1". EnterRoomAction stores the room fields and launches
 * the camera and audio permission request. PushLoginListener opens the push screen with request
 * code 2000, and onActivityResult answers a successful result by calling liveOperate with "2" for
 * the same ids. The binding, adapter and layout manager are lazies built on first use, and they
 * need the inflater, activity or context, so first use must come after attach.
 */
package app.live.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseViewFragment;
import app.living.login.LivingInfoAdapter;
import app.live.network.LivingViewModel;
import app.live.ui.binding.NewLivingListBinding;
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

public final class LivePushFragment extends BaseViewFragment implements OnRefreshListener, OnLoadMoreListener
{
    public static final int DEFAULT_PAGE = 0;
    /**
     * Paging cursor passed to livingList, where null requests the first page. onRefresh resets it
     * to null, and onLoadMore sends its current value unchanged.
     */
    public Long cursor;
    public final Lazy binding$delegate;
    public final Lazy viewModel$delegate;
    public final Lazy userId$delegate;
    /**
     * Set by TeacherSelectAction together with teacherId and read again in onActivityResult. It
     * holds an empty string until a living has been selected.
     */
    public String livingId;
    public final Lazy dataSource$delegate;
    public final Lazy adapter$delegate;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created. EnterRoomAction launches it with the camera and audio permissions, and
     * ChatLoginCallback receives the result.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * The four room fields are filled by EnterRoomAction just before the permission request and
     * stay empty strings until then.
     */
    public String channelUserId;
    public String roomId;
    public String userName;
    public String teacherCode;
    public final Lazy layoutManager$delegate;
    public String teacherId;
    
    public LivePushFragment() {
        super();
        this.binding$delegate = LazyKt.lazy(new LayoutBindingFactory());
        final LivePushFragment livePushFragment = this;
        // The ViewModel is scoped to this fragment's own store through PushFragmentOwnerProvider
        // and PushViewModelStoreProducer and is built with the fragment's default creation extras.
        // It is resolved only on the first getViewModel call.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(livePushFragment, Reflection.getOrCreateKotlinClass(LivingViewModel.class), new PushViewModelStoreProducer(new PushFragmentOwnerProvider(livePushFragment)), livePushFragment::getDefaultViewModelCreationExtras, null);
        this.userId$delegate = LazyKt.lazy(UserIdReader.INSTANCE);
        this.livingId = "";
        this.dataSource$delegate = LazyKt.lazy(EmptyPushListSupplier.INSTANCE);
        this.adapter$delegate = LazyKt.lazy(new AdapterFactory());
        this.channelUserId = "";
        this.roomId = "";
        this.userName = "";
        this.teacherCode = "";
        this.teacherId = "";
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ChatLoginCallback(this));
        this.layoutManager$delegate = LazyKt.lazy(new LayoutManagerFactory());
    }
    
    public final NewLivingListBinding getBinding() {
        return (NewLivingListBinding)this.binding$delegate.getValue();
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
        this.getBinding().smartRefreshLayout.finishRefresh();
        // Clearing the cursor before the request makes livingList start again from the first page.
        this.cursor = null;
        this.getViewModel().livingList(this.cursor, null);
    }
    
    @Override
    public final void onLoadMore(final RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.getBinding().smartRefreshLayout.finishLoadMore();
        LivingViewModel livingViewModel = this.getViewModel();
        // The current cursor is passed as it is. If no page has set it yet it is still null, and
        // the request behaves like a refresh.
        final Long cursor = this.cursor;
        livingViewModel.livingList(cursor, null);
    }
    
    @Override
    public View createContentView() {
        // Reading the binding here triggers its lazy inflation, so the content view and every
        // later getBinding call share one inflated layout.
        final ConstraintLayout root = this.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    
    @Override
    public void initViews(final View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // Error and exception events from the shared event bus are observed with this fragment as
        // lifecycle owner, so they stop arriving once the fragment is destroyed.
        LiveEventBus.get("error_request").observe(this, new ChatNonEmptyToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ChatToastObserver(this));
        // The layout manager and adapter are attached before the list observer is registered and
        // the first request is sent, so the first delivered page has an adapter to fill.
        this.getBinding().recyclerView.setLayoutManager((LinearLayoutManager)this.layoutManager$delegate.getValue());
        this.getBinding().recyclerView.setAdapter(this.getAdapter());
        this.getViewModel().getLivingInfoList().observe(this, new EndTimeListObserver(this));
        // First-page request; the cursor is still null here unless this instance has already
        // paged.
        this.getViewModel().livingList(this.cursor, null);
        this.getBinding().smartRefreshLayout.setOnRefreshListener(this);
        this.getBinding().smartRefreshLayout.setOnLoadMoreListener(this);
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // the push screen was closed successfully
        if (resultCode == -1 && requestCode == 2000) {
            // Uses the livingId and teacherId saved by TeacherSelectAction. If no living was
            // selected, both are still empty strings.
            this.getViewModel().liveOperate(this.livingId, "2", this.teacherId);
        }
    }
    
    private final class LayoutBindingFactory extends Lambda<NewLivingListBinding> implements Function0<NewLivingListBinding> {
        public LayoutBindingFactory() {
            super(0);
        }
        
        @Override
        public final NewLivingListBinding invoke() {
            // Inflated without a parent; the root is attached when createContentView returns it.
            return NewLivingListBinding.inflate(LivePushFragment.this.getLayoutInflater());
        }
    }
    
    private final class AdapterFactory extends Lambda<LivingInfoAdapter> implements Function0<LivingInfoAdapter> {
        public AdapterFactory() {
            super(0);
        }
        
        @Override
        public final LivingInfoAdapter invoke() {
            // The adapter wraps the lazily created empty list, so its data starts with no rows.
            final ArrayList dataSource = (ArrayList)LivePushFragment.this.dataSource$delegate.getValue();
            final FragmentActivity activity = LivePushFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            final LivingInfoAdapter adapter = new LivingInfoAdapter(dataSource, activity);
            final LivePushFragment fragment = LivePushFragment.this;
            // onLiveClick and onLiveStart are the two paths from the list back into this fragment:
            // one selects a living, the other starts a room.
            adapter.onLiveClick = new TeacherSelectAction(fragment);
            adapter.onLiveStart = new EnterRoomAction(fragment);
            return adapter;
        }
    }
    
    private final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        public LayoutManagerFactory() {
            super(0);
        }
        
        @Override
        public final LinearLayoutManager invoke() {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LivePushFragment.this.requireContext());
            // 1 is the vertical orientation.
            linearLayoutManager.setOrientation(1);
            return linearLayoutManager;
        }
    }
}
