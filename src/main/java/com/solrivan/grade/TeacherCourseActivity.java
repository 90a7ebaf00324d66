/*
 * Shows a teacher's courses as three week pages (previous, current, next) in a ViewPager2 linked
 * to a TabLayout, and keeps the header title showing the date range of the selected week. onCreate
 * builds one CourseFragment per week with the bean_id extra, installs CoursePagerAdapter over that
 * list, attaches the tabs, opens on the current week and sets its range. The tab listener then
 * restyles every tab and recomputes the title. For that it uses getNextWeekStart and getWeekEnd,
 * which parse the string from DateUtil.getOffsetDate and move it to the Monday or Sunday of its
 * week, formatted as MM/dd.
 */
package com.solrivan.grade;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.module.grade.BackClickListener;
import app.module.grade.AddCourseClickListener;
import app.module.grade.CourseFragment;
import app.module.grade.TabConfigStrategy;
import app.module.grade.databinding.TeacherCourseBinding;
import app.module.core.BaseActivity;
import app.module.util.DateUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solrivan.teacher.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Description:课程页面，按周切换
 */
@Route(path = "/school/course")
public final class TeacherCourseActivity extends BaseActivity {

    /**
     * 存放所有fragment
     */
    public ArrayList<Fragment> dataFragment = new ArrayList<>();
    public static final int defaultTabIndex = 0;
    public String beanId;
    public TextView commonTitle, addCourse;
    public TeacherCourseBinding binding;
    public String[] title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_course);
        binding.include.setBackgroundColor(ContextCompat.getColor(this, com.baijiayun.live.ui.R.color.color_F9));
        binding.include.findViewById(com.baijiayun.live.ui.R.id.common_back).setOnClickListener(new BackClickListener(this));
        commonTitle = binding.include.findViewById(com.baijiayun.live.ui.R.id.common_title);
        addCourse = binding.include.findViewById(com.baijiayun.live.ui.R.id.common_tv_right);
        addCourse.setText(getString(com.baijiayun.live.ui.R.string.add));
        addCourse.setOnClickListener(new AddCourseClickListener(this));
        // 标题
        title = getResources().getStringArray(R.array.week);
        // Intent 传入的值
        Bundle bundle = getIntent().getExtras();
        // beanId is null when the intent has no extras, and it is then passed as null to every
        // CourseFragment.
        beanId = bundle == null ? null : bundle.getString("bean_id");


        // List order is page order, so page 0 is titled with the previous week, 1 with the current
        // week and 2 with the next week, matching the cases in onTabSelected; each page gets a
        // different second argument.
        dataFragment.add(CourseFragment.newInstance(beanId, 1));
        dataFragment.add(CourseFragment.newInstance(beanId, 0));
        dataFragment.add(CourseFragment.newInstance(beanId, 2));

        binding.viewPager.setAdapter(new CoursePagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigStrategy(this)).attach();

        // Opens the current-week page without a scroll animation. The title below is set directly
        // because the tab listener is registered only afterwards and never sees this first
        // position.
        binding.viewPager.setCurrentItem(1, false);

        commonTitle.setText(DateUtil.getCurrentWeekStart() + " - " + DateUtil.getCurrentWeekEnd());

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The loop runs over the week title array, not the tab count. Inside the body the
                // name title means the tab's custom view, not this array, and a null from getTabAt
                // for a position past the last tab is absorbed by the null checks.
                int slen = title.length;
                for (int i = 0; i <= slen - 1; i++) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                    View title = tabAt == null ? null : tabAt.getCustomView();
                    if (i == tab.getPosition()) {
                        // Keeps the pager on the page of the tapped tab.
                        binding.viewPager.setCurrentItem(i);
                        switch (i) {
                            case 0: {
                                // 上一周的周一
                                Calendar cal = Calendar.getInstance();
                                cal.setFirstDayOfWeek(Calendar.MONDAY);
                                cal.setTime(new Date());
                                // A Sunday is first moved back to Saturday, then 7 days are
                                // subtracted and DAY_OF_WEEK is set to Monday within the
                                // Monday-started week. On a Wednesday: minus 7 gives last
                                // Wednesday, and setting Monday lands two days before that, which
                                // is the previous week's start.
                                if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
                                    cal.add(Calendar.DAY_OF_MONTH, -1);
                                }
                                cal.add(Calendar.DAY_OF_MONTH, -7);
                                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                                String start = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(cal.getTime());
                                // getWeekEnd(-7) gives the Sunday that closes the previous week.
                                commonTitle.setText(start + " - " + getWeekEnd(-7));
                                break;
                            }
                            case 1:
                                commonTitle.setText(DateUtil.getCurrentWeekStart() + " - " + DateUtil.getCurrentWeekEnd());
                                break;
                            case 2:
                                commonTitle.setText(getNextWeekStart() + "  -  " + getWeekEnd(7));
                                break;
                        }
                        // The selected tab gets the theme color and a visible indicator. The other
                        // tabs get text_color_66 and an INVISIBLE indicator, which still takes up
                        // its space, so the tab layout does not shift.
                        if (title != null) {
                            TextView tv = title.findViewById(com.baijiayun.live.ui.R.id.tv_tab);
                            if (tv != null) {
                                tv.setTextColor(ContextCompat.getColor(TeacherCourseActivity.this, com.baijiayun.live.ui.R.color.theme_color));
                            }
                        }

                        View vLine = title == null ? null : title.findViewById(com.baijiayun.live.ui.R.id.tab_indicator);
                        if (vLine != null) {
                            vLine.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (title != null) {
                            TextView tv = title.findViewById(com.baijiayun.live.ui.R.id.tv_tab);
                            if (tv != null) {
                                tv.setTextColor(ContextCompat.getColor(TeacherCourseActivity.this, com.baijiayun.live.ui.R.color.text_color_66));
                            }
                        }
                        View vLine = title == null ? null : title.findViewById(com.baijiayun.live.ui.R.id.tab_indicator);
                        if (vLine != null) {
                            vLine.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Computes next week's Monday as MM/dd. It parses the yyyy-MM-dd string from
     * DateUtil.getOffsetDate(7, ...) and shifts it by firstDayOfWeek minus DAY_OF_WEEK days. A
     * Sunday (value 1) is first stepped back to Saturday, because 2 - 1 would push it forward to
     * the following Monday. Example: Thursday (5) shifts by -3, while a Sunday becomes Saturday
     * (7) and shifts by -5. On a ParseException, today's date is returned instead.
     */
    private String getNextWeekStart() {
        String mDate = "";
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(DateUtil.getOffsetDate(7, "yyyy-MM-dd"));
            Calendar cal = Calendar.getInstance();
            // 每周从周一开始
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setTime(date != null ? date : null);
            if (1 == cal.get(Calendar.DAY_OF_WEEK)) {
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }
            // 移到所在周的周一
            cal.add(Calendar.DAY_OF_MONTH, cal.getFirstDayOfWeek() - cal.get(Calendar.DAY_OF_WEEK));
            Date q = cal.getTime();
            SimpleDateFormat month_sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
            mDate = month_sdf.format(q);
        } catch (ParseException e) {
            e.printStackTrace();
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            Date q = cal.getTime();
            SimpleDateFormat month_sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
            mDate = month_sdf.format(q);
        }
        return mDate;
    }

    /**
     * 偏移 days 天后所在周的周日
     */
    private String getWeekEnd(int days) {
        String mDate;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(DateUtil.getOffsetDate(days, "yyyy-MM-dd"));
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setTime(date);
            // A Sunday already ends its own week, so it is formatted unchanged.
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                mDate = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date.getTime());
            } else {
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so adding 8 minus it reaches
                // the coming Sunday. Wednesday (4) adds 4 days and Monday (2) adds 6.
                cal.add(Calendar.DAY_OF_MONTH, 7 - cal.get(Calendar.DAY_OF_WEEK) + 1);
                Date q = cal.getTime();
                mDate = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(q);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            Date q = cal.getTime();
            mDate = new SimpleDateFormat("MM/dd", Locale.getDefault()).format(q);
        }
        return mDate;
    }

    /**
     * Non-static so it can read the activity's dataFragment. Each page is the prebuilt fragment at
     * that index of the list, and the page count is the list size, three as built in onCreate.
     */
    public final class CoursePagerAdapter extends FragmentStateAdapter {
        public CoursePagerAdapter(FragmentActivity fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            return dataFragment.get(position);
        }

        @Override
        public int getItemCount() {
            return dataFragment.size();
        }
    }
}
