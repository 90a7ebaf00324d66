/*
 * Binds the course detail screen: course texts, attendance counts, a MaxHeightRecyclerView of
 * students, a confirm button and the included top bar, plus a bindable CourseList. The constructor
 * stores each view under its layout name and then points alias fields at the same views. The
 * CourseList variable is declared here but its setter is abstract, so the concrete binding is
 * where a value is stored and the texts are refreshed; setCourse only forwards to that setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.core.widget.MaxHeightRecyclerView;
import com.solrivan.grade.bean.CourseList;

/**
 * Base of user_course_detail. Variable courseList (BR id 1) fills the five tagged texts.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btSure;
    @NonNull
    public final MaterialCardView cardStudents;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final CommonTopBackBaseBinding includedTopBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final MaxHeightRecyclerView rvStudents;
    @NonNull
    public final TextView tvCoachTeacher;
    @NonNull
    public final TextView tvCountAbsenteeism;
    @NonNull
    public final TextView tvCountAskForLeave;
    @NonNull
    public final TextView tvCountSign;
    @NonNull
    public final TextView tvCourseAbsenteeism;
    @NonNull
    public final TextView tvCourseAskForLeave;
    @NonNull
    public final TextView tvCourseCoachTeacherDetail;
    @NonNull
    public final TextView tvCourseDesc;
    @NonNull
    public final TextView tvCourseResource;
    @NonNull
    public final TextView tvCourseResourceTitle;
    @NonNull
    public final TextView tvCourseSign;
    @NonNull
    public final TextView tvCourseStatus;
    @NonNull
    public final TextView tvTeacherName;
    @NonNull
    public final TextView tvCourseTeacherDetail;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWeekDay;
    @NonNull
    public final TextView tvWorkAdd;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding titleBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaxHeightRecyclerView studentList;
    @NonNull
    public final AppCompatButton submit;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView workButton;
    @NonNull
    public final TextView detailEntry;
    @NonNull
    public final TextView courseDesc;
    @NonNull
    public final TextView remarkLayout;
    @NonNull
    public final TextView courseImage;
    @NonNull
    public final TextView urlsLayout;
    @NonNull
    public final TextView coachNames;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView statusOneText;
    @NonNull
    public final TextView statusTwoText;
    @NonNull
    public final TextView statusThreeText;

    /**
     * This base never assigns this field; a new value arrives through the concrete subclass's
     * setCourseList.
     */
    @Bindable
    protected CourseList courseList;
    /** The names the screens read these views under. */
    @NonNull
    public final TextView firstCountView;
    @NonNull
    public final TextView secondCountView;
    @NonNull
    public final TextView thirdCountView;
    @NonNull
    public final TextView workStatusText;

    /**
     * Receives twenty-five views and the included top bar binding in a fixed order. Twenty of them
     * are TextViews in a row, so an argument swap would compile and bind the wrong view.
     */
    public CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btSure, MaterialCardView cardStudents, MaterialCardView cardView, CommonTopBackBaseBinding includedTopBack, LinearLayout llContent, MaxHeightRecyclerView rvStudents, TextView tvCoachTeacher, TextView tvCountAbsenteeism, TextView tvCountAskForLeave, TextView tvCountSign, TextView tvCourseAbsenteeism, TextView tvCourseAskForLeave, TextView tvCourseCoachTeacherDetail, TextView tvCourseDesc, TextView tvCourseResource, TextView tvCourseResourceTitle, TextView tvCourseSign, TextView tvCourseStatus, TextView tvTeacherName, TextView tvCourseTeacherDetail, TextView tvDay, TextView tvName, TextView tvStudentName, TextView tvTime, TextView tvWeekDay, TextView tvWorkAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSure = btSure;
        this.cardStudents = cardStudents;
        this.cardView = cardView;
        this.includedTopBack = includedTopBack;
        this.llContent = llContent;
        this.rvStudents = rvStudents;
        this.tvCoachTeacher = tvCoachTeacher;
        this.tvCountAbsenteeism = tvCountAbsenteeism;
        this.tvCountAskForLeave = tvCountAskForLeave;
        this.tvCountSign = tvCountSign;
        this.tvCourseAbsenteeism = tvCourseAbsenteeism;
        this.tvCourseAskForLeave = tvCourseAskForLeave;
        this.tvCourseCoachTeacherDetail = tvCourseCoachTeacherDetail;
        this.tvCourseDesc = tvCourseDesc;
        this.tvCourseResource = tvCourseResource;
        this.tvCourseResourceTitle = tvCourseResourceTitle;
        this.tvCourseSign = tvCourseSign;
        this.tvCourseStatus = tvCourseStatus;
        this.tvTeacherName = tvTeacherName;
        this.tvCourseTeacherDetail = tvCourseTeacherDetail;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvStudentName = tvStudentName;
        this.tvTime = tvTime;
        this.tvWeekDay = tvWeekDay;
        this.tvWorkAdd = tvWorkAdd;
        this.titleBar = includedTopBack;
        this.contentLayout = llContent;
        this.studentList = rvStudents;
        this.submit = btSure;
        // tvWorkAdd stands behind four names: actionButton, workButton, detailEntry and
        // workStatusText. A click listener set through one replaces any set through another, and
        // text written via workStatusText is the same text the button shows.
        this.actionButton = tvWorkAdd;
        this.workButton = tvWorkAdd;
        this.detailEntry = tvWorkAdd;
        // courseDesc and remarkLayout are both the description TextView despite the layout-like
        // name; likewise, courseImage and urlsLayout are both the resource TextView.
        this.courseDesc = tvCourseDesc;
        this.remarkLayout = tvCourseDesc;
        this.courseImage = tvCourseResource;
        this.urlsLayout = tvCourseResource;
        this.coachNames = tvCourseCoachTeacherDetail;
        this.statusText = tvCourseStatus;
        // The status names run sign, ask-for-leave, absenteeism, and the count names below run the
        // other way. So statusOneText and thirdCountView are one view, as are statusThreeText and
        // firstCountView, while statusTwoText and secondCountView share the middle count.
        this.statusOneText = tvCountSign;
        this.statusTwoText = tvCountAskForLeave;
        this.statusThreeText = tvCountAbsenteeism;
        this.firstCountView = tvCountAbsenteeism;
        this.secondCountView = tvCountAskForLeave;
        this.thirdCountView = tvCountSign;
        this.workStatusText = tvWorkAdd;
    }

    /**
     * The concrete binding implements this; null is allowed and is passed there unchanged.
     */
    public abstract void setCourseList(@Nullable CourseList courseList);

    /** The name the course screen sets the variable under. */
    public void setCourse(@Nullable CourseList course) {
        // This is pure forwarding: a null course reaches setCourseList as null, and whatever
        // setCourseList does with it happens exactly as if it were called directly.
        setCourseList(course);
    }
}
