/*
 * LiveData observer that folds each delivered page of LivingInfoModel into LivingListFragment2's
 * adapter, updates its cursor and shows or hides the empty-state view.
 */
package app.live.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.living.bean.LivingInfoModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LivingListObserver implements Observer {
    public final LivingListFragment2 $fragment;
    
    public LivingListObserver(final LivingListFragment2 livingListFragment2) {
        this.$fragment = livingListFragment2;
    }
    
    @Override
    public final void onChanged(final Object p0) {
        final LivingListFragment2 fragment = this.$fragment;
        final List list = (List)p0;
        // a null cursor means the first page was requested
        if (fragment.cursor == null) {
            fragment.getAdapter().data.clear();
        }
        Intrinsics.checkNotNullExpressionValue(list, "list");
        if (!list.isEmpty()) {
            // The new cursor is the startTime of the page's last item, so with items ending at
            // startTime 800 the next load-more sends 800. An empty page keeps the old cursor.
            fragment.cursor = ((LivingInfoModel)list.get(CollectionsKt.getLastIndex(list))).startTime;
        }
        fragment.getAdapter().data.addAll(list);
        fragment.getAdapter().notifyDataSetChanged();
        final View emptyConstraintLayout = fragment.getBinding().emptyConstraintLayout;
        Intrinsics.checkNotNullExpressionValue(emptyConstraintLayout, "binding.emptyConstraintLayout");
        // GONE (8) when any row remains after the merge, VISIBLE (0) otherwise, so an empty later
        // page keeps the earlier rows visible.
        emptyConstraintLayout.setVisibility(!fragment.getAdapter().data.isEmpty() ? 8 : 0);
    }
}
