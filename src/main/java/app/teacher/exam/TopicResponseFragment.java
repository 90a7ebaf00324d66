/*
 * Lists ExamTopicStudentResponsesBean items for one exam topic and lets the adapter save scores
 * and attach photos. initViews binds the refresh layout and adapter, then subscribes to the view
 * model's topic detail, review result and upload URL LiveData plus the shared error events. It
 * then loads the topic for the stored school id. The adapter's save and image-click callbacks are
 * bound to this fragment, and a picked or captured photo returns through onActivityResult to
 * uploadFile. Pull-to-refresh clears the rows and reloads, while load-more only closes its footer.
 */
package app.teacher.exam;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseViewFragment;
import app.base.image.GlideImageEngine;
import app.model.ExamViewModel;
import app.adapter.EvaluateSingleScoreAdapter;
import app.databinding.FragmentExamByTitleBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.common.bean.ExamTopicStudentResponsesBean;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.teacher.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopicResponseFragment extends BaseViewFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public static final int INITIAL_OFFSET = 0;
    /**
     * The topic to load; it is set only by the constructor and sent with the school id on each
     * load.
     */
    public final String topicId;
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new BindingFactory());
    public int selectedPosition = -1;
    /**
     * The school id is read once from MMKV on first use and reused for every later load.
     */
    public final Lazy schoolId$delegate = kotlin.LazyKt.lazy(SchoolIdProvider.INSTANCE);
    public final Lazy responses$delegate = kotlin.LazyKt.lazy(ResponseListFactory.INSTANCE);
    /**
     * Scoped to this fragment's own ViewModelStore through OwnerFragmentProvider and
     * OwnerViewModelStoreProvider, and created with the fragment's default factory.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExamViewModel.class), new OwnerViewModelStoreProvider(new OwnerFragmentProvider(this)), () -> getDefaultViewModelProviderFactory());
    public final Lazy loadingDialog$delegate = kotlin.LazyKt.lazy(new DialogFactory());
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(new AdapterFactory());
    public Function1<? super Boolean, Unit> loadingCallback;
    public PopBottomTwoChoice choiceDialog;
    public Function2<? super Integer, ? super String, Unit> selectCallback;

    private final class BindingFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return FragmentExamByTitleBinding.inflate(getLayoutInflater());
        }

        public BindingFactory() {
            super(0);
        }
    }

    private final class DialogFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return new LoadingDialog(requireContext());
        }

        public DialogFactory() {
            super(0);
        }
    }

    private final class AdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // The adapter gets the lazily created response list, then its save and image-click
            // listeners are set to actions holding this fragment.
            EvaluateSingleScoreAdapter adapter = new EvaluateSingleScoreAdapter(getResponses());
            TopicResponseFragment fragment = TopicResponseFragment.this;
            adapter.onEvaluateSaveListener = new ScoreSubmitAction(fragment);
            adapter.onImageClickListener = new UploadChoiceLambda(fragment);
            return adapter;
        }

        public AdapterFactory() {
            super(0);
        }
    }

    /**
     * Choice 1 opens the camera with request code 909, and any other value opens the gallery with
     * 188. Both allow one image without cropping, so onActivityResult reads only the first result.
     */
    public static final void openPicker(TopicResponseFragment topicResponseFragment, int i) {
        if (i == 1) {
            PictureSelector.create(topicResponseFragment).openCamera(PictureMimeType.ofImage()).theme(R.style.picture_default_style).showCropGrid(false).isCamera(true).maxSelectNum(1).isEnableCrop(false).imageEngine(GlideImageEngine.getInstance()).forResult(909);
        } else {
            PictureSelector.create(topicResponseFragment).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).showCropGrid(false).isCamera(false).maxSelectNum(1).isEnableCrop(false).imageEngine(GlideImageEngine.getInstance()).forResult(188);
        }
    }

    public TopicResponseFragment(String str) {
        this.topicId = str;
    }

    public final FragmentExamByTitleBinding getBinding() {
        return (FragmentExamByTitleBinding) this.binding$delegate.getValue();
    }

    public final List<ExamTopicStudentResponsesBean> getResponses() {
        return (List) this.responses$delegate.getValue();
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel) this.viewModel$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    public final EvaluateSingleScoreAdapter getAdapter() {
        return (EvaluateSingleScoreAdapter) this.adapter$delegate.getValue();
    }

    public final String getSchoolId() {
        return (String) this.schoolId$delegate.getValue();
    }

    /**
     * Clears the adapter's rows and requests the topic again with the same topic and school id. It
     * closes the refresh indicator at once rather than on the response.
     */
    public final void reload() {
        getAdapter().beans.clear();
        ExamViewModel viewModel = getViewModel();
        String str = this.topicId;
        String schoolId = getSchoolId();
        viewModel.loadTopicDetail(str, schoolId);
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 188: gallery pick, 909: camera shot
        if ((188 == i || 909 == i) && i2 == -1) {
            List obtainMultipleResult = PictureSelector.obtainMultipleResult(intent);
            // A null or empty selection sends nothing and shows no dialog; otherwise only the
            // first item is uploaded.
            if (!(obtainMultipleResult == null || obtainMultipleResult.isEmpty())) {
                getLoadingDialog().showPopupWindow();
                ExamViewModel viewModel = getViewModel();
                // PictureSelector returns LocalMedia entries, hence the cast.
                Object obj = obtainMultipleResult.get(0);
                viewModel.uploadFile((LocalMedia) obj);
            }
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // No further page is requested; load-more only closes its footer.
        getBinding().refreshLayout.finishLoadMore();
    }

    @Override
    public View createContentView() {
        ConstraintLayout constraintLayout = getBinding().rootView;
        return constraintLayout;
    }

    @Override
    public void initViews(View view) {
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().recyclerView.setAdapter(getAdapter());
        // Observers are registered before the first load so its results and errors reach this
        // fragment, and all are bound to this fragment's lifecycle.
        LiveEventBus.get("error_request").observe(this, new LoadErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this, new SubmitErrorObserver(this));
        getViewModel().topicDetail.observe(this, new TopicDetailObserver(this));
        getViewModel().reviewResult.observe(this, new SaveScoreObserver(this));
        getViewModel().uploadUrl.observe(this, new ImageUpdateObserver(this));
        ExamViewModel viewModel = getViewModel();
        String str = this.topicId;
        String schoolId = getSchoolId();
        viewModel.loadTopicDetail(str, schoolId);
        // The loading dialog is shown right after the first request is sent.
        getLoadingDialog().showPopupWindow();
    }
}
