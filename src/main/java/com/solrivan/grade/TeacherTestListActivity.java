/*
 * Shows one exam's results in two swipeable tabs, ordered by student and by title, using the exam
 * id and title passed in the launch intent. The view binding, the two intent extras, the tab
 * titles and the fragment list are all built lazily, and onCreate forces them in turn. The
 * fragment list is sized from the title list, so both lists have the same length. The two lists go
 * together to a TabPagerAdapter on the ViewPager, and the TabLayout is linked to that pager.
 */
package com.solrivan.grade;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base.ToolbarActivity;
import app.databinding.ActivityMainBinding;
import app.teacher.exam.ExamByStudentFragment;
import app.teacher.exam.TopicPaperFragment;
import app.living.login.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherTestListActivity extends ToolbarActivity {
    /**
     * Kotlin lazy computes each value once under synchronization and caches it, so every later
     * getValue() returns the same binding, string or list.
     */
    public final Lazy binding13 = kotlin.LazyKt.lazy(new BindingInflater());
    /**
     * A missing extra becomes an empty string, so the exam id and title are never null.
     */
    public final Lazy examId$delegate = kotlin.LazyKt.lazy(new ExtraValueGetter(0, this));
    public final Lazy examTitle$delegate = kotlin.LazyKt.lazy(new ExtraValueGetter(1, this));
    public final Lazy fragments$delegate = kotlin.LazyKt.lazy(new FragmentsProvider());
    public final Lazy sortTitles$delegate = kotlin.LazyKt.lazy(new TitlesProvider());

    private final class BindingInflater extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Inflated without a parent, and the returned binding's root is what onCreate passes
            // to setContentView.
            View view = TeacherTestListActivity.this.getLayoutInflater()
                    .inflate(com.solrivan.teacher.R.layout.activity_teacher_test_list, null, false);
            // missingId is set before each lookup, so the exception names the first view not
            // found: if tab_layout exists but view_pager does not, the message carries
            // view_pager's resource name.
            int missingId = com.solrivan.teacher.R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) view.findViewById(com.solrivan.teacher.R.id.tab_layout);
            if (tabLayout != null) {
                missingId = com.solrivan.teacher.R.id.view_pager;
                ViewPager viewPager = (ViewPager) view.findViewById(com.solrivan.teacher.R.id.view_pager);
                if (viewPager != null) {
                    return new ActivityMainBinding((ConstraintLayout) view, tabLayout, viewPager);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        BindingInflater() {
            super(0);
        }
    }

    private final class TitlesProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Order matters: index 0 is the by-student title and index 1 the by-title one,
            // matching the fragment that FragmentsProvider builds for each index.
            ArrayList list = new ArrayList<>();
            String byStudent = TeacherTestListActivity.this.getString(com.hyphenate.easeui.R.string.test_order_by_student);
            list.add(byStudent);
            String byTitle = TeacherTestListActivity.this.getString(com.hyphenate.easeui.R.string.test_order_by_title);
            list.add(byTitle);
            return list;
        }

        TitlesProvider() {
            super(0);
        }
    }

    // one fragment per sort title: the first sorts by student, the others by title
    private final class FragmentsProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ArrayList list = new ArrayList<>();
            // Reading sortTitles here forces that lazy first, and with its two titles the loop
            // makes exactly two fragments.
            int size = ((List) TeacherTestListActivity.this.sortTitles$delegate.getValue()).size();
            TeacherTestListActivity activity = TeacherTestListActivity.this;
            for (int i = 0; i < size; i++) {
                Fragment fragment;
                if (i == 0) {
                    // The student view gets both the exam id and the title, under EXAM_ID and
                    // EXAM_TITLE, as arguments the fragment manager restores when it recreates the
                    // fragment.
                    String examId = (String) activity.examId$delegate.getValue();
                    String examTitle = (String) activity.examTitle$delegate.getValue();
                    fragment = new ExamByStudentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXAM_ID", examId);
                    bundle.putString("EXAM_TITLE", examTitle);
                    fragment.setArguments(bundle);
                } else {
                    // Every later index gets only EXAM_ID.
                    String examId = (String) activity.examId$delegate.getValue();
                    fragment = new TopicPaperFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXAM_ID", examId);
                    fragment.setArguments(bundle);
                }
                list.add(fragment);
            }
            return list;
        }

        FragmentsProvider() {
            super(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = ((ActivityMainBinding) binding13.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setContentView(root);
        initBackButton();
        // The title comes from the exam_title extra and is empty when that extra is absent.
        setTitleHtml((String) this.examTitle$delegate.getValue());
        // getBinding() is the inherited toolbar binding, separate from binding13, and its root and
        // action bar get the same background colour.
        getBinding().getRoot().setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        getBinding().rlActionbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        ((ActivityMainBinding) binding13.getValue()).viewPager.setOffscreenPageLimit(2);
        // With two pages and the offscreen limit of 2 set just above, both fragments stay alive
        // while the user switches tabs.
        ViewPager viewPager = ((ActivityMainBinding) binding13.getValue()).viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Titles and fragments are passed as parallel lists, so position i of one belongs with
        // position i of the other. The tab layout is then linked with autoRefresh false, so it
        // does not rebuild its tabs when the adapter's data changes.
        viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, (List) this.sortTitles$delegate.getValue(), (ArrayList) this.fragments$delegate.getValue()));
        ((ActivityMainBinding) binding13.getValue()).tabLayout.setupWithViewPager(((ActivityMainBinding) binding13.getValue()).viewPager, false);
    }
}
