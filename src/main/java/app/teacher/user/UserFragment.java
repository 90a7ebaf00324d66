/*
 * User center tab. It inflates the user_fragment layout, routes clicks from twelve views to a
 * single handler and shows profile data from UserViewModel. A profile load is requested when the
 * view is created, on each resume and on every success_request event. Results arrive through
 * UserInfoObserver, which stores them in userInfo and fills the header. Two view models are
 * created lazily, both held in this fragment's own store through FragmentProvider and
 * ViewModelStoreProvider.
 */
package app.teacher.user;

import app.net.ServerSetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.solrivan.teacher.R;
import com.solrivan.teacheruser.AppSettingActivity;
import com.solrivan.teacheruser.UserInfoEditorActivity;
import com.solrivan.teacheruser.UserMessageCallBackActivity;
import com.solrivan.teacheruser.UserPasswordUpdateActivity;
import com.solrivan.teacheruser.bean.UserInfo;

import app.model.AnalysisViewModel;
import app.binding.UserCenterBaseBinding;
import app.account.UserViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView. Every read checks it and throws UninitializedPropertyAccessException if
     * the view was never created.
     */
    public UserCenterBaseBinding binding;
    /**
     * Last profile delivered by UserInfoObserver. It is null until the first load arrives, and
     * profile taps do nothing while it is null.
     */
    public UserInfo userInfo;
    /**
     * Holds an AnalysisViewModel, used only for the organization card's event. Index 1 providers
     * return this fragment, so the model lives in the fragment's store and uses its default
     * factory.
     */
    public final Lazy accountViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class), new ViewModelStoreProvider(1, new FragmentProvider(1, this)), this::getDefaultViewModelProviderFactory);
    /**
     * Same wiring with index 0 gives the UserViewModel that loads the profile. It is created on
     * the first getValue call.
     */
    public final Lazy userViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(0, new FragmentProvider(0, this)), this::getDefaultViewModelProviderFactory);

    /**
     * The first call creates the view model; later calls return the same instance while the
     * fragment's store exists.
     */
    public final UserViewModel getUserViewModel() {
        return (UserViewModel) this.userViewModel.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch below, so the click is ignored.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        // The tests are negated: the setting id falls to the final else here, and the grade,
        // organization and work ids each reach the else of their own negated test.
        if (valueOf == null || valueOf.intValue() != R.id.cl_setting) {
            if (valueOf != null && valueOf.intValue() == R.id.cl_feedback) {
                Intent intent = new Intent(view.getContext(), UserMessageCallBackActivity.class);
                view.getContext().startActivity(intent);
            } else if ((valueOf != null && valueOf.intValue() == R.id.iv_user_header) || (valueOf != null && valueOf.intValue() == R.id.tv_user_name) || (valueOf != null && valueOf.intValue() == R.id.tv_user_account) || (valueOf != null && valueOf.intValue() == R.id.tv_vip)) {
                // Nothing can be edited until a profile has been delivered.
                if (this.userInfo == null) {
                    return;
                }
                Intent intent2 = new Intent(view.getContext(), UserInfoEditorActivity.class);
                // Compiles only because UserInfo is Parcelable or Serializable; the editor reads
                // it back under the key bean.
                intent2.putExtra("bean", this.userInfo);
                view.getContext().startActivity(intent2);
            } else if (valueOf != null && valueOf.intValue() == R.id.cl_user_pwd) {
                Intent intent3 = new Intent(view.getContext(), UserPasswordUpdateActivity.class);
                view.getContext().startActivity(intent3);
            } else if (valueOf != null && valueOf.intValue() == R.id.cl_teacher_address_book) {
                // The title text comes from the chat UI library's string resources, not this
                // module's.
                ARouter.getInstance().build("/teacher/addressBook").withString("title", getString(com.hyphenate.easeui.R.string.teacher_address_book)).navigation();
            } else if (valueOf == null || valueOf.intValue() != R.id.cl_grade_manager) {
                if (valueOf == null || valueOf.intValue() != R.id.card_organization) {
                    if (valueOf == null || valueOf.intValue() != R.id.cl_user_work) {
                        if (valueOf != null && valueOf.intValue() == R.id.cl_use_desc) {
                            Bundle bundle = new Bundle();
                            // The page address is passed through ServerSetting.url before it
                            // reaches the /core/web route under web_url.
                            bundle.putString("web_url", ServerSetting.url("http://203.0.113.1/app/teacher.html"));
                            ARouter.getInstance().build("/core/web").with(bundle).navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/teacher/opus").navigation();
                    }
                } else {
                    ((AnalysisViewModel) this.accountViewModel.getValue()).analysisEvent(1, 6, null, 0);
                    // School id and organization name are read from the default store and may be
                    // null if they were never saved. They are passed on as read.
                    String decodeString = MMKV.defaultMMKV().decodeString("user_school_id");
                    String decodeString2 = MMKV.defaultMMKV().decodeString("user_org_name");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("user_school_id", decodeString);
                    bundle2.putString("title", decodeString2);
                    ARouter.getInstance().build("/cloud/category").with(bundle2).navigation();
                }
            } else {
                // Grade management opens no screen here. It posts 1 on nav_home, and the
                // subscribers decide what that value selects.
                LiveEventBus.get("nav_home").post(1);
            }
        } else {
            Intent intent4 = new Intent(view.getContext(), AppSettingActivity.class);
            view.getContext().startActivity(intent4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.user_fragment, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layout.user_fragment, container, false)");
        UserCenterBaseBinding userCenterBaseBinding = (UserCenterBaseBinding) inflate;
        this.binding = userCenterBaseBinding;
        if (userCenterBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = userCenterBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display both onViewCreated and this method call getUserInfo, so two loads are
        // requested.
        getUserViewModel().getUserInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        UserCenterBaseBinding userCenterBaseBinding = this.binding;
        if (userCenterBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every listener is this fragment, so onClick separates the clicks by view id.
        userCenterBaseBinding.clGradeManager.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding2 = this.binding;
        if (userCenterBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding2.clTeacherAddressBook.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding3 = this.binding;
        if (userCenterBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding3.clUserPwd.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding4 = this.binding;
        if (userCenterBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding4.clSetting.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding5 = this.binding;
        if (userCenterBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding5.ivUserHeader.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding6 = this.binding;
        if (userCenterBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding6.tvUserName.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding7 = this.binding;
        if (userCenterBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding7.tvUserAccount.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding8 = this.binding;
        if (userCenterBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding8.tvVip.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding9 = this.binding;
        if (userCenterBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding9.cardOrganization.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding10 = this.binding;
        if (userCenterBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding10.clFeedback.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding11 = this.binding;
        if (userCenterBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding11.clUserWork.setOnClickListener(this);
        UserCenterBaseBinding userCenterBaseBinding12 = this.binding;
        if (userCenterBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userCenterBaseBinding12.clUseDesc.setOnClickListener(this);
        // The request goes out before the observer is attached. LiveData hands the latest value to
        // a new active observer, so a fast reply is still shown.
        getUserViewModel().getUserInfo();
        // Bound to the view lifecycle, so updates stop once the view is destroyed and the binding
        // is no longer current.
        getUserViewModel().getUserInfoLiveData().observe(getViewLifecycleOwner(), new UserInfoObserver(this));
        // InfoSaveObserver posts success_request after a profile save, and this observer reloads
        // the profile in response.
        LiveEventBus.get("success_request").observe(getViewLifecycleOwner(), new UserViewModelRefreshObserver(this));
    }
}
