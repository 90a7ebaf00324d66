package app.live.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.living.bean.LivingInfoModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same paging as StartTimeListObserver, keyed by startTime, but for LivePushFragment.
 */
public final class EndTimeListObserver implements Observer {
    public final LivePushFragment fragment;

    public EndTimeListObserver(LivePushFragment livePushFragment) {
        this.fragment = livePushFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LivePushFragment livePushFragment = this.fragment;
        List list = (List) obj;
        int i = LivePushFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(livePushFragment, "this$0");
        // This check must run before endCursor is overwritten. A null cursor means this batch
        // replaces the rows rather than being added to them.
        if (livePushFragment.cursor == null) {
            livePushFragment.getAdapter().data.clear();
        }
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // After the first batch this is non-null, so further batches append.
        // pages are keyed by start time, like the other lists
        if (!list.isEmpty()) {
            livePushFragment.cursor = ((LivingInfoModel) list.get(CollectionsKt.getLastIndex(list))).startTime;
        }
        livePushFragment.getAdapter().data.addAll(list);
        livePushFragment.getAdapter().notifyDataSetChanged();
        View view = livePushFragment.getBinding().emptyConstraintLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.emptyConstraintLayout");
        // 8 is GONE and 0 is VISIBLE. The empty view is shown only when no rows remain.
        view.setVisibility(livePushFragment.getAdapter().data.isEmpty() ^ true ? 8 : 0);
    }
}
