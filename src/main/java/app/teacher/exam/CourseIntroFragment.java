/*
 * Shows one course's details: name, class, teacher, date with a weekday name, time range, and the
 * remark rendered as HTML in a WebView. The data binding is inflated lazily and filled once in
 * initViews.
 */
package app.teacher.exam;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import app.base.BaseViewFragment;
import app.databinding.ActivityCourseInfoBindingBase;

import com.solrivan.grade.bean.CourseList;
import com.solrivan.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseIntroFragment extends BaseViewFragment {
    public final Lazy binding$delegate;
    public final CourseList course;
    /**
     * Index into the Sunday-first weekday array, range 0 to 6. It stays 0 if the day fails to
     * parse, so the Sunday label is shown.
     */
    public int weekdayIndex;

    public CourseIntroFragment(CourseList courseList) {
        Intrinsics.checkNotNullParameter(courseList, "course");
        this.course = courseList;
        this.binding$delegate = kotlin.LazyKt.lazy(new BindingFactory(this));
    }

    @Override
    public View createContentView() {
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final ActivityCourseInfoBindingBase getBinding() {
        return (ActivityCourseInfoBindingBase) this.binding$delegate.getValue();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        getBinding().courseName.setText(this.course.getName());
        getBinding().className.setText(this.course.getClassName());
        getBinding().teacherName.setText(this.course.getTeacherName());
        // The course day must be in yyyy-MM-dd form. Any parse failure is caught and printed, and
        // display still continues.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(simpleDateFormat.parse(this.course.getDay()));
            // Calendar.DAY_OF_WEEK is 1 for Sunday
            this.weekdayIndex = instance.get(7) - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] strArr = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // Shown as the day, three spaces, the weekday label, then start and end times joined by "
        // - ", with a trailing space.
        getBinding().timeText.setText(this.course.getDay() + "   " + strArr[this.weekdayIndex] + ' ' + this.course.getStartTime() + " - " + this.course.getEndTime() + " ");
        // Mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW.
        getBinding().remarkView.getSettings().setMixedContentMode(1);
        WebView webView = getBinding().remarkView;
        StringUtil stringUtil = StringUtil.INSTANCE;
        String remark = this.course.getRemark();
        // The remark must be non-null; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(remark);
        // The remark is wrapped by StringUtil.getHtmlData before being loaded as UTF-8 HTML.
        webView.loadDataWithBaseURL("", stringUtil.getHtmlData(remark), "text/html", "utf-8", null);
    }

    /**
     * Inflates the course-intro layout through DataBindingUtil with no parent, so the view is
     * attached only when returned from createContentView.
     */
    public static final class BindingFactory extends Lambda<ActivityCourseInfoBindingBase> implements Function0<ActivityCourseInfoBindingBase> {
        final CourseIntroFragment fragment;

        BindingFactory(CourseIntroFragment courseIntroFragment) {
            super(0);
            this.fragment = courseIntroFragment;
        }

        @Override
        public final ActivityCourseInfoBindingBase invoke() {
            LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
            int initMarker = ActivityCourseInfoBindingBase.INIT_MARKER;
            return (ActivityCourseInfoBindingBase) DataBindingUtil.inflate(layoutInflater, com.solrivan.teacher.R.layout.fragment_teacher_course_intro, null, false, DataBindingUtil.getDefaultComponent());
        }
    }
}
