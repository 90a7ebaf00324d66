/*
 * Holds the views of a course-info layout: four ConstraintLayout rows, eight text views and a web
 * view, each stored under its layout name. The constructor also stores five of them a second time
 * under shorter aliases. className and tvClassName are the same object, and so are the course,
 * teacher, time and web pairs. Subclasses locate the views and pass them in constructor order.
 * ViewDataBinding receives only the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of fragment_teacher_course_intro.
 */
public abstract class ActivityCourseInfoBindingBase extends ViewDataBinding {
    public static final int INIT_MARKER = 0;

    @NonNull
    public final ConstraintLayout clClassName;
    @NonNull
    public final ConstraintLayout clCourseName;
    @NonNull
    public final ConstraintLayout clCourseTeacherName;
    @NonNull
    public final ConstraintLayout clCourseTime;
    @NonNull
    public final TextView tvClassLabel;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvCourseLabel;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvCourseTeacherName;
    @NonNull
    public final TextView tvCourseTeacherNameLabel;
    @NonNull
    public final TextView tvCourseTimeLabel;
    @NonNull
    public final TextView tvCourseTimeName;
    @NonNull
    public final WebView webView;
    /** The names the screens read these views under. */
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final WebView remarkView;

    /**
     * Order matters: the four ConstraintLayout and eight TextView arguments share types, so a
     * wrong order still compiles and binds the wrong views.
     */
    public ActivityCourseInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clClassName, ConstraintLayout clCourseName, ConstraintLayout clCourseTeacherName, ConstraintLayout clCourseTime, TextView tvClassLabel, TextView tvClassName, TextView tvCourseLabel, TextView tvCourseName, TextView tvCourseTeacherName, TextView tvCourseTeacherNameLabel, TextView tvCourseTimeLabel, TextView tvCourseTimeName, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clClassName = clClassName;
        this.clCourseName = clCourseName;
        this.clCourseTeacherName = clCourseTeacherName;
        this.clCourseTime = clCourseTime;
        this.tvClassLabel = tvClassLabel;
        this.tvClassName = tvClassName;
        this.tvCourseLabel = tvCourseLabel;
        this.tvCourseName = tvCourseName;
        this.tvCourseTeacherName = tvCourseTeacherName;
        this.tvCourseTeacherNameLabel = tvCourseTeacherNameLabel;
        this.tvCourseTimeLabel = tvCourseTimeLabel;
        this.tvCourseTimeName = tvCourseTimeName;
        this.webView = webView;
        // Each alias is assigned from the same parameter, not a separate view, so setting text
        // through either name changes one widget.
        this.className = tvClassName;
        this.courseName = tvCourseName;
        this.teacherName = tvCourseTeacherName;
        this.timeText = tvCourseTimeName;
        this.remarkView = webView;
    }
}
