/*
 * Binds one course list row: title, status, teacher and time texts, cover and label images, spacer
 * and line views, and a separate double-teacher block with its own cover. The constructor stores
 * the fourteen views by layout name and then aliases seven of them under the names row code uses;
 * inflate builds the item layout for a list adapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

/**
 * Base of item_course (course list rows; the double-teacher block shows for type 3).
 */
public abstract class CourseItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDoubleTeacher;
    @NonNull
    public final ConstraintLayout courseLayout;
    @NonNull
    public final ImageView doubleTeacherCourseCover;
    @NonNull
    public final ImageView imageCourseMore;
    @NonNull
    public final ImageFilterView imageFilterView;
    @NonNull
    public final View space;
    @NonNull
    public final TextView tvCourseStatus;
    @NonNull
    public final TextView tvCourseTeacher;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTeacherName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vButtonLine;
    @NonNull
    public final View vTitleLine;
    /** The names the screens read these views under. */
    @NonNull
    public final ConstraintLayout clMidaTo;
    @NonNull
    public final ImageView imageCourseCover;
    @NonNull
    public final ImageFilterView imageCourseLabel;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvCourseTime;
    @NonNull
    public final TextView tvMidaToName;
    @NonNull
    public final TextView tvMidaToTime;

    /**
     * Takes fourteen views in a fixed order. Most share the TextView, ImageView or View type, so
     * the caller must keep the order exactly, or a wrong view is bound without any compile error.
     */
    public CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDoubleTeacher, ConstraintLayout courseLayout, ImageView doubleTeacherCourseCover, ImageView imageCourseMore, ImageFilterView imageFilterView, View space, TextView tvCourseStatus, TextView tvCourseTeacher, TextView tvCourseTitle, TextView tvStartTime, TextView tvTeacherName, TextView tvTime, View vButtonLine, View vTitleLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDoubleTeacher = clDoubleTeacher;
        this.courseLayout = courseLayout;
        this.doubleTeacherCourseCover = doubleTeacherCourseCover;
        this.imageCourseMore = imageCourseMore;
        this.imageFilterView = imageFilterView;
        this.space = space;
        this.tvCourseStatus = tvCourseStatus;
        this.tvCourseTeacher = tvCourseTeacher;
        this.tvCourseTitle = tvCourseTitle;
        this.tvStartTime = tvStartTime;
        this.tvTeacherName = tvTeacherName;
        this.tvTime = tvTime;
        this.vButtonLine = vButtonLine;
        this.vTitleLine = vTitleLine;
        // Each alias is the same object as its source; clMidaTo is the double-teacher block, so
        // hiding it through either name hides the same layout.
        this.clMidaTo = clDoubleTeacher;
        this.imageCourseCover = doubleTeacherCourseCover;
        this.imageCourseLabel = imageFilterView;
        // tvCourseName and tvCourseTime resolve to tvCourseTitle and tvTime, while tvMidaToTime
        // resolves to tvStartTime, so the two time names write different texts.
        this.tvCourseName = tvCourseTitle;
        this.tvCourseTime = tvTime;
        this.tvMidaToName = tvCourseTeacher;
        this.tvMidaToTime = tvStartTime;
    }

    @NonNull
    public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // For a RecyclerView parent, attachToParent must be false, since the RecyclerView attaches
        // rows itself; the parent still supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_course, parent, attachToParent);
    }
}
