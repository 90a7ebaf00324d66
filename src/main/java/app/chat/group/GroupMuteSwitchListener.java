/*
 * Handles the other mute switch on the group info screen in the same way as
 * GroupMuteSwitchAltListener: show the loading popup, then request a mute-state change from the
 * view model. Checked sends 1 and unchecked sends 0 as the second argument, with 2 as the third
 * argument in both branches.
 */
package app.chat.group;

import android.widget.CompoundButton;

import com.solrivan.hxim.HXGroupInfoActivity;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

/**
 * 群组禁言功能的开关监听器
 */
public final class GroupMuteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final HXGroupInfoActivity activity;
    public final String conversationId;

    public GroupMuteSwitchListener(String conversationId, HXGroupInfoActivity activity) {
        this.conversationId = conversationId;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        String conversationId = this.conversationId;
        HXGroupInfoActivity activity = this.activity;
        int initialState = HXGroupInfoActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (checked) {
            // A null conversationId ignores the toggle: no request is made, the loading popup is not shown, and
            // the switch keeps its new position.
            if (conversationId != null) {
                BasePopupWindow loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    // Showing the popup comes first, so it is already visible while the view model
                    // handles the request; closing it is left to other code.
                    loadingDialog.showPopupWindow();
                    activity.getViewModel().updateMuteState(conversationId, 1, 2);
                } else {
                    // With loadingDialog still null this throws an uninitialized-property error,
                    // and updateMuteState is not called.
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        } else if (conversationId != null) {
            BasePopupWindow loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.showPopupWindow();
                activity.getViewModel().updateMuteState(conversationId, 0, 2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
    }
}
