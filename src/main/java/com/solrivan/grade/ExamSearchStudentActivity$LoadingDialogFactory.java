/*
 * Creates the activity's LoadingDialog the first time getLoadingDialog() is called. The lazy
 * caches it, so every show call afterwards reuses that single dialog.
 */
package com.solrivan.grade;

import com.solrivan.core.widget.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExamSearchStudentActivity$LoadingDialogFactory extends Lambda implements Function0 {
    final ExamSearchStudentActivity activity;

    ExamSearchStudentActivity$LoadingDialogFactory(ExamSearchStudentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new LoadingDialog(activity);
    }
}
