/*
 * Handles a tap on the phone row of a teacher's bottom menu. It closes the menu, records that
 * teacher's phone on the activity, and asks for the CALL_PHONE permission through the activity's
 * launcher.
 */
package com.solrivan.grade;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.bean.AddressBookTeacher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialPhoneClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final TeacherAddressBookActivity $activity;
    public final AddressBookTeacher $bean;

    public DialPhoneClickListener(TeacherAddressBookActivity teacherAddressBookActivity, AddressBookTeacher addressBookTeacher) {
        super(1);
        this.$activity = teacherAddressBookActivity;
        this.$bean = addressBookTeacher;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        CoreBottomPopupWindow coreBottomPopupWindow = this.$activity.bottomPopup;
        if (coreBottomPopupWindow != null) {
            coreBottomPopupWindow.dismiss();
        }
        // The launcher passes only the permission name, so the number has to be on the activity
        // before launch. A null phone is stored unchanged.
        this.$activity.dialPhone = this.$bean.getPhone();
        this.$activity.callPermissionLauncher.launch("android.permission.CALL_PHONE");
        return Unit.INSTANCE;
    }
}
