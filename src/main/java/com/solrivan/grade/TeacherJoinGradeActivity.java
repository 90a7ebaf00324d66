/*
 * Lets a teacher enter a code and apply to join a class. It inflates a data-bound layout, shows a
 * loading popup, starts the view model's apply-record task and then reacts through observers. The
 * binding and the view model are lazy delegates resolved on first access in onCreate. Results
 * arrive through two view-model observables and two LiveEventBus channels, all bound to this
 * activity's lifecycle.
 */
package com.solrivan.grade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.base.ToolbarActivity;
import app.grade.listener.JoinGradeObserver;
import app.grade.listener.JoinGradeObserver2;
import app.grade.listener.TeacherJoinGradeClickListener;
import app.grade.listener.TeacherJoinGradeObserver;
import app.grade.listener.TeacherJoinGradeObserver2;
import app.adapter.ApplyStatusAdapter;
import app.databinding.JoinTeacherBaseBinding;
import app.grade.viewmodel.GradeModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.bean.ApplyStatus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.utils.StringUtil;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 教师_申请加入班级
 */
public final class TeacherJoinGradeActivity extends ToolbarActivity {
    /**
     * Inflated on the first getBinding12() call with no parent and without attaching, so onCreate
     * has to pass the root to setContentView itself.
     */
    public final kotlin.Lazy binding12$delegate = kotlin.LazyKt.lazy(new BindingInflater());
    public ApplyStatusAdapter gradeAdapter;
    public LoadingDialog loadingDialog;
    /**
     * ViewModelLazy fetches or creates the GradeModel from the supplied store and factory on the
     * first getViewModel() call, so the same instance outlives configuration changes.
     */
    public final kotlin.Lazy viewModel$delegate = new ViewModelLazy<GradeModel>(Reflection.getOrCreateKotlinClass(GradeModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Starts empty and is the list handed to the adapter in onCreate.
     */
    public ArrayList<ApplyStatus> applyStatuses = new ArrayList<>();

    public static final int DEFAULT_CODE = 0;

    private final class BindingInflater extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = TeacherJoinGradeActivity.this.getLayoutInflater();
            return (JoinTeacherBaseBinding) DataBindingUtil.inflate(layoutInflater,
                    com.solrivan.teacher.R.layout.activity_join_grade, null, false,
                    DataBindingUtil.getDefaultComponent());
        }

        BindingInflater() {
            super(0);
        }
    }

    public final JoinTeacherBaseBinding getBinding12() {
        return (JoinTeacherBaseBinding) binding12$delegate.getValue();
    }

    public final GradeModel getViewModel() {
        return (GradeModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first access to getBinding12() performs the inflation, and it must come before
        // setContentView.
        View root = getBinding12().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setContentView(root);
        initBackButton();
        setTitleHtml(getString(com.solrivan.teacher.R.string.join_grade));

        // A TransformationMethod only changes how the typed code is displayed, so the text read
        // back from the field is not altered by it.
        getBinding12().recommendCodeInput.setTransformationMethod(StringUtil.INSTANCE.getUppercaseLetter());
        loadingDialog = new LoadingDialog(this);
        getBinding12().joinButton.setOnClickListener(new TeacherJoinGradeClickListener(this));

        gradeAdapter = new ApplyStatusAdapter(applyStatuses);
        getBinding12().teacherList.setAdapter(gradeAdapter);

        BasePopupWindow basePopupWindow = loadingDialog;
        if (basePopupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        // The popup is shown before the task is launched, so it is already visible when loading
        // starts.
        basePopupWindow.showPopupWindow();
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than when this activity is recreated.
        GradeModel viewModel = getViewModel();
        // start loading in the view model's coroutine scope
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.TeacherApplyRecordListTaskKt.teacherApplyRecordListTask(viewModel, continuation));

        // These observers are registered after the launch but use this activity as lifecycle
        // owner, so they only receive updates while it is at least started and are removed when it
        // is destroyed.
        getViewModel().hxLoadedFlag.observe(this, new TeacherJoinGradeObserver(this));
        getViewModel().applyStatusList.observe(this, new TeacherJoinGradeObserver2(this));
        // LiveEventBus channels are matched by these exact key strings, so a different spelling
        // would subscribe to a separate channel.
        LiveEventBus.get("error_request").observe(this, new JoinGradeObserver2(this));
        LiveEventBus.get("exception_request").observe(this, new JoinGradeObserver(this));
    }
}
