/*
 * Ends the waiting state of the add-teacher screen whenever the observed data changes. The new
 * value is ignored: the activity's list stops its refresh and load-more animations, and then its
 * loading dialog is dismissed.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.StudentListBaseBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeAddTeacherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeTeacherObserver implements Observer {
    public final GradeAddTeacherActivity activity;

    @Override
    public final void onChanged(Object obj) {
        StudentListBaseBinding studentListBaseBinding = (StudentListBaseBinding)null;
        StudentListBaseBinding binding = this.activity.binding;
        // An unset binding raises Kotlin's UninitializedPropertyAccessException, so nothing is
        // stopped or dismissed. The throw null after it is never reached.
        if (binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            studentListBaseBinding = binding;
        }
        studentListBaseBinding.refreshLayout.finishRefresh();
        studentListBaseBinding.refreshLayout.finishLoadMore();
        LoadingDialog loadingDialog1 = (LoadingDialog)null;
        LoadingDialog loadingDialog = this.activity.loadingDialog;
        // This is checked after the refresh has finished, so a missing dialog still leaves the
        // list stopped before the exception.
        if (loadingDialog == null){
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else {
            loadingDialog1 = loadingDialog;
        }
        loadingDialog1.dismiss();
    }

    public GradeTeacherObserver(GradeAddTeacherActivity activity){
        super();
        this.activity = activity;
    }
}
