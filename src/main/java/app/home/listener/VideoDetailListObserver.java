/*
 * Observer for the recommended videos on the video detail screen. It replaces the activity's
 * videoList with the delivered list and shows the recommendation section only when that list is
 * non-empty.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.VideoDetailBinding;

import com.solrivan.home.VideoDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailListObserver implements Observer
{
    public final VideoDetailActivity activity;

    public VideoDetailListObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object it)
    {
        VideoDetailActivity this$0 = activity;
        List result = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clearing first means each delivery replaces the previous recommendations instead of
        // adding to them.
        this$0.videoList.clear();
        if (result.isEmpty()) {
            VideoDetailBinding videoDetailBinding = this$0.binding;
            if (videoDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the section takes no space when there are no recommendations.
            videoDetailBinding.recommendLayout.setVisibility(8);
        } else {
            VideoDetailBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            binding.recommendLayout.setVisibility(0);
            this$0.videoList.addAll(result);
            RecyclerView.Adapter adapter = this$0.videoListAdapter;
            // The adapter is notified after the new items are added, so it redraws from the
            // refilled list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
