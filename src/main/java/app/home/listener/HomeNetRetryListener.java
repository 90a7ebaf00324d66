/*
 * Retry handler for the home screen. Only when NetUtil reports a connection does it hide the empty
 * view, show the refresh layout again and reload home data; otherwise the tap does nothing.
 */
package app.home.listener;

import android.content.Context;
import android.view.View;

import com.solrivan.home.HomeFragment;
import com.solrivan.utils.NetUtil;

public final class HomeNetRetryListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeNetRetryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        NetUtil util = NetUtil.INSTANCE;
        Context context = it.getContext();
        if (util.iConnected(context)) {
            View emptyView = fragment.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            fragment.binding.refresh.setVisibility(View.VISIBLE);
            fragment.loadHomeData();
        }
    }
}
