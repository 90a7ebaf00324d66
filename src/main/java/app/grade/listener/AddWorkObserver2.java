/*
 * LiveData observer that only dismisses the add-work screen's loading dialog whenever the observed
 * value changes, whatever that value is.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.GradeAddWorkActivity;

public final class AddWorkObserver2 implements Observer {
    public final GradeAddWorkActivity activity;

    public AddWorkObserver2(GradeAddWorkActivity gradeAddWorkActivity) {
        this.activity = gradeAddWorkActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.getLoadingDialog().dismiss();
    }
}
