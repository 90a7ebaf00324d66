/*
 * Click handler that closes the student work comment screen by finishing the activity given to its
 * constructor. No result is set here, so the caller receives whatever result the activity already
 * holds.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.grade.StudentWorkCommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentBackClickListener implements View.OnClickListener {
    public final StudentWorkCommentActivity activity;

    public CommentBackClickListener(StudentWorkCommentActivity studentWorkCommentActivity) {
        this.activity = studentWorkCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        StudentWorkCommentActivity studentWorkCommentActivity = this.activity;
        int i = StudentWorkCommentActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(studentWorkCommentActivity, "this$0");
        studentWorkCommentActivity.finish();
    }
}
