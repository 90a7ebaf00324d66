/*
 * Lists a class's exams for grading in two tabs, each page an ExamListFragment given its type and
 * the class id taken from the intent. onCreate sets the title, wires the back button and a tinted
 * add button to ToolbarClickHandler, and installs a tab listener that recolours tab views. On
 * selection, the listener also finds the current page's fragment and reloads its exams. The pager
 * adapter must be set before TabLayoutMediator attaches, since attach needs it. Results of
 * activities started through resultLauncher go to ExamListResultCallback.
 */
package com.solrivan.grade;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.ColorStatusActivity;
import app.base.util.ClickUtils;
import app.grade.listener.ExamListResultCallback;
import app.grade.listener.ExamTabConfigurator;
import app.databinding.ExamListBindingBase;
import app.teacher.exam.ExamListFragment;
import app.helper.CommonHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherExamListActivity extends ColorStatusActivity {
    public static final int DEFAULT_POSITION = 0;

    /**
     * 班级 id
     */
    public String classId;
    public ExamListBindingBase binding;
    /**
     * Registered as a field, so registration happens while the activity is constructed, before it
     * starts, which the activity result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ExamListResultCallback(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The data binding returned for the layout is cast to ExamListBindingBase and kept for the
        // tab listener and the pager.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_exam_list);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_exam_list)");
        binding = (ExamListBindingBase) contentView;
        binding.include.title.setText(getString(R.string.exam_grade_title));

        AppCompatImageView commonBack = binding.include.commonBack;
        Intrinsics.checkNotNullExpressionValue(commonBack, "binding.include.commonBack");
        // A ToolbarClickHandler of type 0 finishes this activity when the back icon is tapped.
        ClickUtils.click(commonBack, 0L, new ToolbarClickHandler(0, this), 1);

        Bundle bundle2 = getIntent().getExtras();
        // classId stays null when there are no extras or no class_id key; createFragment then
        // passes an empty string.
        classId = bundle2 == null ? null : bundle2.getString("class_id");

        AppCompatImageView commonIvRight = binding.include.commonIvRight;
        Intrinsics.checkNotNullExpressionValue(commonIvRight, "binding.include.commonIvRight");
        commonIvRight.setImageResource(R.drawable.ic_add_single);
        // getDimension gives pixels as a float, and the cast truncates any fraction; the same
        // padding on all four sides shrinks the icon inside its bounds.
        int dimension = (int) getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_14);
        commonIvRight.setPadding(dimension, dimension, dimension, dimension);
        ImageViewCompat.setImageTintList(commonIvRight,
                ColorStateList.valueOf(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.com_color_333333)));
        // A ToolbarClickHandler of type 1 opens the top-right exam popup.
        ClickUtils.click(commonIvRight, 0L, new ToolbarClickHandler(1, this), 1);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting restyles the tab like a selection but does not reload the page.
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (tabText != null) {
                        tabText.setTextColor(ContextCompat.getColor(TeacherExamListActivity.this, com.hyphenate.easeui.R.color.theme_color));
                    }
                }

                // INVISIBLE hides the indicator but keeps its layout space, so the tab does not
                // change size; all three callbacks hide it.
                View findViewById = customView == null ? null : customView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (findViewById != null) {
                    findViewById.setVisibility(View.INVISIBLE);
                }
                if (tab != null) {
                    // The same custom view is set back on the tab after being restyled.
                    tab.setCustomView(customView);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (tabText != null) {
                        tabText.setTextColor(ContextCompat.getColor(TeacherExamListActivity.this, com.hyphenate.easeui.R.color.theme_color));
                    }
                }
                // Selection uses the theme colour and hides the indicator, just as reselection
                // does.
                View findViewById = customView == null ? null : customView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (findViewById != null) {
                    findViewById.setVisibility(View.INVISIBLE);
                }
                if (tab != null) {
                    tab.setCustomView(customView);
                }
                // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which
                // by default equals the position.
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                ExamListBindingBase fragmentExamListBindingBase = TeacherExamListActivity.this.binding;
                if (fragmentExamListBindingBase == null) {
                    // binding is set in onCreate before this listener is added; the check throws
                    // only if it was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With page 1 current, the tag is "f1"; if that fragment does not exist yet, the
                // lookup gives null, the instanceof test fails, and nothing loads.
                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(Intrinsics.stringPlus("f", fragmentExamListBindingBase.viewPager.getCurrentItem()));
                if (findFragmentByTag instanceof ExamListFragment) {
                    ExamListFragment fragment = (ExamListFragment) findFragmentByTag;
                    ExamListBindingBase fragmentExamListBindingBase2 = TeacherExamListActivity.this.binding;
                    if (fragmentExamListBindingBase2 != null) {
                        // The type passed is the page position plus one, matching the type
                        // createFragment stored; page 1 loads type 2.
                        fragment.loadExams(fragmentExamListBindingBase2.viewPager.getCurrentItem() + 1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected tab's text switches to text_color_66.
                View customView = tab == null ? null : tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(com.hyphenate.easeui.R.id.tv_tab);
                    if (tabText != null) {
                        tabText.setTextColor(ContextCompat.getColor(TeacherExamListActivity.this, com.hyphenate.easeui.R.color.text_color_66));
                    }
                }
                View findViewById = customView == null ? null : customView.findViewById(com.hyphenate.easeui.R.id.tab_indicator);
                if (findViewById != null) {
                    findViewById.setVisibility(View.INVISIBLE);
                }
                if (tab != null) {
                    tab.setCustomView(customView);
                }
            }
        });

        // The adapter is set here, before TabLayoutMediator.attach below, which fails if the pager
        // has no adapter.
        binding.viewPager.setAdapter(new ExamPagerAdapter(this));

        // The two flags turn on auto-refresh of tabs when the adapter changes and smooth scrolling
        // on tab clicks; ExamTabConfigurator sets up each tab.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, new ExamTabConfigurator(this)).attach();
    }

    /**
     * Inner pager adapter that reads the activity's classId each time it builds a page.
     */
    public final class ExamPagerAdapter extends FragmentStateAdapter {
        public ExamPagerAdapter(AppCompatActivity appCompatActivity) {
            super(appCompatActivity);
            Intrinsics.checkNotNullParameter(TeacherExamListActivity.this, "this$0");
            Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        }

        @Override
        public int getItemCount() {
            // The number of pages is fixed at two, so positions are 0 and 1.
            return 2;
        }

        @Override
        public Fragment createFragment(int i) {
            // Each page gets a new fragment whose arguments hold "type" as i + 1 (1 or 2) and the
            // class id.
            String str = classId;
            Fragment fragment = new ExamListFragment();
            Bundle bundleOf = CommonHelper.bundleWithInt("type", i + 1);
            String str2 = "";
            // A null classId becomes an empty string, so the fragment always receives a class_id
            // entry.
            bundleOf.putString("class_id", str != null ? str : str2);
            fragment.setArguments(bundleOf);
            return fragment;
        }
    }
}
