/*
 * Resets the history search screen on click. It empties the query field, hides the clear icon and
 * removes any shown results.
 */
package app.chat.group;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.solrivan.hxim.HXGroupHistorySearchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 清空搜索输入并清除搜索结果的监听器
 */
public final class SearchInputClearListener implements View.OnClickListener {
    public final HXGroupHistorySearchActivity activity;

    public SearchInputClearListener(HXGroupHistorySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HXGroupHistorySearchActivity activity = this.activity;
        int initialState = HXGroupHistorySearchActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // setText("") fires any TextWatcher on queryInput before the icon is hidden, so INVISIBLE
        // is the icon state left afterwards.
        activity.getBinding().queryInput.setText("");
        activity.getBinding().clearImage.setVisibility(View.INVISIBLE);
        // If no adapter has been set yet, only the field and the icon are reset.
        EaseBaseRecyclerViewAdapter<EMMessage> messageAdapter = activity.adapter;
        if (messageAdapter != null) {
            messageAdapter.clearData();
        }
    }
}
