/*
 * Observer for the home screen's banner list. It ends the pull-to-refresh animation and passes the
 * list to the banner widget together with the item_home_banner layout.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.BaseHomeBinding;

import com.solrivan.home.HomeFragment;
import com.solrivan.teacher.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerObserver implements Observer
{
    public final HomeFragment fragment;

    public HomeBannerObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it)
    {
        HomeFragment this$0 = fragment;
        List bannerList = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseHomeBinding binding = this$0.binding;
        // Throws if the fragment's binding is unset, so the fragment's view must exist when data
        // arrives.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refresh.finishRefresh();
        BaseHomeBinding binding2 = this$0.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each delivery passes the whole list to the banner, with null as the third argument.
        binding2.banner.setData(R.layout.item_home_banner, bannerList, null);
    }
}
