/*
 * Reuses the PopGradeDialog listener interface in TeacherTestSingleTypeActivity. One button opens
 * ExamMoreScoreActivity and the other opens ExamSearchStudentActivity, each for a result with
 * request code 100. Both pass the topic id, and the selectedIndex string as "full_score". When
 * selectedIndex is "0", both buttons only dismiss the dialog.
 */
package app.grade.listener;

import android.content.Intent;

import com.solrivan.grade.ExamMoreScoreActivity;
import com.solrivan.grade.ExamSearchStudentActivity;
import com.solrivan.grade.TeacherTestSingleTypeActivity;
import com.solrivan.grade.widget.PopGradeDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TestSingleTypeDialogListener implements PopGradeDialog.OnGradeDialogListener {
    public final TeacherTestSingleTypeActivity activity;

    public TestSingleTypeDialogListener(TeacherTestSingleTypeActivity teacherTestSingleTypeActivity) {
        this.activity = teacherTestSingleTypeActivity;
    }

    @Override
    public void onCreateGrade() {
        // Intrinsics.areEqual is null-safe, so a null selectedIndex does not match "0" and still
        // launches, with a null full_score extra.
        if (Intrinsics.areEqual(this.activity.selectedIndex, "0")) {
            this.activity.getPopDialog().dismiss();
            return;
        }
        Intent intent = new Intent(this.activity.getContent(), ExamMoreScoreActivity.class);
        intent.putExtra("topic_id", TeacherTestSingleTypeActivity.getTopicId(this.activity));
        intent.putExtra("full_score", this.activity.selectedIndex);
        this.activity.startActivityForResult(intent, 100);
        // The dialog is dismissed after the launch request, so both paths end with it closed.
        this.activity.getPopDialog().dismiss();
    }

    @Override
    public void onJoinGrade() {
        if (Intrinsics.areEqual(this.activity.selectedIndex, "0")) {
            this.activity.getPopDialog().dismiss();
            return;
        }
        // Same flow as onCreateGrade, differing only in the target activity.
        Intent intent = new Intent(this.activity.getContent(), ExamSearchStudentActivity.class);
        intent.putExtra("topic_id", TeacherTestSingleTypeActivity.getTopicId(this.activity));
        intent.putExtra("full_score", this.activity.selectedIndex);
        this.activity.startActivityForResult(intent, 100);
        this.activity.getPopDialog().dismiss();
    }
}
