/*
 * Shows one exam subject in two tabs, a topic response page and a statistics page, built from the
 * exam_id, subject_id and topic_id launch extras. Each extra, each fragment, the page list, the
 * labels and a popup dialog are lazy delegates. A fragment is therefore created once, and the same
 * instance sits in the pager and is reused when onActivityResult asks for a reload. onCreate
 * inflates the binding, styles the toolbar, adds a right button handled by
 * SingleTypePopupClickListener, and hands the labels and pages to a TabPagerAdapter.
 */
package com.solrivan.grade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base.ToolbarActivity;
import app.grade.listener.SingleTypePopupClickListener;
import app.grade.listener.TeacherTestSingleTypeTitleHandler;
import app.grade.listener.TeacherTestSingleTypeToggleHandler;
import app.databinding.ActivityHomeBinding;
import app.teacher.exam.ExamStatisticsFragment;
import app.teacher.exam.TopicResponseFragment;
import app.living.login.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.solrivan.grade.widget.PopGradeDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherTestSingleTypeActivity extends ToolbarActivity {
    public final Lazy binding14 = kotlin.LazyKt.lazy(new BindingInflater());
    public final Lazy examId$delegate = kotlin.LazyKt.lazy(new IntentValueGetter(0, this));
    public final Lazy pages$delegate = kotlin.LazyKt.lazy(new TabFragmentsProvider());
    public String selectedIndex = "0";
    /**
     * Holds two labels that are paired by position with the two pages in pages$delegate.
     */
    public final Lazy statLabels$delegate = kotlin.LazyKt.lazy(StatLabelsProvider.INSTANCE);
    public final Lazy subjectFragment$delegate = kotlin.LazyKt.lazy(new SubjectFragmentProvider());
    public final Lazy subjectId$delegate = kotlin.LazyKt.lazy(new IntentValueGetter(1, this));
    public final Lazy topicId$delegate = kotlin.LazyKt.lazy(new IntentValueGetter(2, this));
    public final Lazy topicTab$delegate = kotlin.LazyKt.lazy(new TopicTabFactory());

    /**
     * Built only when getPopDialog() is first called, so the dialog is not created unless it is
     * used.
     */
    public final Lazy popDialog$delegate = kotlin.LazyKt.lazy(new PopupProvider());
    public static final int DEFAULT_CODE = 0;

    private final class PopupProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // The dialog's two text views are relabelled for this screen as search and batch
            // processing.
            PopGradeDialog dialog = new PopGradeDialog(TeacherTestSingleTypeActivity.this);
            dialog.getBinding().tvJoinGrade.setText("搜索");
            dialog.getBinding().tvCreateGrade.setText("批处理");
            return dialog;
        }

        PopupProvider() {
            super(0);
        }
    }

    private final class SubjectFragmentProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Both ids come from their own lazy intent getters and are empty strings when the
            // extras are missing.
            String examId = (String) TeacherTestSingleTypeActivity.this.examId$delegate.getValue();
            String subjectId = (String) TeacherTestSingleTypeActivity.this.subjectId$delegate.getValue();
            return new ExamStatisticsFragment(examId, subjectId);
        }

        SubjectFragmentProvider() {
            super(0);
        }
    }

    private final class TopicTabFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Goes through the static getTopicId accessor, which forces the topic_id lazy.
            String topicId = TeacherTestSingleTypeActivity.getTopicId(TeacherTestSingleTypeActivity.this);
            TopicResponseFragment fragment = new TopicResponseFragment(topicId);
            TeacherTestSingleTypeActivity activity = TeacherTestSingleTypeActivity.this;
            // Both callbacks hold this activity so the fragment can reach back to it. They are set
            // right after construction, before the fragment reaches the pager adapter.
            fragment.selectCallback = new TeacherTestSingleTypeTitleHandler(activity);
            fragment.loadingCallback = new TeacherTestSingleTypeToggleHandler(activity);
            return fragment;
        }

        TopicTabFactory() {
            super(0);
        }
    }

    private final class TabFragmentsProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ArrayList list = new ArrayList<>();
            // The topic page is first and the statistics page second, and this order must match
            // the two labels from statLabels$delegate.
            list.add((TopicResponseFragment) TeacherTestSingleTypeActivity.this.topicTab$delegate.getValue());
            list.add((ExamStatisticsFragment) TeacherTestSingleTypeActivity.this.subjectFragment$delegate.getValue());
            return list;
        }

        TabFragmentsProvider() {
            super(0);
        }
    }

    private final class BindingInflater extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            View view = TeacherTestSingleTypeActivity.this.getLayoutInflater()
                    .inflate(com.solrivan.teacher.R.layout.activity_teacher_test_type, null, false);
            // The inflated root is used both as the root view and as the second layout argument of
            // ActivityHomeBinding, and this cast fails with ClassCastException if the layout's
            // root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) view;
            // missingId is updated before each lookup, so the thrown message names the view that
            // was not found.
            int missingId = com.solrivan.teacher.R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) view.findViewById(com.solrivan.teacher.R.id.tab_layout);
            if (tabLayout != null) {
                missingId = com.solrivan.teacher.R.id.view_pager;
                ViewPager viewPager = (ViewPager) view.findViewById(com.solrivan.teacher.R.id.view_pager);
                if (viewPager != null) {
                    return new ActivityHomeBinding((ConstraintLayout) view, layout, tabLayout, viewPager);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        BindingInflater() {
            super(0);
        }
    }

    /**
     * Static accessor used by TopicTabFactory; the first call reads topic_id from the intent and
     * later calls return the cached value.
     */
    public static final String getTopicId(TeacherTestSingleTypeActivity activity) {
        return (String) activity.topicId$delegate.getValue();
    }

    public final PopGradeDialog getPopDialog() {
        return (PopGradeDialog) popDialog$delegate.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with resultCode -1, the value of Activity.RESULT_OK, refreshes the
        // pages. Because the fragments are cached lazies, this reloads the same instances shown in
        // the pager, or creates them if they were not yet built.
        if (requestCode == 100 && resultCode == -1) {
            ((TopicResponseFragment) topicTab$delegate.getValue()).reload();
            ((ExamStatisticsFragment) subjectFragment$delegate.getValue()).loadData();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first access to binding14 inflates the layout, and it must happen before
        // setContentView.
        ConstraintLayout root = ((ActivityHomeBinding) binding14.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setContentView(root);
        // getBinding() is the inherited toolbar binding, distinct from binding14, and it is styled
        // after the content view is set.
        getBinding().getRoot().setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        getBinding().rlActionbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9);
        initBackButton();
        setTitleHtml("考试科目");
        setRightButton(com.hyphenate.easeui.R.drawable.ic_top_right, new SingleTypePopupClickListener(this));

        ActivityHomeBinding binding = (ActivityHomeBinding) binding14.getValue();
        ViewPager viewPager = binding.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Forcing pages$delegate here builds both fragments and wires their callbacks, and the
        // labels and pages must keep the same length and order.
        viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, (List) statLabels$delegate.getValue(), (ArrayList) pages$delegate.getValue()));
        // With autoRefresh false, the tabs are not rebuilt when the adapter reports a data change.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }
}
