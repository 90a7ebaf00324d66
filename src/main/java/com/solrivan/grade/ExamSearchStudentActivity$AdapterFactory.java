/*
 * Builds the score list adapter for the exam search screen the first time the activity's adapter
 * lazy is read. The adapter wraps the activity's topic list, and two listener objects send save
 * and image-click events back to the activity.
 */
package com.solrivan.grade;

import app.grade.listener.ExamScoreLambda;
import app.grade.listener.ExamSearchChoiceLambda;
import app.adapter.EvaluateSingleScoreAdapter;

import com.solrivan.common.bean.ExamTopicStudentResponsesBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExamSearchStudentActivity$AdapterFactory extends Lambda implements Function0 {
    final ExamSearchStudentActivity activity;

    ExamSearchStudentActivity$AdapterFactory(ExamSearchStudentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // getTopicList() is itself lazy, so the first call here also creates the topic list.
        List<ExamTopicStudentResponsesBean> list = activity.getTopicList();
        EvaluateSingleScoreAdapter adapter = new EvaluateSingleScoreAdapter(list);
        adapter.onEvaluateSaveListener = new ExamScoreLambda(activity);
        adapter.onImageClickListener = new ExamSearchChoiceLambda(activity);
        return adapter;
    }
}
