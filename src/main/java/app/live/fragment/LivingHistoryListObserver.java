/*
 * LiveData observer that merges each delivered page of LivingInfoModel into
 * TeacherLivingFragment's adapter, moves the fragment's cursor forward and toggles the empty-state
 * view.
 */
package app.live.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.living.bean.LivingInfoModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LivingHistoryListObserver implements Observer {
    public final TeacherLivingFragment $fragment;
    
    public LivingHistoryListObserver(final TeacherLivingFragment teacherLivingFragment) {
        this.$fragment = teacherLivingFragment;
    }
    
    @Override
    public final void onChanged(final Object p0) {
        final TeacherLivingFragment fragment = this.$fragment;
        final List list = (List)p0;
        // a null cursor means the first page was requested
        if (fragment.cursor == null) {
            fragment.getAdapter().data.clear();
        }
        Intrinsics.checkNotNullExpressionValue(list, "list");
        if (!list.isEmpty()) {
            // The cursor becomes the startTime of the last item, so the next load-more sends that
            // value. For example, a page whose last item has startTime 500 sets the cursor to 500.
            // An empty page leaves the cursor unchanged.
            fragment.cursor = ((LivingInfoModel)list.get(CollectionsKt.getLastIndex(list))).startTime;
        }
        fragment.getAdapter().data.addAll(list);
        fragment.getAdapter().notifyDataSetChanged();
        final View emptyConstraintLayout = fragment.getBinding().emptyConstraintLayout;
        Intrinsics.checkNotNullExpressionValue(emptyConstraintLayout, "binding.emptyConstraintLayout");
        // 8 is GONE and 0 is VISIBLE. The empty view shows only when the adapter holds no rows
        // after the merge, so an empty later page keeps the earlier rows and the view stays
        // hidden.
        emptyConstraintLayout.setVisibility(!fragment.getAdapter().data.isEmpty() ? 8 : 0);
    }
}
