/*
 * Ends the home screen's pull-to-refresh animation on binding.refresh whenever the observed value
 * changes, ignoring the value itself. The fragment's binding must be set first, or the Kotlin
 * runtime throws UninitializedPropertyAccessException.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.BaseHomeBinding;
import com.solrivan.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment this$0 = fragment;
        int i2 = HomeFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        BaseHomeBinding baseHomeBinding = this$0.binding;
        if (baseHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseHomeBinding.refresh.finishRefresh();
    }

    public HomeRefreshObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
