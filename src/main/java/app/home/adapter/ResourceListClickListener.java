package app.home.adapter;

import android.view.View;

import com.solrivan.core.bean.ResourceList;

import s.u.c.Intrinsics;

public final class ResourceListClickListener implements View.OnClickListener {

    public final NumberedListAdapter adapter;
    public final int index;
    public final s.u.c.u_2 bean;

    public ResourceListClickListener(NumberedListAdapter adapter, int index, s.u.c.u_2 bean) {
        this.adapter = adapter;
        this.index = index;
        this.bean = bean;
    }

    @Override
    public final void onClick(final View v) {
        NumberedListAdapter adapter = this.adapter;
        int position = this.index;
        s.u.c.u_2 bean = this.bean;

        Intrinsics.e(adapter, "this$0");
        Intrinsics.e(bean, "$bean");

        // Unlike TabClickListener, the refresh runs before the callback. Tapping the selected row
        // still notifies the listener.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        NumberedListAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            // bean.j must hold a ResourceList; anything else throws ClassCastException here, after
            // the selection has already moved.
            listener.onItemClick((ResourceList) bean.j);
        }
    }

}
