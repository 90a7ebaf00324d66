/*
 * Observer for TeacherWorkDetailActivity that ignores the delivered value. It only hides the
 * loading dialog and stops both the refresh and the load-more indicators.
 */
package app.grade.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.databinding.ExamDetailBaseBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherWorkDetailActivity;

public final class TeacherWorkDetailObserver implements Observer {
    @NonNull
    public final TeacherWorkDetailActivity activity;

    public TeacherWorkDetailObserver(@NonNull TeacherWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        ExamDetailBaseBinding binding = activity.binding;
        // Both calls run every time, so whichever indicator is active gets stopped.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
