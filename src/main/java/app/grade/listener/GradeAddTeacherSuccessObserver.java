/*
 * On a success event, hides GradeAddTeacherActivity's loading dialog and finishes it without
 * setting a result. It then posts on the "success_request" LiveEventBus channel, so other
 * subscribed screens can react.
 */
package app.grade.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeAddTeacherActivity;

public final class GradeAddTeacherSuccessObserver implements Observer {
    @NonNull
    public final GradeAddTeacherActivity activity;

    public GradeAddTeacherSuccessObserver(@NonNull GradeAddTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        activity.finish();
        LiveEventBus.get("success_request").post("success_request");
    }
}
