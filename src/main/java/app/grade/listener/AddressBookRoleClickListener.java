/*
 * Handles a tap on the teacher entry at a fixed position in the address book. It records the
 * position and closes the message popup. When the class id is known, it also sends the role choice
 * to the server. The request combines the class id, the type of the role currently selected in the
 * single-choice dialog and the tapped teacher's id. It is posted by a coroutine on the view
 * model's scope using the IO dispatcher.
 */
package app.grade.listener;

import app.helper.CommonHelper;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.adapter.SingleChoiceAdapter;
import app.grade.viewmodel.GradeModel;


import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.TeacherAddressBookActivity;
import com.solrivan.grade.bean.RoleBean;

import living.ui.RequestUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class AddressBookRoleClickListener implements View.OnClickListener {

    private final TeacherAddressBookActivity activity;

    private final int position;

    public AddressBookRoleClickListener(TeacherAddressBookActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TeacherAddressBookActivity activityRef = activity;
        int index = position;
        activityRef.selectedIndex = index;
        CoreBottomPopupWindow popupWindow = activityRef.messagePopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        String beanId = activityRef.beanId;
        // Without a class id nothing is sent, although the selection index has already been
        // updated and the popup closed.
        if (beanId != null) {
            activityRef.loadingDialog.showPopupWindow();
            GradeModel viewModel = activityRef.getViewModel();
            ArrayList<RoleBean> role = activityRef.roleList;
            SingleChoiceAdapter helper = activityRef.dialogHelper;
            // Stays null when there is no dialog helper, in which case the role is looked up
            // through listGetAt with a null index.
            Integer selectedPosition = null;
            if (helper != null) {
                selectedPosition = Integer.valueOf(helper.selectedPosition);
            }
            String teacherType = String.valueOf(((RoleBean) CommonHelper.listGetAt(selectedPosition, role)).getType());
            String roleId = String.valueOf(activityRef.teacherList.get(index).getId());
            // Builds the three form values, for example classId "12", teacherType "2" and id "7".
            HashMap map = CommonHelper.mapOfTwoPairs("classId", beanId, "teacherType", teacherType);
            map.put("id", roleId);
            okhttp3.RequestBody roleBody = RequestUtilsKt.toJsonFormBody(map);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.SetClassTeacherRoleTaskKt.setClassTeacherRoleTask(viewModel, roleBody, continuation));
        }
    }

}
