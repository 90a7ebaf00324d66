/*
 * Forwards a tap on a card's title to the adapter's OnCollectClickListener with the position and
 * item captured at bind time; the listener is looked up from the adapter at click time.
 */
package app.collect.adapter;

import android.view.View;

import com.solrivan.common.bean.CollectList;

public final class CollectCallbackClickListener implements View.OnClickListener {

    public final CollectAdapter adapter;
    public final int position;
    public final CollectList bean;

    public CollectCallbackClickListener(CollectAdapter adapter, int position, CollectList bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        CollectAdapter collectAdapter = adapter;
        int i = position;
        CollectList bean = this.bean;
        collectAdapter.listener.onCollectClick(i, bean);
    }
}
