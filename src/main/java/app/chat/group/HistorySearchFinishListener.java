/*
 * Closes the HXGroupHistorySearchActivity it was built with when clicked, ignoring which view was
 * tapped.
 */
package app.chat.group;

import android.view.View;

import com.solrivan.hxim.HXGroupHistorySearchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 历史记录搜索界面的完成点击处理
 */
public final class HistorySearchFinishListener implements View.OnClickListener {
    public final HXGroupHistorySearchActivity activity;

    public HistorySearchFinishListener(HXGroupHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HXGroupHistorySearchActivity activity = this.activity;
        int initialState = HXGroupHistorySearchActivity.initialState;
        // A null activity makes this throw before finish() is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
