/*
 * Ends the home fragment's pull-to-refresh animation whenever the observed LiveData changes. The
 * fragment is read through the held reference when the call runs, so its binding must be set
 * before the first emission or Kotlin's uninitialized-property exception is thrown.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.BaseHomeBinding;
import com.solrivan.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshObserver2 implements Observer {

    public final HomeFragment fragment;

    public HomeRefreshObserver2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * The emitted value is never read. Any change only calls finishRefresh() on the fragment's refresh view.
     */
    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.ZERO;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        BaseHomeBinding baseHomeBinding = homeFragment.binding;
        if (baseHomeBinding != null) {
            baseHomeBinding.refresh.finishRefresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
