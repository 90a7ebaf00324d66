/*
 * Opens StudentWorkCommentActivity for a work list entry. It passes the entry's id, picture URL
 * and remark under the same extra keys that WorkDetailClickListener uses.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.solrivan.grade.StudentWorkCommentActivity;
import com.solrivan.grade.bean.WorkList;

import kotlin.jvm.internal.Intrinsics;

public final class WorkListClickListener implements View.OnClickListener {
    public final WorkListAdapter adapter;
    public final WorkList bean;

    public WorkListClickListener(WorkList workList, WorkListAdapter workListAdapter) {
        this.bean = workList;
        this.adapter = workListAdapter;
    }

    @Override
    public final void onClick(View view) {
        WorkList workList = this.bean;
        WorkListAdapter workListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(workList, "$bean");
        Intrinsics.checkNotNullParameter(workListAdapter, "this$0");
        Intent intent = new Intent(view.getContext(), StudentWorkCommentActivity.class);
        intent.putExtra("bean_id", workList.getId());
        // The title extra is the adapter's mode value, not a field of the entry, so every entry
        // from one adapter opens with the same title.
        intent.putExtra("title", workListAdapter.mode);
        intent.putExtra("studentPicUrl", workList.getStudentPicUrl());
        intent.putExtra("remark", workList.getRemark());
        view.getContext().startActivity(intent);
    }
}
