/*
 * Lists a teacher's lives in a pull-to-refresh list and drives the start-live flow from the item
 * buttons. The adapter routes live, course and start taps to three actions that write ids onto
 * this fragment's fields and call the fragment-scoped LivingViewModel. Starting also requests
 * camera and microphone permission through a launcher registered at construction. The push
 * screen's result comes back to onActivityResult, which reuses the stored livingId and teacherId,
 * and every reload goes through liveByTeacher with the cursor reset to null.
 */
package app.live.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import app.live.ui.binding.LivingMoreActionBinding;
import app.live.ui.binding.NewLivingListBinding;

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

public final class TeacherLivingFragment extends BaseViewFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final int INITIAL_PAGE;
    public final Lazy adapter$delegate;
    /**
     * channelUserId, roomId, userName and teacherCode start as empty strings and are filled by
     * RequestPermissionsAction just before the permission request.
     */
    public String channelUserId;
    /**
     * Paging key for liveByTeacher, where null requests the first page; this class only ever
     * resets it to null, and onResume reloads only when it is non-null.
     */
    public Long cursor;
    public final Lazy dataSource$delegate;
    /**
     * Registered in the constructor because androidx requires activity-result registration before
     * the fragment is created; one launch asks for several permissions at once.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final Lazy viewBinding$delegate;
    public final Lazy viewModel$delegate;
    public final Lazy layoutManager$delegate;
    /**
     * Set by LiveOperateAction and read by onActivityResult; it stays an empty string until an
     * item's live button is tapped.
     */
    public String livingId;
    public String roomId;
    public String teacherCode;
    /**
     * Paired with livingId, since both come from the last live button tap.
     */
    public String teacherId;
    /**
     * Second binding, for the more-actions sheet; it is inflated once and reused for every popup
     * through getMoreBinding.
     */
    public final Lazy viewBindingMore$delegate;
    public String userName;

    /**
     * Backing list handed to the adapter, created when the adapter is first built.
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
     * Inflates the main list layout whose root createContentView returns.
     */
    public final class BindingProvider extends Lambda<NewLivingListBinding> implements Function0<NewLivingListBinding> {
        public BindingProvider() {
            super(0);
        }

        @Override // s.u.b.Function0
        public NewLivingListBinding invoke() {
            return NewLivingListBinding.inflate(TeacherLivingFragment.this.getLayoutInflater());
        }
    }

    /**
     * Returns the fragment itself as owner, which scopes LivingViewModel to this fragment.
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
     * Vertical (orientation 1) linear layout manager bound to requireContext().
     */
    public final class LayoutManagerProvider extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        public LayoutManagerProvider() {
            super(0);
        }

        @Override // s.u.b.Function0
        public LinearLayoutManager invoke() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TeacherLivingFragment.this.requireContext());
            linearLayoutManager.setOrientation(1);
            return linearLayoutManager;
        }
    }

    /**
     * Inflates the more-actions layout separately from the list layout; BindLivingItemAction reads
     * its rows and its root view.
     */
    public final class MoreBindingProvider extends Lambda<LivingMoreActionBinding> implements Function0<LivingMoreActionBinding> {
        public MoreBindingProvider() {
            super(0);
        }

        @Override // s.u.b.Function0
        public LivingMoreActionBinding invoke() {
            return LivingMoreActionBinding.inflate(TeacherLivingFragment.this.getLayoutInflater());
        }
    }

    /**
     * Builds the adapter over the shared backing list and installs the three item callbacks, each
     * holding this fragment, so taps write their state back here.
     */
    public final class AdapterProvider extends Lambda<LivingInfoAdapter> implements Function0<LivingInfoAdapter> {
        public AdapterProvider() {
            super(0);
        }

        @Override // s.u.b.Function0
        public LivingInfoAdapter invoke() {
            ArrayList arrayList = (ArrayList) TeacherLivingFragment.this.dataSource$delegate.getValue();
            FragmentActivity requireActivity = TeacherLivingFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            LivingInfoAdapter livingInfoAdapter = new LivingInfoAdapter(arrayList, requireActivity);
            TeacherLivingFragment teacherLivingFragment = TeacherLivingFragment.this;
            // Live button: store the ids and run operation "1".
            livingInfoAdapter.onLiveClick = new LiveOperateAction(teacherLivingFragment);
            // Course button: fill and show the more-actions popup.
            livingInfoAdapter.onCourseClick = new BindLivingItemAction(teacherLivingFragment);
            // Start button: store the room data and request permissions.
            livingInfoAdapter.onLiveStart = new RequestPermissionsAction(teacherLivingFragment);
            return livingInfoAdapter;
        }
    }

    /**
     * Looks up the owner's ViewModelStore only when the view model is first requested.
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

    public TeacherLivingFragment() {
        this.viewBinding$delegate = LazyKt.lazy(new BindingProvider());
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // No factory producer is passed, so the default factory and the fragment's default
        // creation extras build LivingViewModel.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LivingViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
        this.viewBindingMore$delegate = LazyKt.lazy(new MoreBindingProvider());
        // String state starts empty rather than null, so onActivityResult sends "" ids if no live
        // button was tapped first.
        this.livingId = "";
        this.dataSource$delegate = LazyKt.lazy(ArrayListFactory.INSTANCE);
        this.adapter$delegate = LazyKt.lazy(new AdapterProvider());
        this.channelUserId = "";
        this.roomId = "";
        this.userName = "";
        this.teacherCode = "";
        this.teacherId = "";
        // The callback is given this fragment and runs when the user answers the permission
        // dialog.
        ActivityResultLauncher<String[]> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionLoginCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult,
                "registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {\n            if (it.containsValue(false)) {\n                ToastUtil.showText(\n                    requireContext(),\n                    getString(R.string.permission_living)\n                )\n            } else {\n                model.liveOperate(id = livingId, type = \"1\", startLivingTeacherId)\n                enterRoom(thirdChannelUserId, roomId, userName, teacherCode)\n            }\n        }");
        this.permissionLauncher = registerForActivityResult;
        this.layoutManager$delegate = LazyKt.lazy(new LayoutManagerProvider());
    }

    /**
     * Static accessor that lets the item actions reach the more-actions binding; the first call
     * inflates it.
     */
    public static final LivingMoreActionBinding getMoreBinding(TeacherLivingFragment teacherLivingFragment) {
        return (LivingMoreActionBinding) teacherLivingFragment.viewBindingMore$delegate.getValue();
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

    public final NewLivingListBinding getBinding() {
        return (NewLivingListBinding) this.viewBinding$delegate.getValue();
    }

    public final LivingViewModel getViewModel() {
        return (LivingViewModel) this.viewModel$delegate.getValue();
    }

    @Override // app.base.BaseViewFragment
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // Both error event streams are observed only for this fragment's lifecycle.
        LiveEventBus.get("error_request").observe(this, new NonEmptyToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new TeacherToastObserver(this));
        getBinding().recyclerView.setLayoutManager((LinearLayoutManager) this.layoutManager$delegate.getValue());
        getBinding().recyclerView.setAdapter(getAdapter());
        // Pages returned by liveByTeacher arrive through LivingHistoryListObserver.
        getViewModel().getLivingInfoList().observe(this, new LivingHistoryListObserver(this));
        // The second argument is null on every call in this class; on first setup cursor is null,
        // so this is a first-page request.
        getViewModel().liveByTeacher(this.cursor, null);
        getBinding().smartRefreshLayout.setOnRefreshListener(this);
        getBinding().smartRefreshLayout.setOnLoadMoreListener(this);
        // Error info also serves as a reload signal: RefreshOnResultObserver reloads when its
        // value equals 2000.
        getViewModel().getErrorInfo().observe(this, new RefreshOnResultObserver(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 2000 is the request code PushLoginListener2 uses to open PushActivity. Only a live the
        // teacher stopped (RESULT_OK, -1) sends "2" for the stored livingId and teacherId.
        if (i == 2000 && i2 == -1) {
            getViewModel().liveOperate(this.livingId, "2", this.teacherId);
        }
    }

    @Override // c.s.a.b.d.d.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The indicator is closed before the request, so it does not wait for the response.
        getBinding().smartRefreshLayout.finishLoadMore();
        // Continues from the current cursor; with a null cursor this is a first-page request.
        getViewModel().liveByTeacher(this.cursor, null);
    }

    @Override // c.s.a.b.d.d.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        getBinding().smartRefreshLayout.finishRefresh();
        // Refresh shares reloadList with RefreshOnResultObserver, so both reset the cursor the
        // same way.
        reloadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page only when cursor is non-null; with a null cursor no request
        // is made here.
        if (this.cursor != null) {
            this.cursor = null;
            getViewModel().liveByTeacher(this.cursor, null);
        }
    }

    /**
     * Single entry point for a full reload, used by onRefresh and RefreshOnResultObserver;
     * clearing the cursor first makes liveByTeacher fetch from the start.
     */
    public final void reloadList() {
        this.cursor = null;
        getViewModel().liveByTeacher(this.cursor, null);
    }
}
