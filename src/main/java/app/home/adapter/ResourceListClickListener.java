/*
 * Handles a tap on one row of NumberedListAdapter: it marks that row as selected, refreshes the
 * whole list and, if a listener is set, passes it the row's ResourceList.
 */
package app.home.adapter;

import android.view.View;

import com.solrivan.core.bean.ResourceList;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceListClickListener implements View.OnClickListener {

    public final NumberedListAdapter adapter;
    public final int index;
    /**
     * The holder's element is read at click time, so the listener gets whatever was last stored in
     * it.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef bean;

    public ResourceListClickListener(NumberedListAdapter adapter, int index, kotlin.jvm.internal.Ref.ObjectRef bean) {
        this.adapter = adapter;
        this.index = index;
        this.bean = bean;
    }

    @Override
    public final void onClick(final View v) {
        NumberedListAdapter adapter = this.adapter;
        int position = this.index;
        kotlin.jvm.internal.Ref.ObjectRef bean = this.bean;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");

        adapter.selectedPosition = position;
        // A full refresh re-binds every row, including the one selected before.
        adapter.notifyDataSetChanged();

        NumberedListAdapter.ItemClickListener listener = adapter.listener;
        if (listener != null) {
            // bean.element must hold a ResourceList; anything else throws ClassCastException here, after
            // the selection has already moved.
            listener.onItemClick((ResourceList) bean.element);
        }
    }

}
