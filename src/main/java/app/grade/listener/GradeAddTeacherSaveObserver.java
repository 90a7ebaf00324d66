/*
 * Observer for GradeAddTeacherActivity's save result. Whatever value arrives, it stops both the
 * refresh and the load-more animations, hides the loading dialog, and finishes the screen with
 * RESULT_OK.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.databinding.StudentListBaseBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeAddTeacherActivity;

public final class GradeAddTeacherSaveObserver implements Observer {
    @NonNull
    public final GradeAddTeacherActivity activity;

    public GradeAddTeacherSaveObserver(@NonNull GradeAddTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        StudentListBaseBinding binding = activity.binding;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        // The result is set before finish, so it is the one delivered to the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
