/*
 * Hands each change of a group's push-notification switch to a PushServiceUpdateRunnable and runs
 * it on EaseThreadManager's IO thread, keeping the SDK call off the UI thread.
 */
package app.chat.group;

import android.widget.CompoundButton;

import com.hyphenate.easeui.manager.EaseThreadManager;
import com.solrivan.hxim.HXGroupInfoActivity;

/**
 * 群消息推送开关的监听器
 */
public final class GroupPushToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final String groupId;

    public GroupPushToggleListener(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean enabled) {
        String groupId = this.groupId;
        int initialState = HXGroupInfoActivity.initialState;
        EaseThreadManager.getInstance().runOnIOThread(new PushServiceUpdateRunnable(groupId, enabled));
    }
}
