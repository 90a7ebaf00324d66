/*
 * Updates the push setting of one group through the chat SDK; GroupPushToggleListener builds it
 * and runs it on an IO thread. Any exception from the call is rethrown, unchecked, to whatever
 * runs the task.
 */
package app.chat.group;

import com.hyphenate.chat.EMClient;
import com.solrivan.hxim.HXGroupInfoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 更新群组的推送服务的任务
 */
public final class PushServiceUpdateRunnable implements Runnable {
    public final String groupId;
    public final boolean enabled;

    public PushServiceUpdateRunnable(String groupId, boolean enabled) {
        this.groupId = groupId;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        try {
            String groupId = this.groupId;
            boolean enabled = this.enabled;
            int initialState = HXGroupInfoActivity.initialState;
            // The SDK call takes a list of group ids, so the single id is wrapped in a one-element
            // list.
            ArrayList<String> list = new ArrayList<>();
            // A null groupId throws here before any SDK call, and the catch below rethrows it.
            Intrinsics.checkNotNull(groupId);
            list.add(groupId);
            // The SDK takes noPush: notifications on means noPush false.
            EMClient.getInstance().pushManager().updatePushServiceForGroup(list, !enabled);
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself; writing throw in front of the call lets the compiler
            // treat run() as ending here.
            throw sneakyThrow(throwable);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves as it is, and
        // the declared RuntimeException result is never returned.
        throw (T) thrown;
    }
}
