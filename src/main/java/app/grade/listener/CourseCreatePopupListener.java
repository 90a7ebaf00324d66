/*
 * Click handler that dismisses the course-create activity's current bottom popup, if one exists.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.GradeCourseCreateActivity;

public final class CourseCreatePopupListener implements View.OnClickListener {
    public final GradeCourseCreateActivity activity;

    public CourseCreatePopupListener(GradeCourseCreateActivity gradeCourseCreateActivity) {
        this.activity = gradeCourseCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        CoreBottomPopupWindow timePopup = activity.popupWindow;
        // popupWindow may not have been created yet, so a null field is skipped instead of
        // dismissed.
        if (timePopup != null) {
            timePopup.dismiss();
        }
    }
}
