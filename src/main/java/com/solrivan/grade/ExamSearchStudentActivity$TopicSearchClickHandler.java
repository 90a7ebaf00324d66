package com.solrivan.grade;

import android.text.Editable;
import android.view.View;

import app.model.ExamViewModel;

import s.o_2;
import s.u.b.l_2;
import s.u.c.j_2;
import s.u.c.k_2;

final class ExamSearchStudentActivity$TopicSearchClickHandler extends k_2 implements l_2 {
    final ExamSearchStudentActivity activity;

    ExamSearchStudentActivity$TopicSearchClickHandler(ExamSearchStudentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        j_2.e((View) it, "it");
        activity.getLoadingDialog$delegate().G();
        Editable text = activity.getBinding7().searchInput.getText();
        activity.getAdapter().beans.clear();
        ExamViewModel examViewModel = activity.getViewModel();
        String keyword = text.toString();
        String topicId = activity.getTopicId$delegate();
        j_2.d(topicId, "topicId");
        examViewModel.searchStudentScores(keyword, topicId);
        return o_2.a;
    }
}
