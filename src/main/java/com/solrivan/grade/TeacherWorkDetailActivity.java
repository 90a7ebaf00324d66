/*
 * Shows a work detail screen: a paged list of WorkDetail entries with pull-to-refresh and
 * load-more, plus a share button and image paths shown through an adapter. onCreate binds the
 * layout, reads intent extras, and wires the adapter and listeners. When a bean_id extra is
 * present, it starts loading the top detail and the first page through WorkViewModel. Results come
 * back through the view model's LiveData and through event-bus channels, observed by listener
 * classes that each receive this activity. Refresh, load-more and the reload after request 1000
 * all need workDto with a non-null id, and each shows loadingDialog before asking the view model.
 */
package com.solrivan.grade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.grade.listener.TeacherWorkDetailObserver;
import app.grade.listener.TeacherWorkShareObserver;
import app.grade.listener.TeacherWorkDetailObserver2;
import app.grade.listener.TeacherWorkDetailObserver3;
import app.grade.listener.TeacherWorkDetailShareClickListener;
import app.grade.listener.TeacherWorkDetailBackClickListener;
import app.grade.listener.TeacherWorkDetailFinishObserver;
import app.grade.listener.WorkDetailMessageObserver;
import app.grade.listener.WorkListObserver;
import app.grade.listener.WorkDetailImageClickListener;
import app.adapter.WorkGradeAdapter;
import app.databinding.ExamDetailBaseBinding;
import app.grade.viewmodel.WorkViewModel;
import app.adapter2.ImageGridAdapter2;
import app.base.ColorStatusActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.PopTopRightDialog;
import com.solrivan.grade.bean.WorkDetail;
import com.solrivan.grade.bean.WorkList;
import com.solrivan.utils.GridSpaceItemDecoration;
import com.solrivan.utils.ScreenUtil;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import razerdp.basepopup.BasePopupWindow;

/**
 * 作业详情
 */
@Route(path = "/teacher/workDetail")
public final class TeacherWorkDetailActivity extends ColorStatusActivity {
    /**
     * Passed as the type to ItemSizeProvider, which selects the height branch (0) rather than the
     * width branch (1).
     */
    public final static int DEFAULT_MODE = 0;
    /**
     * Set in onCreate; each later read is null-checked and throws
     * UninitializedPropertyAccessException when null.
     */
    public ExamDetailBaseBinding binding;
    /**
     * Resolved to a WorkViewModel on the first getViewModel call, using the store and factory
     * providers built in the constructor.
     */
    public final Lazy viewModel$delegate;
    /**
     * Loaded entries handed to WorkGradeAdapter; onRefresh clears this list and onLoadMore reads
     * its last id as the paging cursor.
     */
    public ArrayList<WorkDetail> workDetails = new ArrayList<>();
    /**
     * Created in onCreate and shown before each view-model request; any path that finds it null
     * throws instead of making the request.
     */
    public com.solrivan.core.widget.LoadingDialog loadingDialog;
    /**
     * Cleared in onActivityResult, after which imageAdapter, if set, is told its data changed.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageGridAdapter2 imageAdapter;
    public final Lazy itemWidth$delegate;
    public final Lazy itemHeight$delegate;
    public WorkGradeAdapter adapter;
    public View headerView;
    /**
     * Only results carrying this code together with RESULT_OK (-1) trigger the reload in
     * onActivityResult.
     */
    public int requestCode = 1000;
    /**
     * Must hold a non-null id for refresh, load-more and the result reload to request anything;
     * until then they return early.
     */
    public WorkList workDto;
    public ImageView shareButton;
    /**
     * Read from the hx_account extra in onCreate; null when there are no extras.
     */
    public String hxAccount;
    /**
     * Read from the conversationId extra in onCreate; null when there are no extras.
     */
    public String conversationId;
    public final Lazy popTopRightDialog$delegate;

    public TeacherWorkDetailActivity() {
        // ViewModelLazy defers creation until getValue, so no view model is built while the
        // constructor runs.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WorkViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
        this.itemWidth$delegate = LazyKt.lazy(new ItemSizeProvider(1, this));
        // Height is derived from width, so the first height read also computes and caches the
        // width.
        this.itemHeight$delegate = LazyKt.lazy(new ItemSizeProvider(DEFAULT_MODE, this));

        // The popup is built only on the first getPopTopRightDialog call and reused after that.
        this.popTopRightDialog$delegate = LazyKt.lazy(new Function0<PopTopRightDialog>() {
            @Override
            public PopTopRightDialog invoke() {
                return new PopTopRightDialog(TeacherWorkDetailActivity.this);
            }
        });
    }

    /**
     * LazyKt.lazy uses Kotlin's default synchronized mode, so each size is computed once and then
     * returned from cache.
     */
    public final int getItemHeight() {
        return ((Number) this.itemHeight$delegate.getValue()).intValue();
    }

    public final WorkViewModel getViewModel() {
        return (WorkViewModel) this.viewModel$delegate.getValue();
    }

    public final PopTopRightDialog getPopTopRightDialog() {
        return (PopTopRightDialog) this.popTopRightDialog$delegate.getValue();
    }

    public final int getItemWidth() {
        return ((Number) this.itemWidth$delegate.getValue()).intValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the screen unchanged.
        if (requestCode != this.requestCode || resultCode != -1) {
            return;
        }
        WorkList bean = this.workDto;
        if (bean == null) {
            return;
        }
        String id = bean.getId();
        if (id == null) {
            return;
        }
        // The old paths are dropped before the request, and the adapter is notified so its view
        // matches the now-empty list.
        this.imagePaths.clear();
        RecyclerView.Adapter imageAdapter = this.imageAdapter;
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
        BasePopupWindow loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showPopupWindow();
            // Only the top detail is reloaded here; the paged list is left as it is.
            getViewModel().getWorkDetailTopById(id);
            return;
        }
        // Reached only when loadingDialog is null, in which case no request is made.
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates user_work_detail and sets it as the content view; the returned binding is then
        // cast to ExamDetailBaseBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, com.solrivan.teacher.R.layout.user_work_detail);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.user_work_detail)");
        this.binding = (ExamDetailBaseBinding) viewDataBinding;
        // Each later read of binding is null-checked, and each failed check falls through to an
        // UninitializedPropertyAccessException in the matching else branch.
        ExamDetailBaseBinding examDetailBaseBinding = this.binding;
        if (examDetailBaseBinding != null) {
            examDetailBaseBinding.topBack.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
            ExamDetailBaseBinding examDetailBaseBinding2 = this.binding;
            if (examDetailBaseBinding2 != null) {
                examDetailBaseBinding2.topBack.backButton.setOnClickListener(new TeacherWorkDetailBackClickListener(this));
                this.loadingDialog = new com.solrivan.core.widget.LoadingDialog(this);
                Bundle extras = getIntent().getExtras();
                // getExtras can return null, so each extra read guards against that.
                this.hxAccount = extras != null ? extras.getString("hx_account") : null;
                Bundle extras2 = getIntent().getExtras();
                this.conversationId = extras2 != null ? extras2.getString("conversationId") : null;
                ExamDetailBaseBinding examDetailBaseBinding3 = this.binding;
                if (examDetailBaseBinding3 != null) {
                    AppCompatImageView shareButton = examDetailBaseBinding3.topBack.shareButton;
                    this.shareButton = shareButton;
                    if (shareButton != null) {
                        Bundle extras3 = getIntent().getExtras();
                        // Only the presence of from_im matters, not its value: with the key
                        // present the button is GONE, otherwise it is VISIBLE.
                        shareButton.setVisibility(Intrinsics.areEqual(extras3 == null ? null : Boolean.valueOf(extras3.containsKey("from_im")), Boolean.TRUE) ? View.GONE : View.VISIBLE);
                    }
                    ImageView imageView = this.shareButton;
                    if (imageView != null) {
                        imageView.setOnClickListener(new TeacherWorkDetailShareClickListener(this));
                    }
                    // The adapter is built over workDetails, which refresh and paging later change
                    // before notifying it.
                    this.adapter = new WorkGradeAdapter(this.workDetails);
                    ExamDetailBaseBinding examDetailBaseBinding4 = this.binding;
                    if (examDetailBaseBinding4 != null) {
                        RecyclerView recyclerView = examDetailBaseBinding4.listView;
                        WorkGradeAdapter workGradeAdapter = this.adapter;
                        if (workGradeAdapter != null) {
                            recyclerView.setAdapter(workGradeAdapter);
                            // Three columns, with both spacing values set to 10 dp; the decoration
                            // goes on recyclerView, not on listView, which holds the adapter.
                            GridSpaceItemDecoration layoutManager = new GridSpaceItemDecoration(3, ScreenUtil.dp2px(this, 10.0f), ScreenUtil.dp2px(this, 10.0f));
                            ExamDetailBaseBinding examDetailBaseBinding5 = this.binding;
                            if (examDetailBaseBinding5 != null) {
                                examDetailBaseBinding5.recyclerView.addItemDecoration(layoutManager);
                                Bundle extras4 = getIntent().getExtras();
                                // Only with a bean_id extra does the screen load when it opens;
                                // without one, no request is made here.
                                if (Intrinsics.areEqual(extras4 == null ? null : Boolean.valueOf(extras4.containsKey("bean_id")), Boolean.TRUE)) {
                                    Bundle extras5 = getIntent().getExtras();
                                    String it = extras5 == null ? null : extras5.getString("bean_id");
                                    if (it != null) {
                                        BasePopupWindow loadingDialog = this.loadingDialog;
                                        if (loadingDialog != null) {
                                            loadingDialog.showPopupWindow();
                                            // Both calls use bean_id: first the top detail, then
                                            // the list with an empty cursor.
                                            getViewModel().getWorkDetailTopById(it);
                                            getViewModel().getWorkDetailById(it, "");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                            throw null;
                                        }
                                    }
                                }
                                ExamDetailBaseBinding examDetailBaseBinding6 = this.binding;
                                if (examDetailBaseBinding6 != null) {
                                    // a refreshes the list from the start, b loads the page after the last item
                                    examDetailBaseBinding6.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                                        @Override
                                        public void onLoadMore(RefreshLayout refreshLayout) {
                                            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                                            // Paging takes its id from workDto, not from the
                                            // bean_id extra.
                                            WorkList it2 = TeacherWorkDetailActivity.this.workDto;
                                            if (it2 == null) {
                                                return;
                                            }
                                            String id = it2.getId();
                                            if (id == null) {
                                                return;
                                            }
                                            ArrayList workDetails = TeacherWorkDetailActivity.this.workDetails;
                                            // The id of the last loaded item is the cursor for the
                                            // next page. With no items loaded, no request is made.
                                            if (workDetails.isEmpty()) {
                                                return;
                                            }
                                            // Example: with items w1, w2 and w3 loaded, this calls
                                            // getWorkDetailById(id, "w3").
                                            String lastId = ((WorkDetail) workDetails.get(workDetails.size() - 1)).getId();
                                            // A last item without an id stops paging here.
                                            if (lastId == null) {
                                                return;
                                            }
                                            TeacherWorkDetailActivity teacherWorkDetailActivity = TeacherWorkDetailActivity.this;
                                            BasePopupWindow loadingDialog = teacherWorkDetailActivity.loadingDialog;
                                            if (loadingDialog != null) {
                                                loadingDialog.showPopupWindow();
                                                teacherWorkDetailActivity.getViewModel().getWorkDetailById(id, lastId);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                            throw null;
                                        }

                                        @Override
                                        public void onRefresh(RefreshLayout refreshLayout) {
                                            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                                            // The list is emptied and the adapter notified before
                                            // the id checks, so the list clears even when no
                                            // request follows.
                                            TeacherWorkDetailActivity.this.workDetails.clear();
                                            RecyclerView.Adapter adapter = TeacherWorkDetailActivity.this.adapter;
                                            if (adapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                            adapter.notifyDataSetChanged();
                                            WorkList it2 = TeacherWorkDetailActivity.this.workDto;
                                            if (it2 == null) {
                                                return;
                                            }
                                            String id = it2.getId();
                                            if (id == null) {
                                                return;
                                            }
                                            TeacherWorkDetailActivity teacherWorkDetailActivity = TeacherWorkDetailActivity.this;
                                            BasePopupWindow loadingDialog = teacherWorkDetailActivity.loadingDialog;
                                            if (loadingDialog != null) {
                                                loadingDialog.showPopupWindow();
                                                // Uses the same empty cursor as the bean_id load in
                                                // onCreate.
                                                teacherWorkDetailActivity.getViewModel().getWorkDetailById(id, "");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                throw null;
                                            }
                                        }
                                    });
                                    ExamDetailBaseBinding examDetailBaseBinding7 = this.binding;
                                    if (examDetailBaseBinding7 != null) {
                                        // Clicks on titleView go to WorkDetailImageClickListener,
                                        // which receives this activity.
                                        examDetailBaseBinding7.titleView.setOnClickListener(new WorkDetailImageClickListener(this));
                                        // These LiveData observers use this activity as lifecycle
                                        // owner, so they get updates only while it is started and
                                        // are removed when it is destroyed.
                                        getViewModel().workDetails.observe(this, new WorkListObserver(this));
                                        getViewModel().selectedWork.observe(this, new TeacherWorkDetailObserver3(this));
                                        getViewModel().deleteDone.observe(this, new TeacherWorkDetailFinishObserver(this));
                                        // Event-bus channels are matched by key string, so each
                                        // key must equal the one used by whatever posts to it.
                                        LiveEventBus.get("error_request").observe(this, new TeacherWorkDetailObserver2(this));
                                        LiveEventBus.get("exception_request").observe(this, new TeacherWorkDetailObserver(this));
                                        LiveEventBus.get("share_success").observe(this, new TeacherWorkShareObserver(this));
                                        LiveEventBus.get("share_error").observe(this, new WorkDetailMessageObserver(this));
                                        // Normal exit; the throws below belong to the null
                                        // branches of the binding and adapter checks.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


}
