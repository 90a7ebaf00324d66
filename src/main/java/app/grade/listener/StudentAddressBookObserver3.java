/*
 * Reloads the address book whenever the observed LiveData emits, ignoring the emitted value. With
 * no class id on the activity it shows the empty view; otherwise it empties the student list,
 * notifies the adapter, shows the loading popup and calls getAddressBookList for that class.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.grade.StudentAddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class StudentAddressBookObserver3 implements Observer {

    public final StudentAddressBookActivity activity;

    public StudentAddressBookObserver3(StudentAddressBookActivity studentAddressBookActivity) {
        this.activity = studentAddressBookActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StudentAddressBookActivity activity = this.activity;
        String classId = activity.beanId;
        // A null and an empty class id are treated alike.
        if (classId == null || classId.length() == 0) {
            activity.showEmptyView();
        } else {
            // Cleared and redrawn before the request, so the previous class's students are not
            // shown while the new list loads.
            activity.students.clear();
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            String currentClassId = activity.beanId;
            if (currentClassId != null) {
                BasePopupWindow loadingDialog = activity.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.showPopupWindow();
                activity.getViewModel().getAddressBookList(currentClassId);
            }
        }
    }
}
