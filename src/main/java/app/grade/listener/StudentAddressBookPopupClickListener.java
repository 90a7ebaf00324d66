/*
 * Closes the student address book's secondary bottom popup when the bound view is clicked.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.StudentAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StudentAddressBookPopupClickListener implements View.OnClickListener {

    public final StudentAddressBookActivity activity;

    public StudentAddressBookPopupClickListener(StudentAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudentAddressBookActivity activity = this.activity;
        int DEFAULT_ID = StudentAddressBookActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CoreBottomPopupWindow secondaryPopup = activity.secondaryPopup;

        // The popup field is null when it has never been built; the click then does nothing
        // instead of throwing.
        if (((secondaryPopup != null)
			)) {
            secondaryPopup.dismiss();
        }
    }

}
