/*
 * Click handler that finishes the teacher work activity it holds, closing that screen; the view
 * argument is unused.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.grade.TeacherWorkActivity;

public final class TeacherWorkCloseListener implements View.OnClickListener {
    public final TeacherWorkActivity activity;

    public TeacherWorkCloseListener(TeacherWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
