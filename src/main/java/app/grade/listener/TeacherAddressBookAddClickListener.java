/*
 * Opens the add-teacher screen from the teacher address book for a result under request code 1000.
 * It forwards the "bean_id" extra that the address book itself was started with.
 */
package app.grade.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrivan.grade.GradeAddTeacherActivity;
import com.solrivan.grade.TeacherAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherAddressBookAddClickListener implements View.OnClickListener {

    public final TeacherAddressBookActivity activity;

    public TeacherAddressBookAddClickListener(TeacherAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherAddressBookActivity activity = this.activity;
        int NO_FLAG = TeacherAddressBookActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity,
                GradeAddTeacherActivity.class);
        Bundle extras = activity.getIntent().getExtras();
        // If the address book's intent had no extras, null is put under "bean_id", so the add
        // screen finds the key but with no value.
        intent.putExtra("bean_id", extras == null ? null : extras.getString("bean_id"));
        activity.startActivityForResult(intent, 1000);
    }

}
