/*
 * Pull-to-refresh on the home screen reloads its data by calling HomeFragment.initData; the
 * RefreshLayout passed in is only checked for null.
 */
package app.home.listener;

import com.solrivan.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final HomeFragment fragment;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        HomeFragment this$0 = fragment;
        int i = HomeFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");

        this$0.initData();
    }

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
