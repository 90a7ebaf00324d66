/*
 * Calls onEditClick on the WorkListAdapter2 listener with the item and the position captured when
 * the row was bound; the listener field is read at click time, and nothing happens when it is
 * null.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.WorkList;

/**
 * 作业操作事件
 */
public final class WorkItemClickListener implements View.OnClickListener {

    public final WorkList bean;

    public final WorkListAdapter2 adapter;

    public final int position;

    public WorkItemClickListener(WorkListAdapter2 adapter, WorkList bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WorkListAdapter2.WorkListListener listener = adapter.listener;
        if (listener != null) {
            listener.onEditClick(bean, position);
        }
    }

}
