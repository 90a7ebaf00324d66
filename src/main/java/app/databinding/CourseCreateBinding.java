/*
 * Gives the create-course screen typed access to its form: name and description inputs, date and
 * start/end time texts, teacher and coach-teacher rows, a resource RecyclerView, the create button
 * and the included top bar binding. The constructor stores each view once under its layout name,
 * then points many alias fields at the same objects. Reading or writing any alias touches the
 * shared view, and since all fields are final, the mapping is fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Base of grade_course_create.
 */
public abstract class CourseCreateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btCourseCreate;
    @NonNull
    public final ConstraintLayout cartCourseTime;
    @NonNull
    public final ConstraintLayout clCoachTeacher;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clCourseDate;
    @NonNull
    public final ConstraintLayout clCourseName;
    @NonNull
    public final ConstraintLayout clTeacher;
    @NonNull
    public final EditText etCourseDesc;
    @NonNull
    public final EditText etCourseName;
    /**
     * This is a RecyclerView despite the gv prefix; recyclerView is the same instance.
     */
    @NonNull
    public final RecyclerView gvResource;
    /**
     * This is a nested binding for the included top bar, not a View; include refers to the same
     * object.
     */
    @NonNull
    public final CommonTopBackBaseBinding includedBinding;
    /**
     * This is a FlexboxLayout despite the ll prefix, and it is also reachable as tagContainer and
     * flexCoachTeacher.
     */
    @NonNull
    public final FlexboxLayout llCoachTeacher;
    @NonNull
    public final TextView tvCoachTeacher;
    @NonNull
    public final TextView tvCourseCoachTeacherTitle;
    @NonNull
    public final TextView tvCourseDate;
    @NonNull
    public final TextView tvCourseDateTitle;
    @NonNull
    public final TextView tvCourseGrade;
    @NonNull
    public final TextView tvCourseGradeTitle;
    @NonNull
    public final TextView tvCourseNameTitle;
    @NonNull
    public final TextView tvCourseTeacherTitle;
    @NonNull
    public final TextView tvCourseTimeTitle;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTeacherName;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;
    @NonNull
    public final TextView courseTitleText;
    @NonNull
    public final TextView teacherNameText;
    @NonNull
    public final TextView courseDateText;
    @NonNull
    public final ConstraintLayout datePickerView;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final ConstraintLayout coachSelectView;
    @NonNull
    public final EditText descEdit;
    @NonNull
    public final EditText courseNameEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FlexboxLayout tagContainer;
    @NonNull
    public final TextView hintText;
    /** More names the create-course listeners read these views under. */
    @NonNull
    public final TextView dateText, timeText, tvDay, tvClassName, tvCoachTeacherHint;
    @NonNull
    public final ConstraintLayout dateContainer;
    @NonNull
    public final FlexboxLayout flexCoachTeacher;
    @NonNull
    public final EditText etRemark;

    /**
     * Takes twenty-three views plus the included top bar binding in a fixed order. Many share the
     * TextView or ConstraintLayout type, so a reordered argument would still compile and would
     * bind the wrong view.
     */
    public CourseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btCourseCreate, ConstraintLayout cartCourseTime, ConstraintLayout clCoachTeacher, ConstraintLayout rootLayout, ConstraintLayout clCourseDate, ConstraintLayout clCourseName, ConstraintLayout clTeacher, EditText etCourseDesc, EditText etCourseName, RecyclerView gvResource, CommonTopBackBaseBinding includedBinding, FlexboxLayout llCoachTeacher, TextView tvCoachTeacher, TextView tvCourseCoachTeacherTitle, TextView tvCourseDate, TextView tvCourseDateTitle, TextView tvCourseGrade, TextView tvCourseGradeTitle, TextView tvCourseNameTitle, TextView tvCourseTeacherTitle, TextView tvCourseTimeTitle, TextView tvEndTime, TextView tvStartTime, TextView tvTeacherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCourseCreate = btCourseCreate;
        this.cartCourseTime = cartCourseTime;
        this.clCoachTeacher = clCoachTeacher;
        this.rootLayout = rootLayout;
        this.clCourseDate = clCourseDate;
        this.clCourseName = clCourseName;
        this.clTeacher = clTeacher;
        this.etCourseDesc = etCourseDesc;
        this.etCourseName = etCourseName;
        this.gvResource = gvResource;
        this.includedBinding = includedBinding;
        this.llCoachTeacher = llCoachTeacher;
        this.tvCoachTeacher = tvCoachTeacher;
        this.tvCourseCoachTeacherTitle = tvCourseCoachTeacherTitle;
        this.tvCourseDate = tvCourseDate;
        this.tvCourseDateTitle = tvCourseDateTitle;
        this.tvCourseGrade = tvCourseGrade;
        this.tvCourseGradeTitle = tvCourseGradeTitle;
        this.tvCourseNameTitle = tvCourseNameTitle;
        this.tvCourseTeacherTitle = tvCourseTeacherTitle;
        this.tvCourseTimeTitle = tvCourseTimeTitle;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTeacherName = tvTeacherName;
        // From here on no new objects appear; each field is pointed at one already stored above.
        this.include = includedBinding;
        // tvCourseGrade carries the course title under two more names, courseTitleText and
        // tvClassName, so text set through any of them shows in the grade slot.
        this.courseTitleText = tvCourseGrade;
        this.teacherNameText = tvTeacherName;
        this.courseDateText = tvCourseDate;
        this.datePickerView = clCourseDate;
        this.startTimeText = tvStartTime;
        this.endTimeText = tvEndTime;
        this.coachSelectView = clCoachTeacher;
        this.descEdit = etCourseDesc;
        this.courseNameEdit = etCourseName;
        this.recyclerView = gvResource;
        this.tagContainer = llCoachTeacher;
        this.hintText = tvCoachTeacher;
        // This is a chained assignment: tvDay gets tvCourseDate first, then dateText gets that
        // same value, so both name the course date text.
        this.dateText = this.tvDay = tvCourseDate;
        // timeText follows only the start time; the end time is reachable as tvEndTime or
        // endTimeText alone.
        this.timeText = tvStartTime;
        this.tvClassName = tvCourseGrade;
        this.tvCoachTeacherHint = tvCoachTeacher;
        this.dateContainer = clCourseDate;
        this.flexCoachTeacher = llCoachTeacher;
        // etRemark and descEdit both refer to the description input, so a remark and a description
        // entered through them are one and the same text.
        this.etRemark = etCourseDesc;
    }
}
