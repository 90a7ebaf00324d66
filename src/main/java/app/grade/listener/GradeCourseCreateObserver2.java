/*
 * Ends course creation when the creation LiveData emits. The loading dialog is closed, the
 * activity finishes with RESULT_OK, and a success_request event is posted on LiveEventBus under
 * the same key.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeCourseCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeCourseCreateObserver2 implements Observer {
    public final GradeCourseCreateActivity activity;

    public GradeCourseCreateObserver2(GradeCourseCreateActivity gradeCourseCreateActivity) {
        this.activity = gradeCourseCreateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GradeCourseCreateActivity gradeCourseCreateActivity = this.activity;
        // The Boolean value is never checked, so any emission, true or false, finishes the screen.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(gradeCourseCreateActivity, "this$0");
        LoadingDialog loadingDialog = gradeCourseCreateActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // RESULT_OK (-1) is set before finish, so the launching screen receives it.
            gradeCourseCreateActivity.setResult(-1);
            gradeCourseCreateActivity.finish();
            LiveEventBus.get("success_request").post("success_request");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
