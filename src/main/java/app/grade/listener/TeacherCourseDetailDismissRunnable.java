/*
 * Runnable that closes TeacherCourseDetailActivity's popup menu when run. It does nothing while
 * popMenu is null, so running it before the menu exists has no effect.
 */
package app.grade.listener;

import androidx.annotation.NonNull;

import com.solrivan.grade.TeacherCourseDetailActivity;

import razerdp.basepopup.BasePopupWindow;

public final class TeacherCourseDetailDismissRunnable implements Runnable {
    @NonNull
    public final TeacherCourseDetailActivity activity;

    public TeacherCourseDetailDismissRunnable(@NonNull TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BasePopupWindow popupWindow = activity.popMenu;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
