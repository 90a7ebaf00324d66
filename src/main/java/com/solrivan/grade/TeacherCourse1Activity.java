/*
 * Hosts a month calendar above a TeacherCourseFragment for one class, identified by the bean_id
 * extra. onCreate builds the view bindings by hand, wires the top bar whose action button opens
 * the create menu, observes CourseViewModel's checkedCourseIds and the error_request bus, and
 * attaches the course fragment before installing the calendar's select listener. loadCourses turns
 * a year and month into a millisecond range and runs the course check for that range on a
 * background coroutine. When a screen returns with request code 3001 and RESULT_OK, the select
 * listener is set again.
 */
package com.solrivan.grade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.grade.widget.PopGradeDialog;
import com.solrivan.teacher.R;

import java.util.Calendar;

import app.databinding.CalendarViewBinding;
import app.grade.listener.CourseMessageObserver;
import app.grade.listener.ShowCreateMenuClickListener;
import app.grade.listener.TeacherCourse1CalendarListener;
import app.grade.listener.TeacherCourse1SchemeObserver;
import app.grade.listener.TeacherCourseFragment;
import app.grade.viewmodel.CheckCourseContinuationKt;
import app.grade.viewmodel.CourseViewModel;
import app.base.ColorStatusActivity;
import app.ui.binding.CommonTopBackBaseBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 班级课程: a month calendar whose course days carry a dot, and under it the picked day's courses
 * and live lessons (TeacherCourseFragment). The top-right menu creates a course or a live lesson.
 */
public final class TeacherCourse1Activity extends ColorStatusActivity {
    public static final int DEFAULT_VALUE = 0;

    private CalendarViewBinding binding;
    private CommonTopBackBaseBinding topBinding;
    private PopGradeDialog popGradeDialog;
    private TeacherCourseFragment courseFragment;
    private CourseViewModel courseViewModel;
    private String beanId;

    public final CalendarViewBinding getBinding() {
        return binding;
    }

    public final CommonTopBackBaseBinding getBinding9() {
        return topBinding;
    }

    /**
     * Built on first call and reused; its two entries are relabelled, the first to create a live
     * lesson and the second to create a course.
     */
    public final PopGradeDialog getPopGradeDialog() {
        if (popGradeDialog == null) {
            popGradeDialog = new PopGradeDialog(this);
            popGradeDialog.getBinding().tvCreateGrade.setText(R.string.create_live);
            popGradeDialog.getBinding().tvJoinGrade.setText(R.string.create_course);
        }
        return popGradeDialog;
    }

    public final TeacherCourseFragment getCourseFragment() {
        return courseFragment;
    }

    public final Activity getHostActivity() {
        return this;
    }

    public final String getBeanId() {
        return beanId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_course1);
        beanId = getIntent().getStringExtra("bean_id");
        // The root is taken as the content frame's first child, and CalendarViewBinding is
        // assembled from views found by id, so these ids and the root's ConstraintLayout type must
        // stay in the layout.
        ConstraintLayout root = (ConstraintLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = new CalendarViewBinding(root, (CalendarLayout) findViewById(R.id.calendar_layout),
                (CalendarView) findViewById(R.id.calendar_view), (TextView) findViewById(R.id.tv_year),
                (TextView) findViewById(R.id.tv_month), (FrameLayout) findViewById(R.id.fl_course));
        // The included top bar is bound through data binding; its title comes from the title extra
        // and the back arrow just finishes.
        topBinding = DataBindingUtil.bind(findViewById(R.id.include));
        topBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        topBinding.ivBack.setOnClickListener(v -> finish());
        topBinding.ivAction.setImageResource(R.drawable.ic_more_add);
        topBinding.ivAction.setVisibility(View.VISIBLE);
        topBinding.ivAction.setOnClickListener(new ShowCreateMenuClickListener(this));

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.checkedCourseIds.observe(this, new TeacherCourse1SchemeObserver(this));
        LiveEventBus.get("error_request").observe(this, new CourseMessageObserver(this));

        // On a fresh start the fragment is created and committed with commitNow, so it is attached
        // before the calendar listener below can deliver the first day. After recreation the
        // fragment manager has already restored it, and only the reference is looked up.
        if (savedInstanceState == null) {
            courseFragment = new TeacherCourseFragment();
            // A missing bean_id becomes an empty class id, the same fallback loadCourses uses.
            courseFragment.courseClassId = beanId == null ? "" : beanId;
            courseFragment.account = getIntent().getStringExtra("hx_account");
            courseFragment.groupId = getIntent().getStringExtra("conversationId");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_course, courseFragment).commitNow();
        } else {
            courseFragment = (TeacherCourseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_course);
        }
        // Today is selected at the start: the listener loads its month's course days and its courses.
        binding.calendarView.setOnCalendarSelectListener(new TeacherCourse1CalendarListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3001: a course or live lesson was made, edited or deleted; the calendar hands the picked day on again
        if (requestCode == 3001 && resultCode == RESULT_OK) {
            binding.calendarView.setOnCalendarSelectListener(new TeacherCourse1CalendarListener(this));
        }
    }

    /** Marks the days of the given month that have courses (month 1-12). */
    public final void loadCourses(int year, int month) {
        Calendar start = Calendar.getInstance();
        // clear() zeroes every field before set, so start is exactly midnight of the month's first
        // day in the default time zone, not the current time of day.
        start.clear();
        // month is 1-12 but Calendar months are 0-based, hence month - 1.
        start.set(year, month - 1, 1);
        Calendar end = (Calendar) start.clone();
        // Adding one month rolls over the year: for month 12 start is in December and end is the
        // first of January of the next year.
        end.add(Calendar.MONTH, 1);
        long startTime = start.getTimeInMillis();
        // One millisecond before the next month begins, so the range covers the whole month and no
        // instant of the next.
        long endTime = end.getTimeInMillis() - 1;
        String classId = beanId == null ? "" : beanId;
        // Runs on the IO dispatcher inside the view model's scope, so the work is cancelled if the
        // CourseViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(courseViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> CheckCourseContinuationKt.checkCourseContinuation(courseViewModel, startTime, endTime, classId, continuation));
    }
}
