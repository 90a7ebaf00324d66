/*
 * Handles a list of apply statuses for TeacherJoinGradeActivity. It hides the loading dialog and
 * appends the list to applyStatuses. Once that list holds any item, it shows the content frame and
 * redraws the grade adapter.
 */
package app.grade.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherJoinGradeActivity;

import java.util.List;

public final class TeacherJoinGradeObserver2 implements Observer {
    @NonNull
    public final TeacherJoinGradeActivity activity;

    public TeacherJoinGradeObserver2(@NonNull TeacherJoinGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        activity.applyStatuses.addAll(list);
        // The check is on the accumulated list, not the new batch, so an empty batch after earlier
        // items still redraws, and nothing here hides the frame again.
        if (activity.applyStatuses.size() != 0) {
            activity.getBinding().flContent.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = activity.gradeAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
