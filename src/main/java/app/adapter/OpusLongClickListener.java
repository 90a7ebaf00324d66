/*
 * Forwards a long press on a work item to the OpusAdapter's listener, with the item and its
 * bind-time position.
 */
package app.adapter;

import android.view.View;

import com.solrivan.core.bean.OpusList;

import kotlin.jvm.internal.Intrinsics;

public final class OpusLongClickListener implements View.OnLongClickListener {
    public final OpusAdapter adapter;
    public final OpusList bean;
    public final int position;

    public OpusLongClickListener(OpusAdapter opusAdapter, OpusList opusList, int i) {
        this.adapter = opusAdapter;
        this.bean = opusList;
        this.position = i;
    }

    @Override 
    public final boolean onLongClick(View view) {
        OpusAdapter opusAdapter = this.adapter;
        OpusList opusList = this.bean;
        int i = this.position;
        Intrinsics.checkNotNullParameter(opusAdapter, "this$0");
        Intrinsics.checkNotNullParameter(opusList, "$bean");
        OpusAdapter.OpusListener opusListener = opusAdapter.listener;
        if (opusListener == null) {
            // Returning true marks the long press as consumed, so no regular click follows on
            // release, even when no listener is set.
            return true;
        }
        opusListener.onOpusAction(opusList, i);
        return true;
    }
}
