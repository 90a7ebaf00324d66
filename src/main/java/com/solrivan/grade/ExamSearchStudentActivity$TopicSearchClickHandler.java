/*
 * Handles a tap on the search button. It shows the loading dialog, empties the adapter's beans,
 * then asks ExamViewModel for student scores that match the typed keyword within the activity's
 * topic. Results come back through the studentScores observer set up in onCreate; the return value
 * is always Unit.
 */
package com.solrivan.grade;

import android.text.Editable;
import android.view.View;

import app.model.ExamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExamSearchStudentActivity$TopicSearchClickHandler extends Lambda implements Function1 {
    final ExamSearchStudentActivity activity;

    ExamSearchStudentActivity$TopicSearchClickHandler(ExamSearchStudentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        activity.getLoadingDialog().showPopupWindow();
        Editable text = activity.getBinding7().searchInput.getText();
        activity.getAdapter().beans.clear();
        ExamViewModel examViewModel = activity.getViewModel();
        String keyword = text.toString();
        String topicId = activity.getTopicId();
        // topicId cannot be null here, because the intent reader turns a missing topic_id into an
        // empty string.
        Intrinsics.checkNotNullExpressionValue(topicId, "topicId");
        examViewModel.searchStudentScores(keyword, topicId);
        return Unit.INSTANCE;
    }
}
