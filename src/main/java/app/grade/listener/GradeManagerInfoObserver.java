/*
 * Receives the HxGroupInfo for GradeManagerActivity, dismisses the loading dialog and stores the
 * value in the activity's groupInfo field.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeManagerInfoObserver implements Observer {
    public final GradeManagerActivity activity;

    public GradeManagerInfoObserver(GradeManagerActivity gradeManagerActivity) {
        this.activity = gradeManagerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GradeManagerActivity gradeManagerActivity = this.activity;
        HxGroupInfo it = (HxGroupInfo) obj;
        int i = GradeManagerActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(gradeManagerActivity, "this$0");
        LoadingDialog loadingDialog = gradeManagerActivity.loadingDialog;
        // The info is stored only when loadingDialog has been assigned. Otherwise
        // UninitializedPropertyAccessException is thrown and groupInfo keeps its previous value.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            gradeManagerActivity.groupInfo = it;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
