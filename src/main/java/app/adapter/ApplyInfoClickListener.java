/*
 * Forwards a click on an application row to the owning ApplyAdapter's action listener as an
 * accept, with the row position and ApplyInfo captured when the row was bound.
 */
package app.adapter;

import android.view.View;

import com.solrivan.core.bean.ApplyInfo;

public final class ApplyInfoClickListener implements View.OnClickListener {

    public final ApplyAdapter owner;
    public final int position;
    public final ApplyInfo bean;

    public ApplyInfoClickListener(ApplyAdapter owner, int position, ApplyInfo bean) {
        this.owner = owner;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        ApplyAdapter owner = this.owner;
        int position = this.position;
        ApplyInfo bean = this.bean;
        ApplyAdapter.ApplyActionListener listener = owner.listener;
        if (listener != null) {
            listener.onAccept(position, bean);
        }
    }
}
