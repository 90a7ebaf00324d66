/*
 * Click handler that closes the add-student screen by finishing the activity it was built with;
 * the clicked view is ignored.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.grade.GradeAddStudentActivity;

public final class AddStudentCloseListener implements View.OnClickListener {
    public final GradeAddStudentActivity activity;

    public AddStudentCloseListener(GradeAddStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
