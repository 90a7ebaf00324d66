/*
 * Inflates the exam search layout into its generated data binding, using the activity's own
 * LayoutInflater, the first time the activity reads binding7.
 */
package com.solrivan.grade;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractStudentListBinding;

import com.solrivan.teacher.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExamSearchStudentActivity$BindingFactory extends Lambda implements Function0 {
    final ExamSearchStudentActivity activity;

    ExamSearchStudentActivity$BindingFactory(ExamSearchStudentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A null parent with attachToParent false leaves the root detached, so onCreate can pass
        // it to setContentView. The cast relies on this layout producing an
        // AbstractStudentListBinding.
        return (AbstractStudentListBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_exam_search_student, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
