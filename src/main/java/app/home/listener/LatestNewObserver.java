/*
 * Shows the latest news on the home fragment. Each emitted list ends the refresh animation and
 * becomes a new NewsAdapter on the fragment's menuList view.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseHomeBinding;
import app.home.adapter.NewsAdapter;
import com.solrivan.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LatestNewObserver implements Observer {

    public final HomeFragment fragment;

    public LatestNewObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        List list = (List) obj;
        int i = HomeFragment.ZERO;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        BaseHomeBinding baseHomeBinding = homeFragment.binding;
        if (baseHomeBinding != null) {
            // Refresh is finished before the adapter is set, so the animation stops even if the
            // null check on the list below throws.
            baseHomeBinding.refresh.finishRefresh();
            BaseHomeBinding baseHomeBinding2 = homeFragment.binding;
            if (baseHomeBinding2 != null) {
                RecyclerView recyclerView = baseHomeBinding2.menuList;
                Intrinsics.checkNotNullExpressionValue(list, "latestNew");
                // A fresh adapter replaces the old one on every emission, so the view shows only
                // the newest list and never appends to the previous one.
                recyclerView.setAdapter(new NewsAdapter(list));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
