/*
 * Fragment that shows the grade list and reloads it on every resume: online, it hides any error
 * view and asks GradeModel for the list; offline, it hides the RecyclerView and shows a
 * network-error empty view with a retry button. onViewCreated adds item spacing, wires the popup
 * button and subscribes to the view model's gradeList and successFlagX LiveData and to two
 * LiveEventBus channels, all through the view lifecycle owner. The binding and loading dialog are
 * rebuilt in onCreateView, and each new view hierarchy gets its own empty view. The view model is
 * created lazily on the first getViewModel call.
 */
package app.grade.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.adapter.GradeListAdapter;
import app.databinding.ImageListBinding;
import app.grade.viewmodel.GradeModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.widget.PopClassOperateDialog;
import com.solrivan.grade.widget.PopGradeDialog;
import com.solrivan.teacher.R;
import com.solrivan.utils.NetUtil;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ClassGradeFragment extends Fragment {
    public ImageListBinding binding;
    /**
     * Index of the row an operation was last started on; null until some handler assigns it.
     */
    public Integer operPosition;
    public GradeListAdapter adapter;
    public LoadingDialog loadingDialog;

    public final ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Starts empty; the fragment shown here never fills it itself.
     */
    public ArrayList<GradeInfoList> gradeList = new ArrayList();

    /**
     * Cleared in onCreate and never assigned elsewhere in this class.
     */
    public View loadView;

    public PopClassOperateDialog classOperateDialog;
    public PopGradeDialog gradeDialog;
	/**
	 * Error view inflated from the layout's ViewStub the first time a resume finds no network,
	 * then reused; null means not yet inflated for the current view.
	 */
	public View emptyView;
    public GradeInfoList gradeInfo;
    
    /**
     * Kotlin lazy holder; getViewModel resolves it, so the GradeModel is created on first use, not
     * in the constructor.
     */
    public final Lazy viewModel$delegate;

    public ClassGradeFragment() {
        super();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GradeModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);

        // Registered in the constructor because the Activity Result API needs registration before
        // the fragment is created; GradeItemResultCallback receives each result with this
        // fragment.
        ActivityResultLauncher<Intent> activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GradeItemResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->\n            if (activityResult.resultCode == Activity.RESULT_OK) {\n                adapter?.notifyItemChanged(operPosition!!)\n            }\n        }");
        this.activityLauncher = activityResultLauncher;
    }

    public final GradeModel getViewModel() {
        return (GradeModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadView = null;
        this.emptyView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_grade, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layout.fragment_grade, container, false)");
        this.binding = (ImageListBinding)inflated;
        // A new layout holds a fresh, uninflated ViewStub, so the old error view (which belonged
        // to the previous hierarchy) is dropped and will be inflated again when needed.
        this.emptyView = null;
        // A new LoadingDialog is made for each created view and kept in loadingDialog.
        LoadingDialog dialog = new LoadingDialog(this.requireContext());
        this.loadingDialog = dialog;
        ViewDataBinding currentBinding = this.binding;
        // The binding was assigned just above, so this check cannot fail here.
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        NetUtil util = NetUtil.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if(util.iConnected(context)) {
            View emptyConstraint = this.emptyView;
            if(emptyConstraint != null) {
                emptyConstraint.setVisibility(8);
            }

            // Runs on every resume, so coming back from another screen always reloads the list.
            this.getViewModel().getGradeList();
        } else {
            ViewDataBinding currentBinding = (ViewDataBinding)this.binding;
            TextView retryButton = null;
            if(currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((ImageListBinding)currentBinding).recyclerView.setVisibility(8);
            // The stub is inflated once per view; later offline resumes skip this block and only
            // make the existing error view visible again.
            if(this.emptyView == null) {
                currentBinding = (ViewDataBinding)this.binding;
                if(currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ViewStub viewStub = ((ImageListBinding)currentBinding).stubView.getViewStub();
                View emptyConstraint;
                // ViewStubProxy returns null once the stub has been inflated; emptyView then stays
                // null and the later lookups and setVisibility are skipped.
                if(viewStub == null) {
                    emptyConstraint = null;
                } else {
                    emptyConstraint = viewStub.inflate();
                }
                this.emptyView = emptyConstraint;
                if(emptyConstraint != null) {
                    ImageView iconView = (ImageView)emptyConstraint.findViewById(com.hyphenate.easeui.R.id.iv_empty);
                    if(iconView != null) {
                        iconView.setImageResource(com.hyphenate.easeui.R.drawable.ic_empty_error);
                    }
                }

                TextView messageView;
                if(this.emptyView == null) {
                    messageView = null;
                } else {
                    messageView = (TextView)this.emptyView.findViewById(com.hyphenate.easeui.R.id.tv_empty);
                }

                if(messageView != null) {
                    messageView.setText(this.getString(com.hyphenate.easeui.R.string.error_net_text));
                }

                if(this.emptyView != null) {
                    retryButton = (TextView)this.emptyView.findViewById(com.hyphenate.easeui.R.id.bt_empty);
                }

                if(retryButton != null) {
                    // The retry button is shown with its text and a NetworkRetryClickListener
                    // bound to this fragment, so the user can try the load again.
                    retryButton.setVisibility(0);
                }

                if(retryButton != null) {
                    retryButton.setText(this.getString(com.hyphenate.easeui.R.string.error_net_load));
                }

				if(retryButton != null) {
					retryButton.setOnClickListener(new NetworkRetryClickListener(this));
                }
            }

            // 0 is View.VISIBLE; the error view is shown whether it was just inflated or reused.
            if(this.emptyView != null) {
                emptyView.setVisibility(0);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.gradeDialog = new PopGradeDialog(context);
        ImageListBinding currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Added in onViewCreated, so each new RecyclerView gets exactly one spacing decoration.
        currentBinding.recyclerView.addItemDecoration(new GradeItemSpacingDecoration());
        currentBinding = this.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.imageView.setOnClickListener(new GradePopupListener(this));
        // List updates go to GradeListObserver and successFlagX changes to
        // GradeInfoRemoveObserver; both stop with the view's lifecycle.
        this.getViewModel().gradeList.observe(this.getViewLifecycleOwner(), new GradeListObserver(this));
        this.getViewModel().successFlagX.observe(this.getViewLifecycleOwner(), new GradeInfoRemoveObserver(this));
        // Bus events also use the view lifecycle owner, so each view has one set of observers,
        // removed when it is destroyed.
        LiveEventBus.get("error_request").observe(this.getViewLifecycleOwner(), new GradeFragmentMessageObserver(this));
        // Keys are global strings: any event posted under "error_request" or "exception_request"
        // reaches this fragment while its view exists.
        LiveEventBus.get("exception_request").observe(this.getViewLifecycleOwner(), new DismissLoadingObserver(this));
    }
}
