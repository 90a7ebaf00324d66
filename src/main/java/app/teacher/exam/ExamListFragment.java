/*
 * Shows a teacher's exams for one class and exam type as a paged list, with a refresh and
 * load-more layout, per-row actions and an empty-data placeholder. Binding, view model, loading
 * dialog and adapter are each created lazily on first use. The adapter shares examList, which
 * every reload clears before asking the view model for a page. initViews reads the class id and
 * type from the arguments, requests the first page, wires the adapter and refresh callbacks, and
 * registers the observers. Pages are requested with a null cursor for the first page or with the
 * last loaded exam's id, and edits go through resultLauncher so that a successful return reloads
 * from the first page.
 */
package app.teacher.exam;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.adapter2.ExamAdapter;
import app.base.BaseViewFragment;
import app.databinding.ExamListBaseBinding;
import app.model.ExamViewModel;

import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.common.bean.ExamList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherTestListActivity;
import com.solrivan.grade.widget.PopExamOperateDialog;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ExamListFragment extends BaseViewFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazy holders: each getter below runs its initializer on the first call and returns the same
     * object afterwards.
     */
    public final Lazy adapter$delegate;
    public final Lazy binding$delegate;
    /**
     * Null until initViews reads "class_id"; while it stays null no load request is ever sent.
     */
    public String classId;
    /**
     * Cached after the first inflation of the empty stub, since a ViewStub can be inflated only
     * once.
     */
    public View emptyView;
    /**
     * Backing list handed to the adapter when it is created; every reload path clears it and calls
     * notifyDataSetChanged before requesting the first page, and load-more reads its last element
     * as the cursor.
     */
    public final ArrayList<ExamList> examList = new ArrayList<>();
    /**
     * Defaults to 1 and is replaced by the "type" argument in initViews; it goes into every
     * loadExamList call and to the edit screen as key_id.
     */
    public int examType = 1;
    public final Lazy loadingDialog$delegate;
    /**
     * Created in the constructor because activity-result launchers must be registered before the
     * fragment is started; ExamOperateCallback.onEdit launches through it.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public ExamList selectedExam;
    public final Lazy viewModel$delegate;

    public ExamListFragment() {
        final class BindingProvider extends Lambda implements Function0 {
            BindingProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = ExamListFragment.this.getLayoutInflater();
                // Inflated with no parent and attachToParent false, so the root comes back
                // detached and createContentView hands it to the base fragment.
                return (ExamListBaseBinding) DataBindingUtil.inflate(layoutInflater,
                        com.solrivan.teacher.R.layout.activity_exam_list_fragment, null, false,
                        DataBindingUtil.getDefaultComponent());
            }
        }
        Function0 bindingProvider = new BindingProvider();


        this.binding$delegate = kotlin.LazyKt.lazy(bindingProvider);

        // The store provider yields this fragment's own ViewModelStore, so the ExamViewModel is
        // scoped to this fragment instance and built with the fragment's default factory.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExamViewModel.class), new ExamViewModelStoreProvider(new ExamFragmentProvider(this)), () -> getDefaultViewModelProviderFactory());

        final class LoadingDialogProvider extends Lambda implements Function0 {
            LoadingDialogProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new LoadingDialog(ExamListFragment.this.requireContext());
            }
        }
        this.loadingDialog$delegate = kotlin.LazyKt.lazy(new LoadingDialogProvider());

        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads examType when first invoked, not at construction. initViews sets examType
                // from the arguments before its first getAdapter call, so the adapter gets the
                // argument's type, for example 2, rather than the default 1.
                return new ExamAdapter(ExamListFragment.this.examList, ExamListFragment.this.examType);
            }
        }
        this.adapter$delegate = kotlin.LazyKt.lazy(new AdapterProvider());

        // ExamResultCallback reloads the first page when the launched screen returns RESULT_OK.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExamResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->\n            if (activityResult.resultCode == Activity.RESULT_OK) {\n                data.clear()\n                adapter.notifyDataSetChanged()\n                classId?.let {\n                    loadingDialog.showPopupWindow()\n                    model.getExamList(it, typeExam)\n                }\n            }\n        }");
        this.resultLauncher = registerForActivityResult;
    }

    public final ExamAdapter getAdapter() {
        Object value = this.adapter$delegate.getValue();
        return (ExamAdapter) value;
    }

    public final ExamListBaseBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        return (ExamListBaseBinding) value;
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    public final ExamViewModel getViewModel() {
        return (ExamViewModel) this.viewModel$delegate.getValue();
    }


    /**
     * Does nothing without a classId. A null start id requests the first page.
     */
    public final void loadExams(int examType2) {
        String classId2 = this.classId;
        if (classId2 != null) {
            this.examList.clear();
            getAdapter().notifyDataSetChanged();
            getLoadingDialog().showPopupWindow();
            getViewModel().loadExamList(classId2, examType2, null);
        }
    }

    public final void showEmptyView() {
        // 8 is View.GONE: the list container is hidden so the placeholder takes its place.
        getBinding().refreshLayout.setVisibility(8);
        View view = this.emptyView;
        TextView textView = null;
        if (view == null) {
            // A null stub leaves emptyView null, and every later step of this method is then
            // skipped.
            ViewStub viewStub = getBinding().emptyStub.getViewStub();
            this.emptyView = viewStub == null ? null : viewStub.inflate();
        }
        View view2 = this.emptyView;
        if (view2 != null) {
            // The image and text lookups are null-checked, so a placeholder layout without
            // iv_empty or tv_empty just skips that part.
            ImageView imageView = (ImageView) view2.findViewById(R.id.iv_empty);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_empty_data);
            }
        }
        View view3 = this.emptyView;
        if (view3 != null) {
            textView = (TextView) view3.findViewById(R.id.tv_empty);
        }
        if (textView != null) {
            textView.setText(getString(R.string.empty_no_data));
        }
        View view4 = this.emptyView;
        if (view4 != null) {
            // 0 is View.VISIBLE.
            view4.setVisibility(0);
        }
    }

    @Override
    public View createContentView() {
        ExamListBaseBinding binding = getBinding();
        View root = binding.getRoot();
        // Fails with a NullPointerException naming binding.root if the root is null.
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        // This must come before the first getAdapter call below, because the adapter's initializer
        // reads examType only once; a missing "type" argument gives 1. requireArguments throws
        // when the fragment has no arguments.
        this.examType = requireArguments().getInt("type", 1);
        this.classId = requireArguments().getString("class_id");
        // Same steps as loadExams with this.examType: with a class id the list is emptied and page
        // one is requested through a null cursor, and without one nothing loads.
        String classId2 = this.classId;
        if (classId2 != null) {
            this.examList.clear();
            getAdapter().notifyDataSetChanged();
            getLoadingDialog().showPopupWindow();
            getViewModel().loadExamList(classId2, this.examType, null);
        }
        getBinding().recyclerView.setAdapter(getAdapter());
        // Replaces the adapter's listener for row taps and for each row's "more" button.
        getAdapter().actionListener = new ExamAdapter.ExamActionListener() {
            @Override
            public void onItemClick(ExamList bean) {
                // Opens the exam's test list with a plain startActivity, so coming back from it
                // does not trigger the result-based reload.
                Intent intent = new Intent(ExamListFragment.this.requireContext(), TeacherTestListActivity.class);
                intent.putExtra("exam_id", bean.getId());
                intent.putExtra("exam_title", bean.getName());
                ExamListFragment.this.requireContext().startActivity(intent);
            }

            @Override
            public void onMoreClick(ExamList bean) {
                Context context = ExamListFragment.this.requireContext();
                int status = bean.getStatus();
                String name = bean.getName();
                // The operate dialog gets the exam's status and name, and its callback is bound to
                // this exam so edit or delete act on the tapped row.
                PopExamOperateDialog dialog = new PopExamOperateDialog(context, status, name);
                dialog.listener = new ExamOperateCallback(ExamListFragment.this, bean);
                dialog.showPopupWindow();
            }
        };
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // Refresh: reload the exam list from the start
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Clears and redraws even without a class id, so a refresh always empties the
                // list; only the request depends on classId.
                ExamListFragment.this.examList.clear();
                ExamListFragment.this.getAdapter().notifyDataSetChanged();
                String classId3 = ExamListFragment.this.classId;
                if (classId3 != null) {
                    ExamListFragment.this.getLoadingDialog().showPopupWindow();
                    ExamListFragment.this.getViewModel().loadExamList(classId3, ExamListFragment.this.examType, null);
                }
            }

            // Load more: page on from the id of the last loaded exam
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // An empty list gives no cursor, so load-more requests nothing. Example: with 20
                // exams loaded, the 20th exam's id is sent and the view model is asked for what
                // follows it.
                if (ExamListFragment.this.examList.size() > 0) {
                    String classId3 = ExamListFragment.this.classId;
                    if (classId3 != null) {
                        ExamListFragment.this.getLoadingDialog().showPopupWindow();
                        ArrayList<ExamList> exams = ExamListFragment.this.examList;
                        ExamListFragment.this.getViewModel().loadExamList(classId3, ExamListFragment.this.examType, exams.get(exams.size() - 1).getId());
                    }
                }
            }
        });

        // These view-model observers use this fragment as lifecycle owner, so they stop receiving
        // updates once it is destroyed.
        getViewModel().examListData.observe(this, new StudentListObserver(this));
        getViewModel().reviewLoading.observe(this, new ExamRemoveObserver(this));
        // The app-wide bus keys error_request and exception_request are also observed by
        // TopicPaperFragment; here they go to this fragment's own observers.
        LiveEventBus.get("error_request").observe(this, new ChartRefreshObserver(this));
        LiveEventBus.get("exception_request").observe(this, new RefreshStateObserver(this));
    }
}
