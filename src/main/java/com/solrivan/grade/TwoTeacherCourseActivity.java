/*
 * Shows a course screen with four tabs, built from intent extras: course_info is parsed from JSON
 * into a CourseList, and class_id gives the class. Each piece of state (binding, tab titles,
 * course model, class id, fragment list) is a lazy value, computed on first read and then cached.
 * onCreate reads the binding first and sets it as the content view, titles the screen, then hands
 * the titles and fragments to a TabPagerAdapter and links the TabLayout. The fragment list reads
 * the titles, so tab count and order both come from TabTitlesProvider.
 */
package com.solrivan.grade;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.teacher.exam.ClassCourseFragment;
import app.teacher.exam.CourseIntroFragment;
import app.teacher.exam.CourseStudentFragment;
import app.teacher.exam.ClassWorksFragment;
import app.databinding.FragmentMainBinding;
import app.base.BaseViewFragment;
import app.base.ToolbarActivity;
import app.living.login.TabPagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solrivan.grade.bean.CourseList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class TwoTeacherCourseActivity extends ToolbarActivity {
    /**
     * Inflated on the first getBinding13 call, which onCreate makes before setContentView.
     */
    public final Lazy binding15 = kotlin.LazyKt.lazy(new BindingProvider());
    public final Lazy tabTitles = kotlin.LazyKt.lazy(new TabTitlesProvider());
    /**
     * Gson returns null when the course_info extra is absent, so this value can be null.
     */
    public final Lazy courseModel = kotlin.LazyKt.lazy(new CourseModelProvider());
    /**
     * Never null: a missing class_id becomes the empty string.
     */
    public final Lazy classId = kotlin.LazyKt.lazy(new ClassIdProvider());
    /**
     * Built from the title list, so its first read also forces tabTitles.
     */
    public final Lazy fragments = kotlin.LazyKt.lazy(new FragmentsProvider());

    public final FragmentMainBinding getBinding13() {
        return (FragmentMainBinding) binding15.getValue();
    }

    public final CourseList getCourseModel() {
        return ((CourseList) courseModel.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout constraintLayout = getBinding13().rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // The binding's root view becomes the content view.
        setContentView(constraintLayout);
        initBackButton();
        // The title is set only when both the course model and its name are present.
        if (getCourseModel() != null && getCourseModel().getName() != null) {
            setTitleHtml(getCourseModel().getName());
        }
        // With four pages and a limit of 4, every page stays within range of every other, so no
        // page is dropped while swiping.
        getBinding13().viewPager.setOffscreenPageLimit(4);
        ViewPager viewPager = getBinding13().viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Titles and fragments are paired by index, so entry i of one must match entry i of the
        // other.
        viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, (List) tabTitles.getValue(), (ArrayList) fragments.getValue()));
        // With autoRefresh false, the tabs are built from the adapter here and not rebuilt if its
        // data set changes later.
        getBinding13().tabLayout.setupWithViewPager(getBinding13().viewPager, false);
        // With no course model the load target is null; because no fallback is set, Glide then
        // shows the error drawable ic_header_default.
        Glide.with(getContent()).load(getCourseModel() == null ? null : getCourseModel().getCover())
                .error(com.hyphenate.easeui.R.drawable.ic_header_default)
                .into(getBinding13().ivBack);
    }

    final class BindingProvider extends Lambda<FragmentMainBinding> implements Function0<FragmentMainBinding> {
        BindingProvider() {
            super(0);
        }

        @Override
        public FragmentMainBinding invoke() {
            // Inflated with no parent and not attached, so the root's layout params are not
            // resolved against a parent here.
            View inflate = getLayoutInflater().inflate(com.solrivan.teacher.R.layout.activity_two_teacher_course, (ViewGroup) null, false);
            // i tracks the view being looked up so the error names the missing one
            int i = com.solrivan.teacher.R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) inflate.findViewById(com.solrivan.teacher.R.id.app_bar_layout);
            if (appBarLayout != null) {
                // The inflated root must be a ConstraintLayout; it is passed twice, once as the
                // binding root and once as a view field.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = com.solrivan.teacher.R.id.coordinator_layout;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate.findViewById(com.solrivan.teacher.R.id.coordinator_layout);
                if (coordinatorLayout != null) {
                    i = com.solrivan.teacher.R.id.double_teacher_course_cover;
                    ImageView imageView = (ImageView) inflate.findViewById(com.solrivan.teacher.R.id.double_teacher_course_cover);
                    if (imageView != null) {
                        i = com.solrivan.teacher.R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) inflate.findViewById(com.solrivan.teacher.R.id.tab_layout);
                        if (tabLayout != null) {
                            i = com.solrivan.teacher.R.id.view_pager;
                            ViewPager viewPager = (ViewPager) inflate.findViewById(com.solrivan.teacher.R.id.view_pager);
                            if (viewPager != null) {
                                // Reached only when all four looked-up views are found.
                                return new FragmentMainBinding(constraintLayout, appBarLayout, constraintLayout, coordinatorLayout, imageView, tabLayout, viewPager);
                            }
                        }
                    }
                }
            }
            // Any missing view ends here, and the message names the resource that was being looked
            // up when the chain stopped.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    final class TabTitlesProvider extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
        TabTitlesProvider() {
            super(0);
        }

        @Override
        public List<? extends String> invoke() {
            // The order of adds fixes the tab order: intro, class course, class works, student
            // members. FragmentsProvider maps indexes to fragments in the same order.
            ArrayList arrayList = new ArrayList();
            String string = TwoTeacherCourseActivity.this.getString(com.hyphenate.easeui.R.string.course_info_intro);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.course_info_intro)");
            arrayList.add(string);
            String string2 = TwoTeacherCourseActivity.this.getString(com.hyphenate.easeui.R.string.class_course);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.class_course)");
            arrayList.add(string2);
            String string3 = TwoTeacherCourseActivity.this.getString(com.hyphenate.easeui.R.string.class_works);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.class_works)");
            arrayList.add(string3);
            String string4 = TwoTeacherCourseActivity.this.getString(com.hyphenate.easeui.R.string.course_student_member);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.course_student_member)");
            arrayList.add(string4);
            return arrayList;
        }
    }

    final class CourseModelProvider extends Lambda<CourseList> implements Function0<CourseList> {
        CourseModelProvider() {
            super(0);
        }

        @Override
        public CourseList invoke() {
            // Runs once, on the first read; malformed JSON makes Gson's fromJson throw.
            String stringExtra = TwoTeacherCourseActivity.this.getIntent().getStringExtra("course_info");
            return (CourseList) new Gson().fromJson(stringExtra, CourseList.class);
        }
    }

    final class ClassIdProvider extends Lambda<String> implements Function0<String> {
        ClassIdProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            String stringExtra = TwoTeacherCourseActivity.this.getIntent().getStringExtra("class_id");
            return stringExtra == null ? "" : stringExtra;
        }
    }

    final class FragmentsProvider extends Lambda<ArrayList<BaseViewFragment>> implements Function0<ArrayList<BaseViewFragment>> {
        FragmentsProvider() {
            super(0);
        }

        @Override
        public ArrayList<BaseViewFragment> invoke() {
            BaseViewFragment baseViewFragment;
            ArrayList arrayList = new ArrayList();
            // One fragment per title, four in all; for example, i = 2 builds
            // ClassWorksFragment(courseId, classId).
            int size = ((List) tabTitles.getValue()).size();
            TwoTeacherCourseActivity twoTeacherCourseActivity = TwoTeacherCourseActivity.this;
            for (int i = 0; i < size; i++) {
                if (i != 0) {
                    if (i != 1) {
                        // Any index of 3 or more gets a CourseStudentFragment.
                        if (i != 2) {
                            CourseList courseModel = twoTeacherCourseActivity.getCourseModel();
                            String value = (String) twoTeacherCourseActivity.classId.getValue();
                            Intrinsics.checkNotNullExpressionValue(value, "classId");
                            // The model is passed unchecked here, so this fragment may receive
                            // null.
                            baseViewFragment = new CourseStudentFragment(courseModel, value);
                        } else {
                            // Indexes 1 and 2 call getCourseId on the model directly, so a null
                            // course model throws NullPointerException here.
                            String courseId = twoTeacherCourseActivity.getCourseModel().getCourseId();
                            String value2 = (String) twoTeacherCourseActivity.classId.getValue();
                            Intrinsics.checkNotNullExpressionValue(value2, "classId");
                            baseViewFragment = new ClassWorksFragment(courseId, value2);
                        }
                    } else {
                        String courseId2 = twoTeacherCourseActivity.getCourseModel().getCourseId();
                        String value3 = (String) twoTeacherCourseActivity.classId.getValue();
                        Intrinsics.checkNotNullExpressionValue(value3, "classId");
                        baseViewFragment = new ClassCourseFragment(courseId2, value3);
                    }
                } else {
                    CourseList courseModel2 = twoTeacherCourseActivity.getCourseModel();
                    // Index 0 checks the model explicitly and throws, naming courseModel, when it
                    // is null.
                    Intrinsics.checkNotNullExpressionValue(courseModel2, "courseModel");
                    baseViewFragment = new CourseIntroFragment(courseModel2);
                }
                arrayList.add(baseViewFragment);
            }
            return arrayList;
        }
    }
}
