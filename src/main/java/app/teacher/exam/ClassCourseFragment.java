/*
 * Shows a class's course list filtered by a keyword, with pull-to-refresh and load-more paging.
 * The adapter, layout manager, view binding and view model are all lazy, and building the binding
 * also wires the adapter and layout manager into the recycler. initViews starts the first load
 * when a keyword exists and registers CourseLiveObserver on the view model's courseList. After
 * that, refresh clears the adapter and requests the first page, and load more requests the page
 * after cursor. Every request passes the same keyword and classId given to the constructor.
 */
package app.teacher.exam;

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

import app.base.BaseViewFragment;
import app.adapter.CourseLiveAdapter2;
import app.databinding.FragmentMessageBinding;
import app.midato.MidaToViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClassCourseFragment extends BaseViewFragment {
    /**
     * Each lazy value is built on first read and then reused. BindingFactory reads the adapter and
     * layout manager holders, so the first getBinding() call builds all three.
     */
    public final Lazy adapter$delegate;
    public final Lazy binding$delegate;
    public final String classId;
    /**
     * Paging position sent only with load-more requests; the first load and refresh pass null in
     * its place.
     */
    public String cursor = "";
    public final String keyword;
    public final Lazy layoutManager$delegate;
    public final Lazy viewModel$delegate;

    /**
     * classId must be non-null. keyword may be null, which skips the first load in initViews, but
     * refresh and load more then fail their non-null check.
     */
    public ClassCourseFragment(String keyword, String classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.keyword = keyword;
        this.classId = classId;
        this.adapter$delegate = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);
        this.layoutManager$delegate = kotlin.LazyKt.lazy(new LayoutManagerFactory(this));
        this.binding$delegate = kotlin.LazyKt.lazy(new BindingFactory(this));
        // The view model comes from this fragment's own ViewModelStore, through FragmentProvider
        // and ViewModelStoreProvider, so it lives with this fragment and is not shared with the
        // host activity. It uses the default creation extras and no custom factory.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MidaToViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View createContentView() {
        // Reading the binding here inflates the layout on first use. This needs an attached
        // context, because the layout manager is built with requireContext().
        ConstraintLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final MidaToViewModel getViewModel() {
        return (MidaToViewModel) this.viewModel$delegate.getValue();
    }

    public final CourseLiveAdapter2 getAdapter() {
        return (CourseLiveAdapter2) this.adapter$delegate.getValue();
    }

    public final FragmentMessageBinding getBinding() {
        return (FragmentMessageBinding) this.binding$delegate.getValue();
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        String keyword = this.keyword;
        // With a null keyword no request is made, but the courseList observer below is still
        // registered.
        if (keyword != null) {
            MidaToViewModel viewModel = getViewModel();
            viewModel.loadWorksList(keyword, null, null, 2, this.classId);
        }
        // The observer is bound to this fragment's lifecycle, so it only receives updates while
        // the fragment is active.
        getViewModel().courseList.observe(this, new CourseLiveObserver(this));
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // pull to refresh: reload from the first page
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // Rows the adapter already holds are dropped before the first page is requested
                // again.
                ClassCourseFragment.this.getAdapter().courses.clear();
                MidaToViewModel viewModel = ClassCourseFragment.this.getViewModel();
                String keyword = ClassCourseFragment.this.keyword;
                Intrinsics.checkNotNull(keyword);
                viewModel.loadWorksList(keyword, null, null, 2, ClassCourseFragment.this.classId);
                // The refresh indicator closes as soon as loadWorksList returns; nothing here
                // waits for the courseList update.
                ClassCourseFragment.this.getBinding().refreshLayout.finishRefresh();
            }

            // load more: continue from the current cursor
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                MidaToViewModel viewModel = ClassCourseFragment.this.getViewModel();
                String keyword = ClassCourseFragment.this.keyword;
                // keyword must be non-null here. checkNotNull throws a NullPointerException
                // otherwise, which happens when the fragment was built with a null keyword.
                Intrinsics.checkNotNull(keyword);
                viewModel.loadWorksList(keyword, ClassCourseFragment.this.cursor, null, 2, ClassCourseFragment.this.classId);
                // The load-more indicator closes the same way, as soon as the request call
                // returns.
                ClassCourseFragment.this.getBinding().refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shared singleton factory: each fragment's adapter lazy calls it once and gets a new
     * CourseLiveAdapter2.
     */
    public static final class AdapterFactory extends Lambda<CourseLiveAdapter2> implements Function0<CourseLiveAdapter2> {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public final CourseLiveAdapter2 invoke() {
            return new CourseLiveAdapter2(null, 1);
        }
    }

    /**
     * Returns the fragment it was built with, which serves as the ViewModelStoreOwner for the view
     * model lazy.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Invoked from BindingFactory. It needs the fragment attached, because requireContext() throws
     * otherwise.
     */
    public static final class LayoutManagerFactory extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
        final ClassCourseFragment fragment;

        LayoutManagerFactory(ClassCourseFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final LinearLayoutManager invoke() {
            return new LinearLayoutManager(this.fragment.requireContext());
        }
    }

    /**
     * Inflates the course-list layout without a parent and checks each required view in order. i
     * holds the id being checked, so the exception names the first missing one. For example, a
     * layout that has the views before recycler_view but lacks it fails with recycler_view's
     * resource name.
     */
    public static final class BindingFactory extends Lambda<FragmentMessageBinding> implements Function0<FragmentMessageBinding> {
        final ClassCourseFragment fragment;

        BindingFactory(ClassCourseFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final FragmentMessageBinding invoke() {
            View inflate = this.fragment.getLayoutInflater().inflate(com.solrivan.teacher.R.layout.fragment_teacher_class_course, null, false);
            int i = com.hyphenate.easeui.R.id.bt_empty;
            TextView textView = (TextView) inflate.findViewById(com.hyphenate.easeui.R.id.bt_empty);
            if (textView != null) {
                i = com.solrivan.teacher.R.id.course_empty_view_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(com.solrivan.teacher.R.id.course_empty_view_layout);
                if (constraintLayout != null) {
                    i = com.hyphenate.easeui.R.id.iv_empty;
                    ImageView imageView = (ImageView) inflate.findViewById(com.hyphenate.easeui.R.id.iv_empty);
                    if (imageView != null) {
                        i = com.solrivan.teacher.R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.solrivan.teacher.R.id.recycler_view);
                        if (recyclerView != null) {
                            i = com.solrivan.teacher.R.id.smart_refresh_layout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) inflate.findViewById(com.solrivan.teacher.R.id.smart_refresh_layout);
                            if (smartRefreshLayout != null) {
                                i = com.hyphenate.easeui.R.id.tv_empty;
                                TextView textView2 = (TextView) inflate.findViewById(com.hyphenate.easeui.R.id.tv_empty);
                                if (textView2 != null) {
                                    // The root view must be a ConstraintLayout for this cast. The
                                    // recycler gets the fragment's layout manager and adapter
                                    // here, so both exist once the binding does.
                                    FragmentMessageBinding fragmentMessageBinding = new FragmentMessageBinding((ConstraintLayout) inflate, textView, constraintLayout, imageView, recyclerView, smartRefreshLayout, textView2);
                                    ClassCourseFragment classCourseFragment = this.fragment;
                                    recyclerView.setLayoutManager((LinearLayoutManager) classCourseFragment.layoutManager$delegate.getValue());
                                    recyclerView.setAdapter(classCourseFragment.getAdapter());
                                    return fragmentMessageBinding;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Calls the owner producer on each invoke and returns that owner's store. The cast requires
     * the producer to return a ViewModelStoreOwner, which a Fragment is.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }
}
