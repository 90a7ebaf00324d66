/*
 * Finishes the held StudentAddressBookActivity on any click of the view this listener is attached
 * to.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.StudentAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookCloseListener implements View.OnClickListener {
	public final StudentAddressBookActivity activity;
	public AddressBookCloseListener(StudentAddressBookActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View it) {
		Activity activity = this.activity;
		// Kotlin-style null check: a null activity throws here instead of at finish().
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.finish();
	}
}
