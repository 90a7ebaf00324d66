/*
 * Dismisses the teacher address book's messagePopup bottom popup when the bound view is clicked.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.TeacherAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherAddressBookPopupClickListener implements View.OnClickListener {

    public final TeacherAddressBookActivity activity;

    public TeacherAddressBookPopupClickListener(TeacherAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherAddressBookActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CoreBottomPopupWindow phonePopup = activity.messagePopup;

        // A popup that was never created leaves the click with no effect.
        if (((phonePopup != null)
			)) {
            phonePopup.dismiss();
        }
    }

}
