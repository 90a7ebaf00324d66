/*
 * Shows the topic-level test papers of one exam, whose id comes from the "EXAM_ID" argument. Each
 * load calls the view model's loadTopicTestPapers, and TopicPaperObserver appends the delivered
 * papers to the topic list given to the adapter, so every reload path clears that list first.
 * Loads happen in initViews, on pull-to-refresh, and on resume once the adapter already holds
 * topics; load-more does not page. Tapping a topic opens its single-type screen through
 * TopicClickAction.
 */
package app.teacher.exam;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.TopicTestAdapter;
import app.base.BaseViewFragment;
import app.databinding.FragmentExamByTitleBinding;
import app.model.ExamViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.common.bean.ExamTestPaperByTopicModel;
import com.solrivan.core.widget.LoadingDialog;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TopicPaperFragment extends BaseViewFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy adapter$delegate;
    public final Lazy binding$delegate;
    /**
     * Resolved once from the arguments; a missing bundle or key gives an empty string, which is
     * then passed to every load.
     */
    public final Lazy examId$delegate;
    public final Lazy loadingDialog$delegate;
    public final Lazy topicList$delegate;
    public final Lazy viewModel$delegate;

    public TopicPaperFragment() {
        // Exam id from the fragment arguments, empty when missing
        final class ExamIdProvider extends Lambda implements Function0 {
            ExamIdProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                Bundle arguments = TopicPaperFragment.this.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("EXAM_ID");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }
        }
        Function0 examIdProvider = new ExamIdProvider();

        this.examId$delegate = kotlin.LazyKt.lazy(examIdProvider);
        // Scoped to this fragment's own ViewModelStore through TopicFragmentProvider, so each
        // instance has its own ExamViewModel.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExamViewModel.class), new TopicViewModelStoreProvider(new TopicFragmentProvider(this)), () -> getDefaultViewModelProviderFactory());

        final class BindingProvider extends Lambda implements Function0 {
            BindingProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return FragmentExamByTitleBinding.inflate(TopicPaperFragment.this.getLayoutInflater());
            }
        }
        this.binding$delegate = kotlin.LazyKt.lazy(new BindingProvider());

        final class LoadingDialogProvider extends Lambda implements Function0 {
            LoadingDialogProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new LoadingDialog(TopicPaperFragment.this.requireContext());
            }
        }
        this.loadingDialog$delegate = kotlin.LazyKt.lazy(new LoadingDialogProvider());

        // Kept in its own lazy so the adapter and TopicPaperObserver are both handed this same
        // list instance.
        this.topicList$delegate = kotlin.LazyKt.lazy(TopicListProvider.INSTANCE);

        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The adapter is built over the fragment's topic list and gets TopicClickAction as
                // its topic click listener.
                List<ExamTestPaperByTopicModel> list = TopicPaperFragment.this.getTopicList();
                TopicTestAdapter adapter = new TopicTestAdapter(list);
                adapter.onTopicClickListener = new TopicClickAction(TopicPaperFragment.this);
                return adapter;
            }
        }
        this.adapter$delegate = kotlin.LazyKt.lazy(new AdapterProvider());

    }

    public final TopicTestAdapter getAdapter() {
        Object value = this.adapter$delegate.getValue();
        return (TopicTestAdapter) value;
    }

    public final FragmentExamByTitleBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        return (FragmentExamByTitleBinding) value;
    }

    public final String getExamId() {
        return (String) this.examId$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel) this.viewModel$delegate.getValue();
    }

    public final List<ExamTestPaperByTopicModel> getTopicList() {
        Object value = this.topicList$delegate.getValue();
        return (List) value;
    }

    // Load more: nothing to page, just end the load-more state
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        getBinding().refreshLayout.finishLoadMore();
    }

    // Refresh: reload the topic papers of the exam
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Clearing first matters because TopicPaperObserver only appends; without it a refresh
        // would show each topic twice.
        getTopicList().clear();
        getViewModel().loadTopicTestPapers(getExamId());
        // Called right after the request is sent, not when the data arrives, so the refresh
        // indicator ends before the new list is shown.
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    public View createContentView() {
        // The root of the inflated binding becomes the fragment's content view.
        ConstraintLayout constraintLayout = getBinding().rootView;

        return constraintLayout;
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // The fragment itself handles both the refresh and the load-more callbacks.
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().recyclerView.setAdapter(getAdapter());
        // Request failures and exceptions arrive on these app-wide bus keys, observed for this
        // fragment's lifecycle.
        LiveEventBus.get("error_request").observe(this, new ReportErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ReportToastObserver(this));
        // The observer is registered before the first load request below.
        getViewModel().topicTestPapers.observe(this, new TopicPaperObserver(this));
        getViewModel().loadTopicTestPapers(getExamId());
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check reads the adapter's topics: while they are still empty, for example before the
        // first load arrives, no second request is made. After returning from a topic screen, the
        // list is cleared and reloaded.
        if (!getAdapter().topics.isEmpty()) {
            getTopicList().clear();
            getViewModel().loadTopicTestPapers(getExamId());
        }
    }
}
