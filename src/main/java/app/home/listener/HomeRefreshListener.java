package app.home.listener;

import com.solrivan.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh callback. It reloads the home data through initData and ignores the layout
 * passed in.
 */
public final class HomeRefreshListener implements c.s.a.b.d.d.f {
    public final HomeFragment fragment;

    @Override
    public final void a(c.s.a.b.d.a.f refreshLayout) {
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
