/*
 * On a course-create result, hides the loading dialog, finishes GradeCourseCreateActivity with
 * RESULT_OK, then posts on the "success_request" LiveEventBus channel.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeCourseCreateActivity;

public final class GradeCourseCreateSuccessObserver implements Observer {
    @NonNull
    public final GradeCourseCreateActivity activity;

    public GradeCourseCreateSuccessObserver(@NonNull GradeCourseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        // The post comes after finish, which only schedules the close, so this line still runs in
        // the same call.
        LiveEventBus.get("success_request").post("success_request");
    }
}
