/*
 * Observer for the home screen's latest video list. It ends the pull-to-refresh animation and sets
 * a new VideoAdapter holding the list on the latest-video RecyclerView.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.VideoAdapter;
import app.databinding3.BaseHomeBinding;

import com.solrivan.home.HomeFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LatestVideoObserver implements Observer
{
    public final HomeFragment fragment;
    public LatestVideoObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it)
    {
        HomeFragment this$0 = fragment;
        List latestVideo = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseHomeBinding binding = this$0.binding;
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
        RecyclerView recyclerView = binding2.latestVideoList;
        // Throws if the delivered list is null, before it reaches the adapter constructor.
        Intrinsics.checkNotNullExpressionValue(latestVideo, "latestVideo");
        // A new adapter is created for each delivery, so each result replaces the previous list
        // instead of being appended to it.
        recyclerView.setAdapter(new VideoAdapter(latestVideo));
    }
}
