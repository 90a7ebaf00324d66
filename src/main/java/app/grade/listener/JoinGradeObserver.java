/*
 * Observer for the join-grade screen. Each emitted value only causes the loading dialog to be
 * dismissed; the value itself is not read.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherJoinGradeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JoinGradeObserver implements Observer {
    public final TeacherJoinGradeActivity activity;

    @Override
    public final void onChanged(Object o) {
        TeacherJoinGradeActivity activity = this.activity;
        int defaultCode = TeacherJoinGradeActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // loadingDialog is late-initialised; if the observer fires before it is set, an
        // uninitialized property exception is thrown instead of a silent skip.
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
    }

    public JoinGradeObserver(TeacherJoinGradeActivity activity) {
        this.activity = activity;
    }
}
