/*
 * Opens the activity's popup dialog just below the right-hand toolbar icon, shifted left by the
 * dp_30 dimension. It then attaches a fresh dialog listener bound to the same activity.
 */
package app.grade.listener;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.grade.TeacherTestSingleTypeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SingleTypePopupClickListener implements View.OnClickListener {
    public final TeacherTestSingleTypeActivity activity;

    public SingleTypePopupClickListener(TeacherTestSingleTypeActivity teacherTestSingleTypeActivity) {
        this.activity = teacherTestSingleTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherTestSingleTypeActivity teacherTestSingleTypeActivity = this.activity;
        int i = TeacherTestSingleTypeActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(teacherTestSingleTypeActivity, "this$0");
        // getLocationOnScreen fills the array with x then y in pixels, measured from the screen
        // origin.
        int[] iArr = new int[2];
        teacherTestSingleTypeActivity.getBinding().ivRight.getLocationOnScreen(iArr);
        // x is the icon's left edge minus dp_30 converted to pixels, and y is its top plus its
        // height. For example, an icon at (900, 120) with height 60, where dp_30 resolves to 90
        // px, places the popup at (810, 180).
        teacherTestSingleTypeActivity.getPopDialog().showPopupWindow(iArr[0] - ((int) teacherTestSingleTypeActivity.getResources().getDimension(R.dimen.dp_30)), iArr[1] + teacherTestSingleTypeActivity.getBinding().ivRight.getHeight());
        // The listener is assigned after showPopupWindow and replaced on every click, so each
        // click installs a new TestSingleTypeDialogListener.
        teacherTestSingleTypeActivity.getPopDialog().listener = new TestSingleTypeDialogListener(teacherTestSingleTypeActivity);
    }
}
