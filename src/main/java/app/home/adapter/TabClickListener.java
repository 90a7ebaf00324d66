/*
 * Selects the tapped tab in ResourceAdapter3, passes its index to the adapter's listener, then
 * refreshes the list.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {

    public final ResourceAdapter3 adapter;
    public final int index;

    public TabClickListener(ResourceAdapter3 adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(final View v) {
        ResourceAdapter3 adapter = this.adapter;
        int index = this.index;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The index is stored before the callback, so a listener reading selectedIndex sees the
        // new tab; the refresh runs only after the listener returns.
        adapter.selectedIndex = index;

        ResourceAdapter3.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(index);
        }

        adapter.notifyDataSetChanged();

    }

}
