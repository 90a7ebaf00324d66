/*
 * Shows students' answers for one exam topic, lets the user search them by keyword, and lets a
 * teacher score them. The binding, adapter, loading dialog, topic list and ExamViewModel are each
 * created lazily on first getter call, and so are the topic id and full score read from the
 * Intent. onCreate wires the layout, refresh listeners and LiveData observers, then starts a
 * search with an empty keyword. The search button and pull-to-refresh repeat that search with the
 * typed keyword. onActivityResult uploads a picked or captured image through the view model.
 */
package com.solrivan.grade;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.base.ToolbarActivity;
import app.base.image.GlideImageEngine;
import app.base.util.ClickUtils;
import app.model.ExamViewModel;
import app.grade.listener.ExamSearchLoadingObserver;
import app.grade.listener.ExamSearchSaveObserver;
import app.grade.listener.ExamSearchToastObserver;
import app.grade.listener.ExamStudentImageObserver;
import app.grade.listener.ExamStudentListObserver;
import app.adapter.EvaluateSingleScoreAdapter;
import app.databinding.AbstractStudentListBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.common.bean.ExamTopicStudentResponsesBean;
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
 * Search result page.
 */
public final class ExamSearchStudentActivity extends ToolbarActivity implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * A ViewModelLazy built in the constructor. The ExamViewModel is fetched from this activity's
     * ViewModelStore on first getViewModel() and cached after that.
     */
    public final Lazy viewModel$delegate;
    /**
     * Each extra is read once, on first access, and is never null: a missing extra becomes an
     * empty string.
     */
    public final Lazy topicId$delegate = LazyKt.lazy(new ExamSearchStudentActivity$IntentExtraReader(1, this));
    public final Lazy fullScore$delegate = LazyKt.lazy(new ExamSearchStudentActivity$IntentExtraReader(0, this));
    public PopBottomTwoChoice bottomChoice;
    public int selectedPosition = -1;
    /**
     * The adapter factory also reads topicList$delegate, so the first getAdapter() creates both
     * the adapter and the topic list.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new ExamSearchStudentActivity$AdapterFactory(this));
    public final Lazy loadingDialog$delegate = LazyKt.lazy(new ExamSearchStudentActivity$LoadingDialogFactory(this));
    public final Lazy topicList$delegate = LazyKt.lazy(ExamSearchStudentActivity$ArrayListFactory.INSTANCE);
    /**
     * Every getBinding7() call returns this one inflated binding, and onCreate installs its root
     * as the content view.
     */
    public final Lazy binding7$delegate = LazyKt.lazy(new ExamSearchStudentActivity$BindingFactory(this));

    /**
     * Only builds the view model lazy. The store and factory providers run later, on the first
     * getViewModel().
     */
    public ExamSearchStudentActivity() {
        super();
        ExamSearchStudentActivity$ViewModelFactoryProvider factoryProducer = new ExamSearchStudentActivity$ViewModelFactoryProvider(this);
        ComponentActivity owner = this;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExamViewModel.class), new ExamSearchStudentActivity$ViewModelStoreProvider(owner), factoryProducer);
    }

    /**
     * Opens the picture selector for one uncropped image: typ 1 launches the camera and any other
     * value opens the gallery. The request codes passed to forResult are the ones onActivityResult
     * checks, so changing one means changing the other.
     */
    public static final void openPicker(ExamSearchStudentActivity examSearchStudentActivity, int typ) {
        Objects.requireNonNull(examSearchStudentActivity);
        if (typ == 1) {
            PictureSelector.create(examSearchStudentActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .isEnableCrop(false)
                    .showCropGrid(false)
                    .isCamera(true)
                    .maxSelectNum(1)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(909);
        } else {
            PictureSelector.create(examSearchStudentActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .showCropGrid(false)
                    .isCamera(false)
                    .maxSelectNum(1)
                    .isEnableCrop(false)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(188);
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        getLoadingDialog().showPopupWindow();
        this.getAdapter().beans.clear();
        Editable text = this.getBinding7().searchInput.getText();
        ExamViewModel examViewModel = this.getViewModel();
        String string = text.toString();
        String listTopicExamId = getTopicId();
        Intrinsics.checkNotNullExpressionValue(listTopicExamId, "topicId");
        examViewModel.searchStudentScores(string, listTopicExamId);
        getBinding7().refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        getBinding7().refreshLayout.finishLoadMore();
    }

    /**
     * Each getter forces its lazy on the first call and returns the cached object after that.
     */
    public final EvaluateSingleScoreAdapter getAdapter() {
        return (EvaluateSingleScoreAdapter)this.adapter$delegate.getValue();
    }

    public final AbstractStudentListBinding getBinding7() {
        return (AbstractStudentListBinding)this.binding7$delegate.getValue();
    }

    public final List<ExamTopicStudentResponsesBean> getTopicList() {
        return (List)this.topicList$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog)this.loadingDialog$delegate.getValue();
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel)this.viewModel$delegate.getValue();
    }

    public final String getTopicId() {
        return (String)this.topicId$delegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picked from the gallery, 909: taken with the camera
        if ((requestCode == 188 || requestCode == 909) && resultCode == -1) {
            List selectList = PictureSelector.obtainMultipleResult(data);
            boolean isEmpty = false;
            if (selectList == null) {
                isEmpty = true;
            } else if (selectList.isEmpty()) {
                isEmpty = true;
            }
            if (!isEmpty) {
                getLoadingDialog().showPopupWindow();
                ExamViewModel viewModel = this.getViewModel();
                Object localMedia = selectList.get(0);
                Intrinsics.checkNotNullExpressionValue(localMedia, "selectList[0]");
                viewModel.uploadFile((LocalMedia)localMedia);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding7() inflates the layout here on first use, and its root becomes the whole
        // content view.
        View rootView7 = getBinding7().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView7, "binding.root");
        this.setContentView(rootView7);
        initBackButton();
        setTitleHtml(getString(R.string.teacher_member_search));
        // getBinding() is the toolbar base class's own binding, separate from binding7. Its root
        // and its action bar both get the same background color.
        this.getBinding().getRoot().setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        this.getBinding().rlActionbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        getBinding7().refreshLayout.setOnRefreshListener(this);
        getBinding7().refreshLayout.setOnLoadMoreListener(this);
        getBinding7().recyclerView.setAdapter(getAdapter());
        // full_score must be a decimal integer string. A missing extra reads as an empty string,
        // and Integer.parseInt throws NumberFormatException on that or on any non-number. Example:
        // "100" sets fullScore to 100.
        getAdapter().fullScore = Integer.parseInt((String)this.fullScore$delegate.getValue());
        // The two LiveEventBus channels and the three view model fields are observed with this
        // activity as lifecycle owner, so the observers are bound to its lifecycle.
        LiveEventBus.get("error_request").observe(this, new ExamSearchToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ExamSearchLoadingObserver(this));
        getViewModel().studentScores.observe(this, new ExamStudentListObserver(this));
        getViewModel().reviewResult.observe(this, new ExamSearchSaveObserver(this));
        getViewModel().uploadUrl.observe(this, new ExamStudentImageObserver(this));
        TextView textView = getBinding7().btnSearch;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSearch");
        // A click runs TopicSearchClickHandler, which repeats the search with the typed keyword.
        ClickUtils.click(textView, 0L, new ExamSearchStudentActivity$TopicSearchClickHandler(this), 1);
        // Initial load: shows the dialog and searches this topic with an empty keyword, after all
        // the observers are in place.
        getLoadingDialog().showPopupWindow();
        ExamViewModel examViewModel = this.getViewModel();
        String searchTopicExamId = getTopicId();
        Intrinsics.checkNotNullExpressionValue(searchTopicExamId, "topicId");
        examViewModel.searchStudentScores("", searchTopicExamId);
    }
}
