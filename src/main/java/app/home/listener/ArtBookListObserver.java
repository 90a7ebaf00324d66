/*
 * Reacts to a newly delivered category list for the book screen. It closes the loading dialog,
 * appends the categories to the activity's list and refreshes the category adapter. When at least
 * one category exists, it selects the first one as categoryId and asks the resource view model to
 * load that category's resources.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.ResourceViewModel;

import com.solrivan.home.ArtAppreciationBookActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArtBookListObserver implements Observer
{
    public final ArtAppreciationBookActivity activity;

    public ArtBookListObserver(ArtAppreciationBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it)
    {
        ArtAppreciationBookActivity this$0 = activity;
        List result = (List) it;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getLoadingDialog().dismiss();
        this$0.categories.addAll(result);
        RecyclerView.Adapter adapter = this$0.categoryAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Runs only when the list is non-empty, because get(0) would throw on an empty list.
        if (this$0.categories.size() > 0) {
            this$0.categoryId = this$0.categories.get(0).getId();
            ResourceViewModel.loadResources(this$0.getViewModel(), 0, this$0.categories.get(0).getId(), 0, 5);
        }
    }
}
