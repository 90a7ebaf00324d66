/*
 * Shows and grades one student's answers to one exam, with the exam id, exam title and student id
 * read lazily from the launch intent. onCreate inflates the layout, wires the refresh callbacks
 * and the adapter, attaches observers to the event bus and the view model, and then asks the view
 * model for the student's detail. A single score list is shared by the adapter and by onRefresh,
 * which clears it before reloading. launchPicker opens the camera or gallery, and onActivityResult
 * hands the chosen image to the view model for upload.
 */
package com.solrivan.grade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ToolbarActivity;
import app.base.image.GlideImageEngine;
import app.model.ExamViewModel;
import app.grade.listener.EvaluateImageObserver;
import app.grade.listener.EvaluateSubmitAction;
import app.grade.listener.EvaluateTestObserver;
import app.grade.listener.EvaluateTestObserver2;
import app.grade.listener.TeacherEvaluateErrorObserver;
import app.grade.listener.TeacherEvaluateSaveObserver;
import app.grade.listener.TeacherEvaluateTestLambda;
import app.adapter.UserScoreAdapter;
import app.databinding.RefreshRecyclerBinding;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.common.bean.ExamUserScoreResponsesModel;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.teacher.R;

import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * 教师端考试评价--单个学生的评价
 */
public final class TeacherEvaluateTestActivity extends ToolbarActivity implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * 学生id
     */
    public final Lazy studentId$delegate = LazyKt.lazy(new ExtraStringProvider(2, this));

    /**
     * 考试id
     */
    public final Lazy examId$delegate = LazyKt.lazy(new ExtraStringProvider(0, this));

    /**
     * 考试标题
     */
    public final Lazy examTitle$delegate = LazyKt.lazy(new ExtraStringProvider(1, this));

    /**
     * Created on the first getViewModel call from the store and factory given by the two
     * providers, then reused.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExamViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    public PopBottomTwoChoice choiceDialog;
    public int selectedPosition = -1;

    /**
     * Built on the first getAdapter call, which onCreate makes. It wraps the list instance
     * returned by getScoreList, the same one onRefresh clears, and attaches the save and
     * item-click listeners bound to this activity.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            List<ExamUserScoreResponsesModel> list = TeacherEvaluateTestActivity.this.getScoreList();
            UserScoreAdapter adapter = new UserScoreAdapter(list);
            adapter.onEvaluateSaveListener = new EvaluateSubmitAction(TeacherEvaluateTestActivity.this);
            adapter.onItemClickListener = new TeacherEvaluateTestLambda(TeacherEvaluateTestActivity.this);
            return adapter;
        }
    });

    public final Lazy loadingDialog$delegate = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new LoadingDialog(TeacherEvaluateTestActivity.this);
        }
    });

    /**
     * The list starts empty and is created once, on first access; the adapter and onRefresh both
     * use this one instance.
     */
    public final Lazy scoreList$delegate = LazyKt.lazy(EmptyListProvider.INSTANCE);

    public final Lazy binding11$delegate = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            // Inflates without a parent, then checks the two required children in order; i holds
            // the id being checked so the exception names the missing view. If the recycler view
            // is found but the refresh layout is not, i is smart_refresh_layout and the message
            // names it.
            View inflate = TeacherEvaluateTestActivity.this.getLayoutInflater().inflate(R.layout.activity_teacher_evaluate_test, null, false);
            int i = R.id.recycler_view;
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.smart_refresh_layout;
                SmartRefreshLayout smartRefreshLayout = inflate.findViewById(R.id.smart_refresh_layout);
                if (smartRefreshLayout != null) {
                    return new RefreshRecyclerBinding((ConstraintLayout) inflate, recyclerView, smartRefreshLayout);
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    /**
     * 选择图片：1 为拍照，其他为相册
     */
    public static final void launchPicker(TeacherEvaluateTestActivity activity, int type) {
        // A null activity throws here, before any picker is built.
        Objects.requireNonNull(activity);
        // Both branches allow one image, with cropping off and a quality of 90. The request code,
        // 909 for the camera and 188 for the gallery, is what onActivityResult checks before
        // accepting a result.
        if (type == 1) {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style).isEnableCrop(false).showCropGrid(false)
                    .isCamera(true).cutOutQuality(90).maxSelectNum(1).imageEngine(GlideImageEngine.getInstance()).forResult(909);
        } else {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style).showCropGrid(false).isCamera(false)
                    .maxSelectNum(1).cutOutQuality(90).isEnableCrop(false).imageEngine(GlideImageEngine.getInstance()).forResult(188);
        }
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel) ((ViewModelLazy) this.viewModel$delegate).getValue();
    }

    public final List<ExamUserScoreResponsesModel> getScoreList() {
        return (List) scoreList$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog$delegate.getValue();
    }

    public final String getExamId() {
        return (String) this.examId$delegate.getValue();
    }

    public final String getStudentId() {
        return (String) this.studentId$delegate.getValue();
    }

    public final UserScoreAdapter getAdapter() {
        return (UserScoreAdapter) adapter$delegate.getValue();
    }

    public final RefreshRecyclerBinding getBinding11() {
        return (RefreshRecyclerBinding) this.binding11$delegate.getValue();
    }

    @Override
    public void onCreate
            (
            Bundle bundle
    ) {
        super.onCreate(bundle);
        // Reading binding11 here inflates the layout for the first time; its root becomes the
        // content view.
        setContentView(getBinding11().rootLayout);
        // getBinding comes from the base class; its root and rlActionbar get the same background
        // colour.
        getBinding().getRoot().setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        getBinding().rlActionbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        initBackButton();
        setTitleHtml((String) this.examTitle$delegate.getValue());
        // The activity handles pull-to-refresh and load-more itself.
        getBinding11().smartRefreshLayout.setOnRefreshListener(this);
        getBinding11().smartRefreshLayout.setOnLoadMoreListener(this);
        // The first getAdapter call creates the adapter and, through it, the score list.
        getBinding11().recyclerView.setAdapter(getAdapter());

        // Each observer is tied to this activity as lifecycle owner, and all are attached before
        // the first load below is requested.
        LiveEventBus.get("error_request").observe(this,
                new TeacherEvaluateErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this,
                new EvaluateTestObserver2(this));
        getViewModel().studentDetail.observe(this, new EvaluateTestObserver(this));
        getViewModel().reviewResult.observe(this,
                new TeacherEvaluateSaveObserver(this));
        getViewModel().uploadUrl.observe(this,
                new EvaluateImageObserver(this));
        ExamViewModel viewModel = getViewModel();

        String examId = getExamId();

        String studentId = getStudentId();

        // The first load uses the ids from the intent; a missing extra arrives as an empty string.
        viewModel.loadStudentDetail(examId, studentId);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Clearing the shared list empties what the adapter was built on, before the same detail
        // request is sent again.
        getScoreList().clear();
        getViewModel().loadStudentDetail(getExamId(), getStudentId());
        // The refresh indicator is closed right after the request is sent, not when a result
        // arrives.
        getBinding11().smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // No further page is requested; the load-more state is simply ended.
        getBinding11().smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only picker results pass: request code 188 or 909 together with RESULT_OK. A cancelled
        // camera shot returns here after the base call.
        if ((i != 188 && i != 909) || i2 != RESULT_OK) {
            return;
        }
        List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(intent);
        // A null or empty selection does nothing. Otherwise the loading dialog is shown and the
        // first item, the single image the picker allows, is sent for upload.
        if (obtainMultipleResult != null && !obtainMultipleResult.isEmpty()) {
            getLoadingDialog().showPopupWindow();
            ExamViewModel viewModel = getViewModel();
            LocalMedia localMedia = obtainMultipleResult.get(0);
            viewModel.uploadFile(localMedia);
        }
    }
}
