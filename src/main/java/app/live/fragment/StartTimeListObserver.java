/*
 * Appends each page of live items delivered to LivingListFragment, keeps the startTime of the last
 * item as the cursor for the next request, and shows the empty view when no rows remain.
 */
package app.live.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.living.bean.LivingInfoModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StartTimeListObserver implements Observer {
    public final LivingListFragment fragment;

    public StartTimeListObserver(LivingListFragment livingListFragment) {
        this.fragment = livingListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LivingListFragment livingListFragment = this.fragment;
        List list = (List) obj;
        int i = LivingListFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(livingListFragment, "this$0");
        // A null cursor marks a first-page response, so old rows are dropped before appending.
        if (livingListFragment.cursor == null) {
            livingListFragment.getAdapter().data.clear();
        }
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // An empty page leaves cursor unchanged; for example, after a refresh that returns
        // nothing, cursor stays null and the rows stay cleared.
        if (!list.isEmpty()) {
            livingListFragment.cursor = ((LivingInfoModel) list.get(CollectionsKt.getLastIndex(list))).startTime;
        }
        livingListFragment.getAdapter().data.addAll(list);
        livingListFragment.getAdapter().notifyDataSetChanged();
        View view = livingListFragment.getBinding().emptyConstraintLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.emptyConstraintLayout");
        // XOR with true negates isEmpty: rows present give 8 (GONE) and no rows give 0 (VISIBLE).
        view.setVisibility(livingListFragment.getAdapter().data.isEmpty() ^ true ? 8 : 0);
    }
}
