/*
 * Applies a teacher-type change on the teacher address book once the observed call reports back.
 * It dismisses the loading dialog, reads the role chosen in the activity's single-choice adapter,
 * writes that role's description onto the teacher at selectedIndex, and redraws only that row. The
 * observed value itself is never read.
 */
package app.grade.listener;

import app.helper.CommonHelper;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SingleChoiceAdapter;


import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherAddressBookActivity;
import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.grade.bean.RoleBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherTypeObserver implements androidx.lifecycle.Observer {
    public final TeacherAddressBookActivity activity;

    @Override
    public final void onChanged(final Object bool) {
        LoadingDialog loadingDialog1 = (LoadingDialog)null;
        LoadingDialog loadingDialog = this.activity.loadingDialog;
        // An unset loading dialog throws UninitializedPropertyAccessException before anything else
        // is touched.
        if (loadingDialog != null){
            loadingDialog1 = loadingDialog;
            loadingDialog1.dismiss();
            SingleChoiceAdapter dialogHelper = this.activity.dialogHelper;
            Integer selectedPosition = dialogHelper != null ? dialogHelper.selectedPosition : null;
            // A missing dialog helper or selected position throws a NullPointerException here,
            // after the loading dialog has already been dismissed.
            Intrinsics.checkNotNull(selectedPosition);
            // Positions past the end of the role list are ignored. With three roles, position 1
            // copies roleList[1]'s description, while position 3 changes nothing.
            if (selectedPosition < this.activity.roleList.size()) {
                AddressBookTeacher teacher = this.activity.teacherList.get(this.activity.selectedIndex);
                ArrayList roleList = this.activity.roleList;
                SingleChoiceAdapter dialogHelper2 = this.activity.dialogHelper;
                teacher.setTeacherTypeName(((RoleBean) CommonHelper.listGetAt(dialogHelper2 != null ? dialogHelper2.selectedPosition : null,roleList)).getDesc());
                RecyclerView.Adapter adapter1 = null;
                RecyclerView.Adapter adapter2 = this.activity.adapter;
                if (adapter2 != null){
                    adapter1 = adapter2;
                    // notifyItemChanged rebinds just the row at selectedIndex, the same index
                    // whose teacher was edited.
                    adapter1.notifyItemChanged(this.activity.selectedIndex);
                } else {
                    // An unset adapter throws after the teacher's type name has already been
                    // changed.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    public TeacherTypeObserver(TeacherAddressBookActivity activity){
        super();
        this.activity = activity;
    }
}
