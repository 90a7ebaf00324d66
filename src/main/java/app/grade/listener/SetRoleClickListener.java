/*
 * Opens a role picker for one teacher in the address book. It closes the row menu and builds a new
 * bottom popup around the activity's shared header layout, titled with the teacher's name. It
 * fills the popup's list with a single-choice adapter over the activity's roles and wires cancel
 * and confirm before showing it.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.TeacherAddressBookActivity;
import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.teacher.R;

import app.adapter.SingleChoiceAdapter;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class SetRoleClickListener implements View.OnClickListener {

    public SetRoleClickListener(TeacherAddressBookActivity activity, AddressBookTeacher teacher, int position) {
        super();
        this.activity = activity;
        this.teacher = teacher;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TeacherAddressBookActivity owner = this.activity;
        AddressBookTeacher bean = this.teacher;
        int index = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        CoreBottomPopupWindow bottomPopup = owner.bottomPopup;
        if(bottomPopup != null) {
            bottomPopup.dismiss();
        }

        // The header binding's view is reused for every popup, so each click rewires its listeners
        // and adapter and replaces those set for an earlier teacher.
        owner.messagePopup = new CoreBottomPopupWindow(owner, owner.getHeaderBinding().getRoot());
        owner.getHeaderBinding().tvTitle.setText(owner.getString(R.string.set_role, bean.getName()));
        owner.getHeaderBinding().cancel.setOnClickListener(new TeacherAddressBookPopupClickListener(owner));
        owner.dialogHelper = new SingleChoiceAdapter(owner.roleList);
        owner.getHeaderBinding().recyclerView.setAdapter(owner.dialogHelper);
        // Confirm receives the row position captured when this listener was built, not the teacher
        // object.
        owner.getHeaderBinding().confirm.setOnClickListener(new AddressBookRoleClickListener(owner, index));
        BasePopupWindow popup = owner.messagePopup;
        if(popup != null) {
            popup.showPopupWindow();
        }
    }

    public final TeacherAddressBookActivity activity;
    public final AddressBookTeacher teacher;
    public final int position;

}
