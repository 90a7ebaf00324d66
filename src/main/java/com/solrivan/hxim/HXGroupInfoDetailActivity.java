/*
 * Lists a group's members under two tab texts. onCreate reads "app_id" from the intent extras and,
 * when present, shows the loading dialog and starts a member fetch on the activity-scoped
 * ImViewModel. Member data and request errors come back through memberInfo and the "error_request"
 * and "exception_request" event-bus channels, each handled by an observer built with this
 * activity. The dialog must exist before the fetch, since it is shown first.
 */
package com.solrivan.hxim;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.ColorStatusActivity;
import app.chat.group.DetailLoadingObserver;
import app.chat.group.DetailTabClickListener;
import app.chat.group.FinishClickListener;
import app.chat.group.GroupInfoDetailObserver;
import app.chat.group.GroupTeacherTabListener;
import app.chat.group.MemberInfoObserver;
import app.im.model.ImViewModel;
import app.ui.databinding.BaseTabBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.hxim.bean.GroupMemberInfo;
import com.solrivan.teacher.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

/**
 * 群成员列表
 */
public final class HXGroupInfoDetailActivity extends ColorStatusActivity  {

    public final Lazy binding = LazyKt.lazy(new BindingFactory(this));

    /**
     * Created through ViewModelProvider on first getValue(), so it is scoped to this activity.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelFactory(this));

    public GroupMemberInfo memberInfo;

    public LoadingDialog loadingDialog;

    public static final int initialState = 0;

    public final static class BindingFactory extends Lambda implements Function0 {

        public final HXGroupInfoDetailActivity activity;

        public BindingFactory(HXGroupInfoDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            LayoutInflater layoutInflater = this.activity.getLayoutInflater();
            BaseTabBinding inflate = BaseTabBinding.inflate(layoutInflater);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {

        public final HXGroupInfoDetailActivity activity;

        public ViewModelFactory(HXGroupInfoDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            ViewModel viewModel = new ViewModelProvider(this.activity).get(ImViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ImModel::class.java)");
            return (ImViewModel) viewModel;
        }
    }

    public final BaseTabBinding getBinding() {
        return (BaseTabBinding) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        getBinding().commonTopBack.commonBack.setOnClickListener(new FinishClickListener(this));
        getBinding().commonTopBack.commonTitle.setText(getString(R.string.group_member));
        this.loadingDialog = new LoadingDialog(this);
        Bundle extras = getIntent().getExtras();
        // No extras means no app id, so nothing is fetched and the dialog stays hidden.
        if (extras == null) {
            str = null;
        } else {
            str = extras.getString("app_id");
        }
        if (str != null) {
            LoadingDialog loadingDialog = this.loadingDialog;
            // The dialog was created just above, so the throwing branch is not reached from this
            // method.
            if (loadingDialog != null) {
                loadingDialog.showPopupWindow();
                ((ImViewModel) this.viewModel.getValue()).fetchGroupMemberInfoList(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        // The student and teacher texts act as the tabs; each gets its own listener built with
        // this activity.
        getBinding().studentText.setOnClickListener(new DetailTabClickListener(this));
        getBinding().teacherText.setOnClickListener(new GroupTeacherTabListener(this));
        ((ImViewModel) this.viewModel.getValue()).memberInfo.observe(this, new MemberInfoObserver(this));
        // Observation starts after the fetch is launched. A memberInfo value set earlier still
        // reaches its new observer, as LiveData delivers its latest value on subscription, and
        // these event-bus observations end with this activity's lifecycle.
        LiveEventBus.get("error_request").observe(this, new GroupInfoDetailObserver(this));
        LiveEventBus.get("exception_request").observe(this, new DetailLoadingObserver(this));
    }


}
