/*
 * Ends a loading cycle on TeacherOpusActivity whenever the observed value changes, ignoring the
 * value. It dismisses the loading dialog and stops both the refresh and load-more indicators of
 * the stub binding's refresh layout.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.RefreshListStubBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherOpusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherOpusObserver implements Observer {
    public final TeacherOpusActivity activity;

    public TeacherOpusObserver(TeacherOpusActivity teacherOpusActivity) {
        this.activity = teacherOpusActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherOpusActivity teacherOpusActivity = this.activity;
        int i = TeacherOpusActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(teacherOpusActivity, "this$0");
        LoadingDialog loadingDialog = teacherOpusActivity.loadingDialog;
        // Checks run in order: a missing loadingDialog throws before the binding is read, and a
        // missing binding throws only after the dialog is dismissed.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        RefreshListStubBinding refreshListStubBinding = teacherOpusActivity.binding;
        if (refreshListStubBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both indicators are finished so the same observer can end either a pull-to-refresh or a
        // load-more request.
        refreshListStubBinding.refreshLayout.finishRefresh();
        RefreshListStubBinding refreshListStubBinding2 = teacherOpusActivity.binding;
        if (refreshListStubBinding2 != null) {
            refreshListStubBinding2.refreshLayout.finishLoadMore();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
