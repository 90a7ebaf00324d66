/*
 * After a class-dynamic change is reported, hides TeacherClassDynamicActivity's loading dialog if
 * it is showing, clears the selected item and reloads the data.
 */
package app.grade.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherClassDynamicActivity;

public final class TeacherClassDynamicObserver implements Observer {
    @NonNull
    public final TeacherClassDynamicActivity activity;

    public TeacherClassDynamicObserver(@NonNull TeacherClassDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().dismiss();
        }
        // The selection is cleared before refreshData, so the reload starts with no item chosen.
        activity.selectedItem = null;
        activity.refreshData();
    }
}
