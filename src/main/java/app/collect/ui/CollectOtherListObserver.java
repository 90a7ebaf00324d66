/*
 * Handles each page of collect items for the collect list screen. It closes the loading dialog and
 * toggles the empty-state view. If the page has items, it appends them to the activity's list,
 * remembers the last item's id and refreshes the adapter.
 */
package app.collect.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.common.CollectOtherActivity;
import com.solrivan.common.bean.CollectList;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CollectOtherListObserver implements Observer {
    public final CollectOtherActivity activity;

    public CollectOtherListObserver(CollectOtherActivity collectOtherActivity) {
        this.activity = collectOtherActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CollectOtherActivity collectOtherActivity = this.activity;
        List<CollectList> data = (List) obj;
        int i = CollectOtherActivity.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(collectOtherActivity, "this$0");
        collectOtherActivity.getLoadingDialog().dismiss();
        // This is computed before the append, so the view shows only when this page and every
        // earlier page were empty.
        boolean empty = data.isEmpty() && collectOtherActivity.collectList.isEmpty();
        View constraintLayout = collectOtherActivity.getBinding2().contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.emptyConstraintLayout");
        // 8 is GONE and 0 is VISIBLE, so the view shows only when empty is true.
        constraintLayout.setVisibility(empty ^ true ? 8 : 0);
        Intrinsics.checkNotNullExpressionValue(data, "it");
        if (!data.isEmpty()) {
            collectOtherActivity.lastId = data.get(CollectionsKt.getLastIndex(data)).getId();
            collectOtherActivity.collectList.addAll(data);
            collectOtherActivity.getAdapter().notifyDataSetChanged();
        }
    }
}
