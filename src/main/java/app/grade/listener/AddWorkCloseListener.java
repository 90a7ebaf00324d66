/*
 * Click handler that closes the add-work screen by finishing the activity passed to its
 * constructor; the clicked view is never read.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.grade.GradeAddWorkActivity;

public final class AddWorkCloseListener implements View.OnClickListener {
    public final GradeAddWorkActivity activity;

    public AddWorkCloseListener(GradeAddWorkActivity gradeAddWorkActivity) {
        this.activity = gradeAddWorkActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
