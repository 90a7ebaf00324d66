/*
 * Click listener that reports a placard's delete request to the PlacardAdapter's OnDeleteListener,
 * passing the position and bean captured when the listener was created.
 */
package app.adapter2;

import android.view.View;

import com.solrivan.common.bean.PlacardList;

public final class PlacardClickListener implements View.OnClickListener {
    public final PlacardAdapter adapter;
    public final PlacardList bean;
    public final int position;

    public PlacardClickListener(PlacardAdapter adapter, int position, PlacardList placardList) {
        this.adapter = adapter;
        this.position = position;
        this.bean = placardList;
    }

    @Override
    public final void onClick(View it) {
        PlacardAdapter adapter = this.adapter;
        int position = this.position;
        PlacardList placardList = this.bean;
        // Read at tap time; with no listener set the tap does nothing.
        PlacardAdapter.OnDeleteListener onDeleteListener = adapter.listener;
        if (onDeleteListener != null) {
            onDeleteListener.onDelete(position, placardList);
        }
    }
}
