/*
 * Gives the live-lesson watch statistics screen its views as typed fields, so the screen reads the
 * list, course, counts, teacher and time without further lookups. The constructor only copies
 * references, and getRoot returns the scroll view that wraps the whole layout.
 */
package app.shared.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_teacher_statistical_info (a live lesson's watch statistics). The screen
 * builds it from findViewById; the two labels are not kept.
 */
public final class ActivityTeacherStatisticalInfoBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final RecyclerView rvWatchUser;
    @NonNull
    public final TextView tvCourse;
    @NonNull
    public final TextView tvWatchCount;
    @NonNull
    public final TextView tvNoWatchCount;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvLiveTime;

    /**
     * Views are matched by position, not by name. tvStudentNum lands in tvWatchCount and
     * tvStudentSkipClass in tvNoWatchCount, so a caller must keep this order even though the names
     * differ.
     */
    public ActivityTeacherStatisticalInfoBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCourseInfo, @NonNull TextView tvStudentNum, @NonNull TextView tvStudentNumLabel,
            @NonNull TextView tvStudentSkipClass, @NonNull TextView tvStudentSkipLabel, @NonNull TextView tvTeacherName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rvWatchUser = recyclerView;
        this.tvCourse = tvCourseInfo;
        this.tvWatchCount = tvStudentNum;
        this.tvNoWatchCount = tvStudentSkipClass;
        this.tvTeacher = tvTeacherName;
        this.tvLiveTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
