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

import q.c.a.h.a_2;

import s.d;
import s.u.c.j_2;
import s.u.c.v_2;

/**
 * Search result page.
 */
public final class ExamSearchStudentActivity extends ToolbarActivity implements c.s.a.b.d.d.f, c.s.a.b.d.d.e {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Built through ViewModelLazy in the constructor, so the model comes from this activity's
     * ViewModelStore and outlives configuration changes.
     */
    public final d viewModel$delegate;
    /**
     * Selector 1 reads the "topic_id" extra and selector 0 reads "full_score"; a missing extra
     * becomes an empty string, never null.
     */
    public final d topicId$delegate = a_2.O(new ExamSearchStudentActivity$IntentExtraReader(1, this));
    public final d fullScore$delegate = a_2.O(new ExamSearchStudentActivity$IntentExtraReader(0, this));
    public PopBottomTwoChoice bottomChoice;
    public int selectedPosition = -1;
    public final d adapter$delegate = a_2.O(new ExamSearchStudentActivity$AdapterFactory(this));
    public final d loadingDialog$delegate = a_2.O(new ExamSearchStudentActivity$LoadingDialogFactory(this));
    public final d topicList$delegate = a_2.O(ExamSearchStudentActivity$ArrayListFactory.INSTANCE);
    public final d binding7$delegate = a_2.O(new ExamSearchStudentActivity$BindingFactory(this));

    /**
     * Only sets up the ViewModelLazy here. The store and factory providers run when getViewModel
     * is first called, which must be after the activity is attached.
     */
    public ExamSearchStudentActivity() {
        super();
        ExamSearchStudentActivity$ViewModelFactoryProvider factoryProducer = new ExamSearchStudentActivity$ViewModelFactoryProvider(this);
        ComponentActivity owner = this;
        this.viewModel$delegate = new ViewModelLazy(v_2.a(ExamViewModel.class), new ExamSearchStudentActivity$ViewModelStoreProvider(owner), factoryProducer);
    }

    /**
     * typ 1 opens the camera and any other value opens the gallery. Both allow one image with no
     * cropping. The request codes 909 and 188 must match the ones checked in onActivityResult.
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

    /**
     * Drops the adapter's rows and reruns the search for this topic with the current input text.
     * It follows the same steps as TopicSearchClickHandler, so change the two together.
     */
    @Override
    public void a(c.s.a.b.d.a.f refreshLayout) {
        j_2.e(refreshLayout, "refreshLayout");
        getLoadingDialog$delegate().G();
        this.getAdapter().beans.clear();
        Editable text = this.getBinding7().searchInput.getText();
        ExamViewModel examViewModel = this.getViewModel();
        String string = text.toString();
        String listTopicExamId = getTopicId$delegate();
        j_2.d(listTopicExamId, "topicId");
        examViewModel.searchStudentScores(string, listTopicExamId);
        getBinding7().refreshLayout.k();
    }

    /**
     * Requests no further rows; the only action is the h() call on the layout.
     */
    @Override
    public void b(c.s.a.b.d.a.f refreshLayout) {
        j_2.e(refreshLayout, "refreshLayout");
        getBinding7().refreshLayout.h();
    }

    public final EvaluateSingleScoreAdapter getAdapter() {
        return (EvaluateSingleScoreAdapter)this.adapter$delegate.getValue();
    }

    public final AbstractStudentListBinding getBinding7() {
        return (AbstractStudentListBinding)this.binding7$delegate.getValue();
    }

    public final List<ExamTopicStudentResponsesBean> getTopicList() {
        return (List)this.topicList$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog$delegate() {
        return (LoadingDialog)this.loadingDialog$delegate.getValue();
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel)this.viewModel$delegate.getValue();
    }

    public final String getTopicId$delegate() {
        return (String)this.topicId$delegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picked from the gallery, 909: taken with the camera
        if ((requestCode == 188 || requestCode == 909) && resultCode == -1) {
            List selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection uploads nothing. Only the first item is sent, which
            // matches maxSelectNum(1) in openPicker.
            boolean isEmpty = false;
            if (selectList == null) {
                isEmpty = true;
            } else if (selectList.isEmpty()) {
                isEmpty = true;
            }
            if (!isEmpty) {
                getLoadingDialog$delegate().G();
                ExamViewModel viewModel = this.getViewModel();
                Object localMedia = selectList.get(0);
                j_2.d(localMedia, "selectList[0]");
                viewModel.uploadFile((LocalMedia)localMedia);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent, so its root has to become the content view
        // before the toolbar and list below are touched.
        View rootView7 = getBinding7().getRoot();
        j_2.d(rootView7, "binding.root");
        this.setContentView(rootView7);
        initBackButton();
        setTitleHtml(getString(R.string.teacher_member_search));
        this.getBinding().getRoot().setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        this.getBinding().toolbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        getBinding7().refreshLayout.r0 = this;
        getBinding7().refreshLayout.u(this);
        getBinding7().recyclerView.setAdapter(getAdapter());
        // The "full_score" extra must be a decimal integer string. When it is missing, the reader
        // returns "" and parseInt throws NumberFormatException.
        getAdapter().fullScore = Integer.parseInt((String)this.fullScore$delegate.getValue());
        // Two observers share the "exception_request" event, and each of them receives every post.
        LiveEventBus.get("exception_request").observe(this, new ExamSearchToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ExamSearchLoadingObserver(this));
        getViewModel().studentScores.observe(this, new ExamStudentListObserver(this));
        getViewModel().reviewResult.observe(this, new ExamSearchSaveObserver(this));
        getViewModel().uploadUrl.observe(this, new ExamStudentImageObserver(this));
        TextView textView = getBinding7().btnSearch;
        j_2.d(textView, "binding.btnSearch");
        ClickUtils.click(textView, 0L, new ExamSearchStudentActivity$TopicSearchClickHandler(this), 1);
        getLoadingDialog$delegate().G();
        ExamViewModel examViewModel = this.getViewModel();
        String searchTopicExamId = getTopicId$delegate();
        j_2.d(searchTopicExamId, "topicId");
        // The first load sends an empty keyword, before anything has been typed.
        examViewModel.searchStudentScores("", searchTopicExamId);
    }
}
