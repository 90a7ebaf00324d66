package com.solrivan.grade;

import com.solrivan.core.widget.LoadingDialog;

import s.u.b.a_2;
import s.u.c.k_2;

final class ExamSearchStudentActivity$LoadingDialogFactory extends k_2 implements a_2 {
    final ExamSearchStudentActivity activity;

    ExamSearchStudentActivity$LoadingDialogFactory(ExamSearchStudentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Builds the dialog with the activity as its context, so it belongs to this screen only.
        return new LoadingDialog(activity);
    }
}
