/*
 * Handles the two toolbar taps of TeacherExamListActivity, chosen by type: 0 closes the activity
 * and 1 opens the top-right exam popup near the tapped view. The argument is the tapped View, and
 * invoke returns Unit.
 */
package com.solrivan.grade;

import android.view.View;

import app.grade.listener.TeacherExamListPopListener;

import com.solrivan.grade.widget.PopTopRightExamDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarClickHandler extends Lambda implements Function1 {
    public final int type;
    public final Object target;

    public ToolbarClickHandler(int i, Object obj) {
        super(1);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type){
            case 0:
                // A null view fails the check before the activity is finished.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((TeacherExamListActivity) this.target).finish();
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                PopTopRightExamDialog popTopRightExamDialog = new PopTopRightExamDialog((TeacherExamListActivity) this.target);
                popTopRightExamDialog.listener = new TeacherExamListPopListener(popTopRightExamDialog, (TeacherExamListActivity) this.target);
                // The popup is placed one dp_48 left of and one dp_48 below the view's top-left
                // screen corner. With the view at (900, 60) and dp_48 at 144 px, it opens at (756,
                // 204).
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                popTopRightExamDialog.showPopupWindow(iArr[0] - ((int) ((TeacherExamListActivity) this.target).getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_48)), iArr[1] + ((int) ((TeacherExamListActivity) this.target).getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_48)));
                return Unit.INSTANCE;
            default:
                // Any other type throws a NullPointerException.
                throw null;
        }
    }
}
