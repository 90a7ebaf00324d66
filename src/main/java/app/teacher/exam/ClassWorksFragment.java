/*
 * Shows the works of one course and class: a vertical list under a pull-to-refresh layout, a
 * horizontal strip of work types, and a socket client kept open while the fragment lives. The
 * constructor only sets up lazies. The first getBinding call, made from createContentView,
 * inflates the layout and wires both RecyclerViews to their layout managers and adapters.
 * initViews requests the first page and the types, registers observers tied to the fragment's
 * lifecycle, starts the socket connect on its own thread and sets the refresh handlers. onDestroy
 * closes the socket once that connect has ended.
 */
package app.teacher.exam;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseLiveAdapter;
import app.adapter.WorkTypeAdapter2;
import app.base.BaseViewFragment;
import app.databinding.FragmentHomeBinding;
import app.midato.MidaToViewModel;
import app.network.socket.SocketClient;
import app.net.ServerSetting;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacher.R;

import java.net.URI;

public final class ClassWorksFragment extends BaseViewFragment {

    /**
     * May be null; when it is, no works list is requested on start, refresh or load more.
     */
    public final String courseId;

    /**
     * Checked non-null in the constructor and sent with every works request.
     */
    public final String classId;

    public final Lazy loadingDialogLazy;

    /**
     * Created on first use in initViews; onDestroy reads the same instance to close it.
     */
    public final Lazy socketClientLazy;

    /** Connects the socket, started in initViews; onDestroy closes it once this ends. */
    private Thread connectThread;

    /**
     * Vertical manager for the works list, built with factory index 0.
     */
    public final Lazy listLayoutManagerLazy;

    public final Lazy adapterLazy;

    /**
     * Horizontal manager for the type strip, built with factory index 1.
     */
    public final Lazy typeLayoutManagerLazy;

    public final Lazy typeAdapterLazy;

    /**
     * MidaToViewModel kept in this fragment's own ViewModelStore, so it survives configuration
     * changes and is cleared with the fragment.
     */
    public final Lazy viewModelLazy;

    /**
     * Built on the first getBinding call; the fragment must be attached then, because the layout
     * managers it pulls in call requireContext.
     */
    public final Lazy bindingLazy;

    public ClassWorksFragment(String courseId, String classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.courseId = courseId;
        this.classId = classId;
        this.loadingDialogLazy = LazyKt.lazy(new LoadingDialogFactory());
        this.socketClientLazy = LazyKt.lazy(new SocketClientFactory());
        this.listLayoutManagerLazy = LazyKt.lazy(new LinearLayoutManagerFactory(0, this));
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
        this.typeLayoutManagerLazy = LazyKt.lazy(new LinearLayoutManagerFactory(1, this));
        this.typeAdapterLazy = LazyKt.lazy(new TypeAdapterFactory());
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // A null factory producer lets the default factory create the view model, using the
        // fragment's default creation extras.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MidaToViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        this.loadMoreCursor = "";
        this.bindingLazy = LazyKt.lazy(new BindingFactory());
    }

    @Override
    public View createContentView() {
        // The first call here runs BindingFactory, which also wires both lists.
        ConstraintLayout mConstraintLayout = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(mConstraintLayout, "binding.root");
        return mConstraintLayout;
    }

    @Override
    public void initViews(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        String mCourseId = this.courseId;
        // The first page is requested with a null type, so it covers all types.
        if (mCourseId != null) {
            this.getViewModel().loadWorksList(mCourseId, null, null, 1, this.classId);
        }

        // Connects off the main thread; an interrupt there is only printed.
        final SocketClient socketClient = (SocketClient) this.socketClientLazy.getValue();
        this.connectThread = new Thread(() -> {
            try {
                socketClient.connectBlocking();
            } catch (InterruptedException mInterruptedException) {
                mInterruptedException.printStackTrace();
            }
        });
        this.connectThread.start();
        this.getViewModel().loadWorkTypes();
        // Each observe uses the fragment as lifecycle owner, so these observers are removed when
        // it is destroyed.
        this.getViewModel().workTypes.observe(this, new WorkTypeListObserver(this));
        this.getViewModel().courseList.observe(this, new CourseLiveScrollObserver(this));
        this.getViewModel().operationSuccess.observe(this, new ReloadObserver(this));
        // Events posted on the bus under these two keys are observed for the fragment's lifetime
        // as well.
        LiveEventBus.get("error_request").observe(this, new ErrorToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new MessageToastObserver(this));
        SmartRefreshLayout mSmartRefreshLayout = this.getBinding().refreshLayout;
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // refresh: clears the list and reloads from the start
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                ClassWorksFragment.this.getAdapter().items.clear();
                MidaToViewModel viewModel = ClassWorksFragment.this.getViewModel();
                String cid = ClassWorksFragment.this.courseId;
                ClassWorksFragment fragment = ClassWorksFragment.this;
                if (cid != null) {
                    viewModel.loadWorksList(cid, null, fragment.workTypeId, 1, fragment.classId);
                }
                // The indicator stops right after the request is issued, without waiting for the
                // result.
                ClassWorksFragment.this.getBinding().refreshLayout.finishRefresh();
            }

            // load more: continues from the last loaded position
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                String cid = ClassWorksFragment.this.courseId;
                if (cid != null) {
                    // Passes loadMoreCursor as the point to continue from, where refresh passes
                    // null in that slot, together with the selected type.
                    ClassWorksFragment.this.getViewModel().loadWorksList(cid,
                            ClassWorksFragment.this.loadMoreCursor, ClassWorksFragment.this.workTypeId, 1,
                            ClassWorksFragment.this.classId);
                }
                // As with refresh, the load-more indicator stops as soon as the request is sent.
                ClassWorksFragment.this.getBinding().refreshLayout.finishLoadMore();
            }
        });
    }

    public final CourseLiveAdapter getAdapter() {
        return (CourseLiveAdapter) this.adapterLazy.getValue();
    }

    public final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.bindingLazy.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialogLazy.getValue();
    }

    public final MidaToViewModel getViewModel() {
        return (MidaToViewModel) this.viewModelLazy.getValue();
    }

    public final WorkTypeAdapter2 getTypeAdapter() {
        return (WorkTypeAdapter2) this.typeAdapterLazy.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A client still connecting ignores close(), so the socket is closed, off the main thread,
        // once the connect started in initViews has ended. Without that connect there is nothing
        // to close.
        final Thread connecting = this.connectThread;
        if (connecting == null) {
            return;
        }
        // connectThread is set only after initViews has first read this lazy, so this returns that
        // same client rather than making a new one.
        final SocketClient webSocketClient = (SocketClient) this.socketClientLazy.getValue();
        new Thread(() -> {
            // Any exception from waiting or closing is printed and not rethrown.
            try {
                connecting.join();
                webSocketClient.closeBlocking();
            } catch (Exception mException) {
                mException.printStackTrace();
            }
        }).start();
    }

    /**
     * Supplies the fragment itself as the ViewModelStoreOwner for the view model lazy.
     */
    public static final class FragmentOwnerProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Resolves the store only when invoked, by asking the owner producer each time.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {

        public final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 variable) {
            super(0);
            this.ownerProducer = variable;
        }

        @Override
        public Object invoke() {
            ViewModelStore mViewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(mViewModelStore, "ownerProducer().viewModelStore");
            return mViewModelStore;
        }
    }

    public static final int DEFAULT_TYPE = 0;

    public static final int DEFAULT_INDEX = 0;

    /** The work type picked in the strip (null: all types). */
    public String workTypeId;

    /**
     * Continuation point sent with load-more requests.
     */
    public String loadMoreCursor;

    /**
     * Builds one of the two LinearLayoutManagers: index 0 gives a vertical manager (orientation 1)
     * and index 1 a horizontal one (orientation 0); any other index throws a NullPointerException.
     */
    public static final class LinearLayoutManagerFactory extends Lambda implements Function0 {

        public final int index;

        public final Object fragment;

        @Override
        public final Object invoke() {
            Object manager;
            switch (index) {
                default:
                    throw null;
                case 1:
                    // requireContext throws if the fragment is not attached when the lazy is first
                    // read.
                    manager = new LinearLayoutManager(((ClassWorksFragment) this.fragment).requireContext());
                    ((LinearLayoutManager) manager).setOrientation(0);
                    return manager;
                case 0:
                    manager = new LinearLayoutManager(((ClassWorksFragment) this.fragment).requireContext());
                    ((LinearLayoutManager) manager).setOrientation(1);
                    return manager;
            }
        }

        public LinearLayoutManagerFactory(int num, Object classWorksFragment1) {
            super(0);
            this.index = num;
            this.fragment = classWorksFragment1;
        }
    }

    private final class LoadingDialogFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return new LoadingDialog(ClassWorksFragment.this.requireContext());
        }

        LoadingDialogFactory() {
            super(0);
        }
    }

    private final class SocketClientFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // The server address from ServerSetting is followed by the user id stored in the
            // default MMKV instance, and the result is logged before parsing; URI.create throws
            // IllegalArgumentException if the combined string is not a valid URI.
            String mUrl = ServerSetting.url("ws://im.example/imserver/t_") + MMKV.defaultMMKV().decodeString("user_id");
            Log.e("=====>>>", "host   " + mUrl);
            URI uri = URI.create(mUrl);
            return new TeacherWorkSocketClient(ClassWorksFragment.this, uri);
        }

        SocketClientFactory() {
            super(0);
        }
    }

    private final class AdapterFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Long presses go to CourseLiveDeleteHandler.
            CourseLiveAdapter mAdapter = new CourseLiveAdapter(null, 1);
            ClassWorksFragment activity = ClassWorksFragment.this;
            mAdapter.onCourseLongClickListener = new CourseLiveDeleteHandler(activity);
            return mAdapter;
        }

        AdapterFactory() {
            super(0);
        }
    }

    /**
     * Picks in the type strip go to WorkTypeSelectHandler.
     */
    private final class TypeAdapterFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            WorkTypeAdapter2 mAdapter = new WorkTypeAdapter2(null, 1);
            ClassWorksFragment activity = ClassWorksFragment.this;
            mAdapter.onWorkTypeSelected = new WorkTypeSelectHandler(activity);
            return mAdapter;
        }

        TypeAdapterFactory() {
            super(0);
        }
    }

    private final class BindingFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Inflates the works layout without a parent and checks the seven child views in a
            // fixed order. id always holds the view being looked up, so the first missing one is
            // the one named by the exception at the end.
            View view = ClassWorksFragment.this.getLayoutInflater().inflate(R.layout.fragment_teacher_class_works, null, false);
            int id = com.hyphenate.easeui.R.id.bt_empty;
            View viewObject = view.findViewById(com.hyphenate.easeui.R.id.bt_empty);
            if (viewObject != null) {
                TextView mTextView = (TextView) viewObject;
                id = R.id.course_empty_view_layout;
                ConstraintLayout mConstraintLayout = (ConstraintLayout) view.findViewById(R.id.course_empty_view_layout);
                if (mConstraintLayout != null) {
                    id = com.hyphenate.easeui.R.id.iv_empty;
                    ImageView mImageView = (ImageView) view.findViewById(com.hyphenate.easeui.R.id.iv_empty);
                    if (mImageView != null) {
                        id = R.id.recycler_view;
                        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                        if (mRecyclerView != null) {
                            id = R.id.smart_refresh_layout;
                            SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);
                            if (mSmartRefreshLayout != null) {
                                id = com.hyphenate.easeui.R.id.tv_empty;
                                TextView emptyText = (TextView) view.findViewById(com.hyphenate.easeui.R.id.tv_empty);
                                if (emptyText != null) {
                                    id = R.id.works_type;
                                    RecyclerView typeRecyclerView = (RecyclerView) view.findViewById(R.id.works_type);
                                    if (typeRecyclerView != null) {
                                        // The root must be a ConstraintLayout; the binding keeps
                                        // the root and all seven children.
                                        FragmentHomeBinding binding = new FragmentHomeBinding((ConstraintLayout) view, mTextView, mConstraintLayout, mImageView, mRecyclerView, mSmartRefreshLayout, emptyText, typeRecyclerView);
                                        ClassWorksFragment activity = ClassWorksFragment.this;
                                        // Both lists get their managers and adapters as soon as
                                        // the binding exists, so any code that reaches the lists
                                        // through getBinding finds them wired.
                                        mRecyclerView.setLayoutManager((LinearLayoutManager) activity.listLayoutManagerLazy.getValue());
                                        mRecyclerView.setAdapter(activity.getAdapter());
                                        typeRecyclerView.setLayoutManager((LinearLayoutManager) activity.typeLayoutManagerLazy.getValue());
                                        typeRecyclerView.setAdapter(activity.getTypeAdapter());
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message carries the resource name of
            // that id.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        BindingFactory() {
            super(0);
        }
    }
}
