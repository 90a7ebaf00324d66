/*
 * Opens GradeAddStudentActivity from the student address book and passes along the class's
 * "bean_id" that StudentAddressBookActivity itself was started with.
 */
package app.grade.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrivan.grade.GradeAddStudentActivity;
import com.solrivan.grade.StudentAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookAddClickListener implements View.OnClickListener {
	public final StudentAddressBookActivity activity;

	public AddressBookAddClickListener(StudentAddressBookActivity studentAddressBookActivity) {
		this.activity = studentAddressBookActivity;
	}

	@Override
	public final void onClick(View view) {
		Activity activity = this.activity;
		int defaultId = StudentAddressBookActivity.DEFAULT_ID;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intent intent = new Intent(activity, GradeAddStudentActivity.class);
		Bundle extras = activity.getIntent().getExtras();
		// Stays null when the starting intent had no extras, so the new screen gets an explicit
		// null "bean_id" extra in that case.
		String str = null;
		if (extras != null) {
			str = extras.getString("bean_id");
		}
		intent.putExtra("bean_id", str);
		activity.startActivity(intent);
	}
}
