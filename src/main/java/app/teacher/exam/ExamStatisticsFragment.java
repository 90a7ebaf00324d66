/*
 * Shows the ranking and chart settings for one exam subject. The constructor stores the exam and
 * subject ids and builds lazy delegates for the binding, rank adapter, loading dialog, view model,
 * three chart series and chart options, so each object is created on its first getter call.
 * initViews attaches the adapter, starts loading, subscribes observers to the view model's
 * statistics and rank list and to two event-bus channels, and wires the sort button. loadData
 * shows a loading dialog that RankListObserver dismisses once ranks arrive.
 */
package app.teacher.exam;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.adapter.ScoreRankAdapter;
import app.base.BaseViewFragment;
import app.base.util.ClickUtils;
import app.chart.ChartData;
import app.chart.ChartOptions;
import app.databinding.ActivityChartBinding;
import app.model.ExamViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ExamStatisticsFragment extends BaseViewFragment {
    /**
     * Each Lazy is filled in the constructor, but its value is built only when the matching getter
     * is first called.
     */
    public final Lazy loadingDialog$delegate;
    public final Lazy binding$delegate;
    public final Lazy rankAdapter$delegate;

    public final Lazy primarySeries$delegate;

    public final Lazy secondarySeries$delegate;

    public final Lazy tertiarySeries$delegate;

    /**
     * Both ids are required non-null by the constructor and are sent with every rank and
     * statistics request.
     */
    public final String examId;
    public final String subjectId;
    public final Lazy viewModel$delegate;

    public final Lazy chartConfig$delegate;

    // "2" at start, switched between "2" and "1" by the order button
    public String sortOrder;

    public ExamStatisticsFragment(String examId, String subjectId) {
        Intrinsics.checkNotNullParameter(examId, "examId");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        this.examId = examId;
        this.subjectId = subjectId;
        // Inflates the statistics layout with no parent and without attaching it, so the binding's
        // root can be returned as the fragment's content view by createContentView.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = ExamStatisticsFragment.this.getLayoutInflater();
                return (ActivityChartBinding) DataBindingUtil.inflate(layoutInflater,
                        com.solrivan.teacher.R.layout.fragment_test_single_statistical, null, false,
                        DataBindingUtil.getDefaultComponent());
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding$delegate = kotlin.LazyKt.lazy(new BindingInitializer());
        this.rankAdapter$delegate = kotlin.LazyKt.lazy(ExamStatisticsFragment$rankAdapter$2.INSTANCE);
        // requireContext throws if the fragment is not attached, so getLoadingDialog must first be
        // called after attachment; loadData does so from initViews.
        final class LoadingDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(ExamStatisticsFragment.this.requireContext());
            }

            public LoadingDialogInitializer() {
                super(0);
            }
        }
        this.loadingDialog$delegate = kotlin.LazyKt.lazy(new LoadingDialogInitializer());
        // ViewModelLazy takes its store from this fragment and its factory from the fragment's
        // default, so ExamViewModel is scoped to this fragment.
        ExamStatisticsFragment$special$$inlined$viewModels$default$1 ownerProducer = new ExamStatisticsFragment$special$$inlined$viewModels$default$1(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExamViewModel.class), new ExamStatisticsFragment$special$$inlined$viewModels$default$2(ownerProducer), () -> getDefaultViewModelProviderFactory());
        this.sortOrder = "2";
        // The shared series initializers build a new ChartData on each invoke, so each fragment
        // instance gets its own three series. The order of these three lines does not matter,
        // because nothing is built until first access.
        this.primarySeries$delegate = kotlin.LazyKt.lazy(ExamStatisticsFragment$series$2.PRIMARY);
        this.tertiarySeries$delegate = kotlin.LazyKt.lazy(ExamStatisticsFragment$series$2.TERTIARY);
        this.secondarySeries$delegate = kotlin.LazyKt.lazy(ExamStatisticsFragment$series$2.SECONDARY);
        final class ChartConfigInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ChartOptions chartOptions = new ChartOptions();
                ExamStatisticsFragment fragment = ExamStatisticsFragment.this;
                chartOptions.markerSymbol = "circle";
                chartOptions.dataLabelsEnabled = Boolean.FALSE;
                chartOptions.maxValue = 100.0F;
                chartOptions.lineWidth = 1.5F;
                chartOptions.chartType = "area";
                chartOptions.legendEnabled = Boolean.TRUE;
                chartOptions.markerSymbolStyle = "innerBlank";
                // The series are listed tertiary, primary, secondary; reading them through the
                // getters forces all three series lazies when the options are first built.
                chartOptions.series = new ChartData[]{fragment.getTertiarySeries(), fragment.getPrimarySeries(), fragment.getSecondarySeries()};
                return chartOptions;
            }

            public ChartConfigInitializer() {
                super(0);
            }
        }
        this.chartConfig$delegate = kotlin.LazyKt.lazy(new ChartConfigInitializer());
    }

    @Override
    public View createContentView() {
        // Returning the root forces the lazy binding to inflate here if it has not been already.
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final ActivityChartBinding getBinding() {
        return (ActivityChartBinding) this.binding$delegate.getValue();
    }

    public final ScoreRankAdapter getRankAdapter() {
        return (ScoreRankAdapter) this.rankAdapter$delegate.getValue();
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // The adapter is attached before any request is issued, so rank results handled by
        // RankListObserver update a list already attached to the RecyclerView.
        getBinding().recyclerView.setAdapter(getRankAdapter());
        loadData();
        // The observers use the fragment as lifecycle owner, so LiveData delivers values only
        // while it is at least started and removes the observers when it is destroyed.
        getViewModel().statistics.observe(this, new ScoreChartObserver(this));
        getViewModel().rankList.observe(this, new RankListObserver(this));
        LiveEventBus.get("error_request").observe(this, new EmptyCheckToastObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ReloadToastObserver(this));
        View orderView = getBinding().vOrderUp;
        Intrinsics.checkNotNullExpressionValue(orderView, "binding.vOrderUp");
        // Flips the sort order, turns the arrow and reloads the ranking
        final class SortOrderToggle extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ExamStatisticsFragment fragment = ExamStatisticsFragment.this;
                // With the starting "2", the first click sets "1" and turns the arrow 180 degrees;
                // the next click restores "2" and rotation 0.
                fragment.sortOrder = Intrinsics.areEqual(fragment.sortOrder, "2") ? "1" : "2";
                it.setRotation(Intrinsics.areEqual(ExamStatisticsFragment.this.sortOrder, "1") ? 180.0F : 0.0F);
                ExamViewModel viewModel = ExamStatisticsFragment.this.getViewModel();
                ExamStatisticsFragment owner = ExamStatisticsFragment.this;
                // Only the ranking is reloaded with the new order; the statistics are not
                // requested again and no loading dialog is shown.
                viewModel.selectRanks(owner.examId, owner.subjectId, owner.sortOrder);
                return Unit.INSTANCE;
            }

            public SortOrderToggle() {
                super(1);
            }
        }
        ClickUtils.click(orderView, 0L, new SortOrderToggle(), 1);
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel) this.viewModel$delegate.getValue();
    }

    public final void loadData() {
        // The ranking request uses the current sortOrder, so a later loadData keeps the order
        // chosen with the button.
        getViewModel().selectRanks(this.examId, this.subjectId, this.sortOrder);
        ExamViewModel viewModel = getViewModel();
        String examId = this.examId;
        String subjectId = this.subjectId;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(examId, "examId");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        viewModel.loadStatistics(examId, subjectId);
        // The dialog is shown after both requests are issued; RankListObserver dismisses it only
        // if it is still showing.
        getLoadingDialog().showPopupWindow();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    /**
     * Each series getter returns the same ChartData on every call after the first, so changes made
     * to it are seen by the chart options that hold it.
     */
    public final ChartData getPrimarySeries() {
        return (ChartData) this.primarySeries$delegate.getValue();
    }

    public final ChartData getSecondarySeries() {
        return (ChartData) this.secondarySeries$delegate.getValue();
    }

    public final ChartData getTertiarySeries() {
        return (ChartData) this.tertiarySeries$delegate.getValue();
    }

    /**
     * The options object is built once and holds the three series instances returned by the
     * getters.
     */
    public final ChartOptions getChartConfig() {
        return (ChartOptions) this.chartConfig$delegate.getValue();
    }
}
