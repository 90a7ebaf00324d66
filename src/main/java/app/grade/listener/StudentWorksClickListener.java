/*
 * Opens a student's works screen from the address book. It closes the activity's bottom operate
 * popup if one exists, then starts UserWorksActivity with the student's id and name.
 */
package app.grade.listener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.StudentAddressBookActivity;
import com.solrivan.grade.UserWorksActivity;
import com.solrivan.grade.bean.AddressBookStudent;

public final class StudentWorksClickListener implements View.OnClickListener {
    @NonNull
    public final StudentAddressBookActivity activity;

    @NonNull
    public final AddressBookStudent bean;

    public StudentWorksClickListener(@NonNull StudentAddressBookActivity activity, @NonNull AddressBookStudent bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        CoreBottomPopupWindow bottomPopup = activity.operatePopup;
        if (bottomPopup != null) {
            bottomPopup.dismiss();
        }
        // The context comes from the clicked view, not the stored activity; the student id travels
        // under "bean_id" and the name under "title".
        Intent intent = new Intent(view.getContext(), UserWorksActivity.class);
        intent.putExtra("bean_id", bean.getStudentId());
        intent.putExtra("title", bean.getStudentName());
        view.getContext().startActivity(intent);
    }
}
