/*
 * Back-button click handler that finishes TeacherAddressBookActivity, after a Kotlin null check on
 * the held activity that throws NullPointerException when it is null.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.TeacherAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherAddressBookBackClickListener implements View.OnClickListener {
    public final TeacherAddressBookActivity activity;

    public TeacherAddressBookBackClickListener(TeacherAddressBookActivity teacherAddressBookActivity) {
        this.activity = teacherAddressBookActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = TeacherAddressBookActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
