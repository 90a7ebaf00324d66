/*
 * Retry handler for TeacherOpusActivity's error view. If the network is up, it hides the error
 * view, shows the refresh layout and the loading popup, then reloads works: the teacher's own
 * works when activity.beanId is null or empty, otherwise the works of the teacher with that id.
 * When offline the click does nothing, so the error view stays on screen.
 */
package app.grade.listener;

import android.content.Context;
import android.view.View;

import app.databinding.RefreshListStubBinding;
import app.grade.viewmodel.WorkViewModel;

import com.solrivan.grade.TeacherOpusActivity;
import com.solrivan.utils.NetUtil;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class TeacherOpusRefreshClickListener implements View.OnClickListener {

    public final TeacherOpusActivity activity;

    public TeacherOpusRefreshClickListener(TeacherOpusActivity teacherOpusActivity) {
        this.activity = teacherOpusActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TeacherOpusActivity activity = this.activity;
        NetUtil util = NetUtil.INSTANCE;
        Context context = view.getContext();
        if (util.iConnected(context)) {
            // May be null if the error view was never inflated.
            View errorView = activity.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            RefreshListStubBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setVisibility(0);
            String userId = activity.beanId;
            // An empty id counts as absent, the same as null.
            if (userId == null || userId.length() == 0) {
                BasePopupWindow loadingDialog = activity.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.showPopupWindow();
                activity.getViewModel().getTeacherSelfOpus();
            } else {
                BasePopupWindow loadingDialog = activity.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.showPopupWindow();
                WorkViewModel viewModel = activity.getViewModel();
                String currentUserId = activity.beanId;
                // beanId is read again here; checkNotNull throws NullPointerException if it became
                // null after the check above.
                Intrinsics.checkNotNull(currentUserId);
                viewModel.getOpusListByTeacherId(currentUserId);
            }
        }
    }
}
