/*
 * Handles each page of video results for the video list screen. It ends the pull-to-refresh
 * animation and uses the page size to decide whether load-more stays enabled. It then appends the
 * page to the activity's video list and refreshes the adapter. Finally it switches between the
 * refresh layout and an empty-state view: when the accumulated list is empty it inflates the empty
 * stub once and shows a no-data image and text; otherwise it hides that view and shows the list.
 * The binding is reread from the activity before each use, and the code throws if the binding was
 * never set.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ArtVideoBindingBase;

import com.hyphenate.easeui.R;
import com.solrivan.home.ArtAppreciationVideoActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArtVideoListObserver implements Observer
{
    public final ArtAppreciationVideoActivity activity;

    public ArtVideoListObserver(ArtAppreciationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it)
    {
        ArtAppreciationVideoActivity this$0 = activity;
        List result = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArtVideoBindingBase binding = this$0.binding;
        // Throws an uninitialized-property error if the activity has not yet assigned its binding,
        // so this observer expects the activity's views to exist when data arrives.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refresh.finishRefresh();
        // Fewer than a full page: nothing more to load
        if (result.size() < 18) {
            ArtVideoBindingBase noMoreBinding = this$0.binding;
            if (noMoreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With 18 items counted as a full page, a page of 17 marks the list as finished, so
            // the refresh layout stops offering load-more.
            noMoreBinding.refresh.finishLoadMoreWithNoMoreData();
        } else {
            ArtVideoBindingBase loadMoreBinding = this$0.binding;
            if (loadMoreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A page of 18 or more clears any earlier no-more-data state before finishing the
            // load-more, so paging can continue.
            loadMoreBinding.refresh.setNoMoreData(false);
            ArtVideoBindingBase finishBinding = this$0.binding;
            if (finishBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            finishBinding.refresh.finishLoadMore();
        }
        // The page is appended after earlier pages, so the emptiness check below uses the
        // accumulated size and not the size of this page.
        this$0.videos.addAll(result);
        RecyclerView.Adapter adapter = this$0.videoAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        TextView textView = null;
        if (this$0.videos.size() == 0) {
            ArtVideoBindingBase hideBinding = this$0.binding;
            if (hideBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hideBinding.refresh.setVisibility(View.GONE);
            // The stub is inflated only on the first empty result, and later empty results reuse
            // the stored view, because a ViewStub can be inflated only once.
            if (this$0.emptyView == null) {
                ArtVideoBindingBase stubBinding = this$0.binding;
                if (stubBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewStub viewStub = stubBinding.stubEmpty.getViewStub();
                this$0.emptyView = viewStub == null ? null : viewStub.inflate();
            }
            View shownView = this$0.emptyView;
            if (shownView != null) {
                shownView.setVisibility(View.VISIBLE);
            }
            View imageParent = this$0.emptyView;
            if (imageParent != null) {
                ImageView imageView = imageParent.findViewById(R.id.iv_empty);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_empty_data);
                }
            }
            View textParent = this$0.emptyView;
            if (textParent != null) {
                textView = textParent.findViewById(R.id.tv_empty);
            }
            if (textView != null) {
                textView.setText(this$0.getString(R.string.empty_no_data));
            }
        } else {
            // For a non-empty list, the refresh layout is shown again and the empty view is hidden
            // if it was ever inflated.
            ArtVideoBindingBase showBinding = this$0.binding;
            if (showBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            showBinding.refresh.setVisibility(View.VISIBLE);
            View hiddenView = this$0.emptyView;
            if (hiddenView != null) {
                hiddenView.setVisibility(View.GONE);
            }
        }
    }
}
