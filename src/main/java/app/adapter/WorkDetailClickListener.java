/*
 * Opens StudentWorkCommentActivity for a single work detail. It passes the id, the student's name
 * as title, the picture URL and the remark as intent extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.solrivan.grade.StudentWorkCommentActivity;
import com.solrivan.grade.bean.WorkDetail;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDetailClickListener implements View.OnClickListener {
    public final WorkDetail bean;

    public WorkDetailClickListener(WorkDetail workDetail) {
        this.bean = workDetail;
    }

    @Override 
    public final void onClick(View view) {
        WorkDetail workDetail = this.bean;
        Intrinsics.checkNotNullParameter(workDetail, "$bean");
        // The activity is started from the tapped view's context.
        Intent intent = new Intent(view.getContext(), StudentWorkCommentActivity.class);
        intent.putExtra("bean_id", workDetail.getId());
        // Here the title comes from the bean's student name, whereas WorkListClickListener takes
        // it from its adapter.
        intent.putExtra("title", workDetail.getStudentName());
        intent.putExtra("studentPicUrl", workDetail.getPicUrl());
        intent.putExtra("remark", workDetail.getRemark());
        view.getContext().startActivity(intent);
    }
}
