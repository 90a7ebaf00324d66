/*
 * Handles the two entries of the course screen's grade popup. Both start a screen for result with
 * request code 3001 from the host activity, so the result comes back there. Both dismiss the popup
 * afterwards.
 */
package app.grade.listener;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.grade.TeacherCourse1Activity;
import com.solrivan.grade.widget.PopGradeDialog;

public final class CreateMenuListener implements PopGradeDialog.OnGradeDialogListener {

    public final TeacherCourse1Activity activity;

    public CreateMenuListener(TeacherCourse1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCreateGrade() {
        // Opens the screen by route path through ARouter rather than by class reference.
        ARouter.getInstance().build("/living/createLiving").navigation(this.activity.getHostActivity(), 3001);
        this.activity.getPopGradeDialog().dismiss();
    }

    @Override
    public void onJoinGrade() {
        int defaultValue = TeacherCourse1Activity.DEFAULT_VALUE;
        Intent intent = new Intent(this.activity, GradeCourseCreateActivity.class);
        // bean_id and title are copied unchanged from the screen's own launching intent.
        intent.putExtra("bean_id", this.activity.getIntent().getStringExtra("bean_id"));
        Bundle extras = this.activity.getIntent().getExtras();
        // If the launching intent had no extras, is_master is forwarded as null rather than false.
        intent.putExtra("is_master", extras == null ? null : Boolean.valueOf(extras.getBoolean("is_master")));
        intent.putExtra("title", this.activity.getIntent().getStringExtra("title"));
        this.activity.getHostActivity().startActivityForResult(intent, 3001);
        this.activity.getPopGradeDialog().dismiss();
    }
}
