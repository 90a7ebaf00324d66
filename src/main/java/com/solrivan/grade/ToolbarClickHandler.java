package com.solrivan.grade;

import android.view.View;

import app.grade.listener.TeacherExamListPopListener;

import com.solrivan.grade.widget.PopTopRightExamDialog;

import s.o_2;
import s.u.b.l_2;
import s.u.c.j_2;
import s.u.c.k_2;

public final class ToolbarClickHandler extends k_2 implements l_2 {
    public final int type;
    public final Object target;

    public ToolbarClickHandler(int i, Object obj) {
        super(1);
        this.type = i;
        this.target = obj;
    }

    /**
     * type 0 finishes the activity and type 1 opens the exam popup. Any other type throws a
     * NullPointerException. target must be a TeacherExamListActivity in both cases.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type){
            case 0:
                j_2.e((View) obj, "it");
                ((TeacherExamListActivity) this.target).finish();
                return o_2.a;
            case 1:
                View view = (View) obj;
                j_2.e(view, "it");
                PopTopRightExamDialog popTopRightExamDialog = new PopTopRightExamDialog((TeacherExamListActivity) this.target);
                popTopRightExamDialog.listener = new TeacherExamListPopListener(popTopRightExamDialog, (TeacherExamListActivity) this.target);
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                // The popup is placed at the clicked view's on-screen position, moved left by
                // dp_48 and down by dp_48. For example, a view at (1000, 80) with dp_48 resolving
                // to 144 px puts it at (856, 224).
                popTopRightExamDialog.showAt(iArr[0] - ((int) ((TeacherExamListActivity) this.target).getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_48)), iArr[1] + ((int) ((TeacherExamListActivity) this.target).getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_48)));
                return o_2.a;
            default:
                throw null;
        }
    }
}
