/*
 * Shows the students' test papers for one exam in a pull-to-refresh list. The exam id and title
 * come lazily from the fragment arguments, and the binding, loading dialog, student list, adapter
 * and view model are also built on first access. initViews wires the refresh layout, adapter and
 * LiveData observers, then sends the first load. Refresh and resume clear the adapter's list and
 * reset nextCursor before loading again, while load-more passes the current cursor on.
 */
package app.teacher.exam;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewFragment;
import app.model.ExamViewModel;
import app.adapter.StudentTestAdapter;
import app.databinding.RecyclerRefreshBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacher.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamByStudentFragment extends BaseViewFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public static final int INITIAL_OFFSET = 0;
    /**
     * Both values come from ExamArgumentProvider, so a missing argument becomes an empty string
     * rather than null.
     */
    public final Lazy examId = kotlin.LazyKt.lazy(new ExamArgumentProvider(0, this));
    public final Lazy examTitle = kotlin.LazyKt.lazy(new ExamArgumentProvider(1, this));
    /**
     * The view model is kept in this fragment's own ViewModelStore, with FragmentProvider feeding
     * ViewModelStoreProvider, and is created with the fragment's default factory.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExamViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), () -> getDefaultViewModelProviderFactory());
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new BindingFactory());
    public final Lazy loadingDialog$delegate = kotlin.LazyKt.lazy(new DialogFactory());
    public final Lazy students$delegate = kotlin.LazyKt.lazy(ArrayListFactory.INSTANCE);
    /**
     * The adapter is built from the lazy student list plus the exam id and title, so the first
     * getAdapter call also forces those three values.
     */
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(new AdapterFactory());
    /**
     * Paging cursor passed to loadStudentTestPapers; null sends the request without a cursor, and
     * refresh and resume reset it to null.
     */
    public String nextCursor = null;

    private final class BindingFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            View view = getLayoutInflater().inflate(R.layout.fragment_teacher_exam_by_student, null, false);
            // missingId tracks the view looked up last, so the exception names the first required
            // view that is absent, e.g. smart_refresh_layout when only the recycler view exists.
            int missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.smart_refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_layout);
                if (refreshLayout != null) {
                    return new RecyclerRefreshBinding((ConstraintLayout) view, recyclerView, refreshLayout);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
            List students = (List) students$delegate.getValue();
            String examId2 = getExamId();
            String examTitle2 = (String) examTitle.getValue();
            return new StudentTestAdapter(students, examId2, examTitle2);
        }

        public AdapterFactory() {
            super(0);
        }
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel) viewModel$delegate.getValue();
    }

    public final String getExamId() {
        return (String) examId.getValue();
    }

    public final RecyclerRefreshBinding getBinding() {
        return (RecyclerRefreshBinding) binding$delegate.getValue();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog$delegate.getValue();
    }

    public final StudentTestAdapter getAdapter() {
        return (StudentTestAdapter) adapter$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when rows are already shown, so a resume before any data arrives adds no
        // second request to the one sent by initViews.
        if (!getAdapter().students.isEmpty()) {
            // The reload starts with no cursor and an empty list.
            this.nextCursor = null;
            getAdapter().students.clear();
            ExamViewModel viewModel = getViewModel();
            String examId2 = getExamId();
            viewModel.loadStudentTestPapers(examId2, null);
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.nextCursor = null;
        getAdapter().students.clear();
        ExamViewModel viewModel = getViewModel();
        String examId2 = getExamId();
        viewModel.loadStudentTestPapers(examId2, null);
        // finishRefresh runs right after the request is sent, so the pull indicator closes without
        // waiting for the response.
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        getBinding().refreshLayout.finishLoadMore();
        ExamViewModel viewModel = getViewModel();
        String examId2 = getExamId();
        // Uses the current nextCursor; after a refresh it is null again, so this call then carries
        // no cursor.
        viewModel.loadStudentTestPapers(examId2, this.nextCursor);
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
        // Observers are attached before the first load so its result and error events reach this
        // fragment; each is tied to this fragment's lifecycle.
        LiveEventBus.get("error_request").observe(this, new FetchErrorObserver(this));
        LiveEventBus.get("exception_request").observe(this, new ReloadErrorObserver(this));
        getViewModel().studentTestPapers.observe(this, new PaperListObserver(this));
        ExamViewModel viewModel = getViewModel();
        String examId2 = getExamId();
        viewModel.loadStudentTestPapers(examId2, null);
    }
}
