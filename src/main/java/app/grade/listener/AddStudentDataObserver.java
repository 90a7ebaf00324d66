/*
 * LiveData observer for the add-student screen. Each time its source emits, it stops both the
 * pull-to-refresh and the load-more animations on the activity's refresh layout and closes the
 * loading dialog. The emitted value is never read, so the same cleanup runs whatever the source
 * delivers.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.AbstractClassListBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeAddStudentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddStudentDataObserver implements Observer {
    public final GradeAddStudentActivity activity;

    public AddStudentDataObserver(GradeAddStudentActivity gradeAddStudentActivity) {
        this.activity = gradeAddStudentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GradeAddStudentActivity gradeAddStudentActivity = this.activity;
        int i = GradeAddStudentActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(gradeAddStudentActivity, "this$0");
        AbstractClassListBinding abstractClassListBinding = gradeAddStudentActivity.binding;
        // If binding was never assigned, Kotlin's uninitialized-property exception is thrown and
        // nothing is cleaned up. The observer therefore has to be registered only after the view
        // binding exists.
        if (abstractClassListBinding != null) {
            abstractClassListBinding.refreshLayout.finishRefresh();
            AbstractClassListBinding abstractClassListBinding2 = gradeAddStudentActivity.binding;
            if (abstractClassListBinding2 != null) {
                abstractClassListBinding2.refreshLayout.finishLoadMore();
                // The dialog is dismissed only after both animations have been stopped. A missing
                // loadingDialog still throws, but the refresh layout is already reset at that
                // point.
                LoadingDialog loadingDialog = gradeAddStudentActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
