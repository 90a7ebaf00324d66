package app.shared.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding of activity_teacher_statistical_info, in the order the screen hands the views
 * over: the list, then the texts by id (course, watch count and label, absent count and label,
 * teacher, time).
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
