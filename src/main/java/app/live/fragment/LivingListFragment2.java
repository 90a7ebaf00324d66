/*
 * Shows a pull-to-refresh, load-more list of live items fetched by a fragment-scoped
 * LivingViewModel. The binding, layout manager, backing ArrayList and adapter are each created
 * lazily on first access, and the adapter wraps that same list. initViews subscribes to the error
 * events and the list LiveData, wires the refresh layout, then requests the first page. Refresh
 * clears cursor before requesting again, while load-more requests from the current cursor.
 */
package app.live.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseViewFragment;
import app.living.login.LivingInfoAdapter;
import app.live.network.LivingViewModel;
import app.live.ui.binding.LivingVideoListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LivingListFragment2 extends BaseViewFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final int INITIAL_PAGE;
    public final Lazy adapter$delegate;
    /**
     * Paging key passed to livingList; null means start from the first page, and onRefresh puts it
     * back to null before reloading.
     */
    public Long cursor;
    public final Lazy dataSource$delegate;
    public final Lazy layoutManager$delegate;
    public final Lazy viewBinding$delegate;
    public final Lazy viewModel$delegate;

    /**
     * Supplies the empty backing list; the adapter is given this very list, so dataSource and the
     * adapter's rows are the same object.
     */
    public static final class ArrayListFactory extends Lambda implements Function0 {
        public static final ArrayListFactory INSTANCE = new ArrayListFactory();

        public ArrayListFactory() {
            super(0);
        }

        @Override // s.u.b.Function0
        public Object invoke() {
            return new ArrayList();
        }
    }

    /**
     * Inflates the list layout from the fragment's inflater on the first getBinding call;
     * createContentView returns its root.
     */
    public final class BindingProvider extends Lambda<LivingVideoListBinding> implements Function0<LivingVideoListBinding> {
        public BindingProvider() {
            super(0);
        }

        @Override // s.u.b.Function0
        public LivingVideoListBinding invoke() {
            return LivingVideoListBinding.inflate(LivingListFragment2.this.getLayoutInflater());
        }
    }

    /**
     * Vertical (orientation 1) linear layout manager bound to requireContext(), so it can only be
     * created while the fragment is attached.
     */
    public final class LayoutManagerProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        public LayoutManagerProvider() {
            super(0);
        }

        @Override // s.u.b.Function0
        public LinearLayoutManager invoke() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LivingListFragment2.this.requireContext());
            linearLayoutManager.setOrientation(1);
            return linearLayoutManager;
        }
    }

    /**
     * Builds the adapter over the lazily created data list and the host activity; requireActivity
     * throws when the fragment is detached, so the first getAdapter call must come after attach.
     */
    public final class AdapterProvider extends Lambda<LivingInfoAdapter> implements Function0<LivingInfoAdapter> {
        public AdapterProvider() {
            super(0);
        }

        @Override // s.u.b.Function0
        public LivingInfoAdapter invoke() {
            ArrayList arrayList = (ArrayList) LivingListFragment2.this.dataSource$delegate.getValue();
            FragmentActivity requireActivity = LivingListFragment2.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            return new LivingInfoAdapter(arrayList, requireActivity);
        }
    }

    /**
     * Returns the fragment itself as the ViewModelStoreOwner, which scopes LivingViewModel to this
     * fragment rather than to its activity.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $ownerProducer;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$ownerProducer = fragment;
        }

        @Override // s.u.b.Function0
        public Fragment invoke() {
            return this.$ownerProducer;
        }
    }

    /**
     * Resolves the store from the owner producer only when the view model is first requested.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public ViewModelStoreProvider(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override // s.u.b.Function0
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    static {
        INITIAL_PAGE = 0;
    }

    public LivingListFragment2() {
        this.viewBinding$delegate = LazyKt.lazy(new BindingProvider());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // No factory producer is passed, so the default factory and the fragment's default
        // creation extras build LivingViewModel on the first getViewModel call.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LivingViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
        this.layoutManager$delegate = LazyKt.lazy(new LayoutManagerProvider());
        // The list is lazy too, so it is created when the adapter is first built.
        this.dataSource$delegate = LazyKt.lazy(ArrayListFactory.INSTANCE);
        this.adapter$delegate = LazyKt.lazy(new AdapterProvider());
    }

    @Override // app.base.BaseViewFragment
    public View createContentView() {
        ConstraintLayout constraintLayout = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    public final LivingInfoAdapter getAdapter() {
        return (LivingInfoAdapter) this.adapter$delegate.getValue();
    }

    public final LivingVideoListBinding getBinding() {
        return (LivingVideoListBinding) this.viewBinding$delegate.getValue();
    }

    public final LivingViewModel getViewModel() {
        return (LivingViewModel) this.viewModel$delegate.getValue();
    }

    @Override // app.base.BaseViewFragment
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // Both error event streams are observed with this fragment as lifecycle owner, so delivery
        // stops once it is destroyed.
        LiveEventBus.get("error_request").observe(this, new PositiveLengthToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new LiveToastObserver(this));
        // Responses to every livingList call below arrive through this observer, not as return
        // values.
        getViewModel().getLivingInfoList().observe(this, new LivingListObserver(this));
        getBinding().refresh.setOnRefreshListener(this);
        getBinding().refresh.setOnLoadMoreListener(this);
        getBinding().recyclerView.setLayoutManager((LinearLayoutManager) this.layoutManager$delegate.getValue());
        getBinding().recyclerView.setAdapter(getAdapter());
        // cursor is still null on first setup, so this asks for the first page with type "1", the
        // same type that load-more and refresh use.
        getViewModel().livingList(this.cursor, "1");
    }

    @Override // c.s.a.b.d.d.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The load-more indicator is closed at once, before the request runs, so it does not wait
        // for the response.
        getBinding().refresh.finishLoadMore();
        // Requests from the current cursor; if the cursor has never moved, this repeats the
        // first-page request.
        getViewModel().livingList(this.cursor, "1");
    }

    @Override // c.s.a.b.d.d.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        getBinding().refresh.finishRefresh();
        // Reset before the request so this call fetches from the start, the same request initViews
        // makes.
        this.cursor = null;
        getViewModel().livingList(this.cursor, "1");
    }
}
