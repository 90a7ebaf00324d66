/*
 * Builds the custom view for each tab of the exam-list tab layout. For every tab, an item_tab
 * layout is inflated, its text is set from the position, and its indicator is shown or hidden.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hyphenate.easeui.R;
import com.solrivan.grade.TeacherExamListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExamTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TeacherExamListActivity activity;

    public ExamTabConfigurator(TeacherExamListActivity teacherExamListActivity) {
        this.activity = teacherExamListActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Activity teacherExamListActivity = this.activity;
        Intrinsics.checkNotNullParameter(teacherExamListActivity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        View inflate = LayoutInflater.from(teacherExamListActivity).inflate(R.layout.item_tab, null);
        // Position 0 gets exam_tab_one with a visible indicator. Every other position gets
        // exam_tab_two with the indicator set to INVISIBLE (4), which keeps the indicator's space
        // in the tab layout.
        if (i == 0) {
            ((TextView) inflate.findViewById(R.id.tv_tab)).setText(teacherExamListActivity.getString(com.solrivan.teacher.R.string.exam_tab_one));
            inflate.findViewById(R.id.tab_indicator).setVisibility(0);
        } else {
            ((TextView) inflate.findViewById(R.id.tv_tab)).setText(teacherExamListActivity.getString(com.solrivan.teacher.R.string.exam_tab_two));
            inflate.findViewById(R.id.tab_indicator).setVisibility(4);
        }
        // The inflated view replaces the tab's default view.
        tab.setCustomView(inflate);
    }
}
