/*
 * Appends each loaded page of works to ClassWorksFragment's adapter and stores the last entry's id
 * in loadMoreCursor for the next request. It then scrolls toward the end and shows the empty view
 * only while no items are held.
 */
package app.teacher.exam;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.grade.bean.CourseLive;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseLiveScrollObserver implements Observer {
    public final ClassWorksFragment owner;

    @Override
    public final void onChanged(Object obj) {
        ClassWorksFragment classWorksFragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(classWorksFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            String id = ((CourseLive) list.get(list.size() - 1)).getId();
            Intrinsics.checkNotNull(id);
            classWorksFragment.loadMoreCursor = id;
            classWorksFragment.getAdapter().items.addAll(list);
        }
        // Scrolls to a position equal to the item count after appending, e.g. 10 held plus 5 new
        // gives 15; this runs before notifyDataSetChanged at the end.
        classWorksFragment.getBinding().recyclerView.smoothScrollToPosition(classWorksFragment.getAdapter().items.size());
        View view = classWorksFragment.getBinding().courseEmptyViewLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.courseEmptyViewLayout");
        view.setVisibility(classWorksFragment.getAdapter().items.isEmpty() ? 0 : 8);
        classWorksFragment.getAdapter().notifyDataSetChanged();
    }

    public CourseLiveScrollObserver(ClassWorksFragment classWorksFragment) {
        this.owner = classWorksFragment;
    }
}
