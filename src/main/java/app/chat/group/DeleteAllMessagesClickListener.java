/*
 * On click, asks the user in an AlertDialog to confirm deleting all messages of a group.
 * Confirming hands the group id and activity to ClearConversationListener; cancelling only
 * dismisses the dialog.
 */
package app.chat.group;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solrivan.hxim.HXGroupInfoActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 单击删除所有消息的侦听器
 */
public final class DeleteAllMessagesClickListener implements View.OnClickListener {
    public final HXGroupInfoActivity activity;
    public final String groupId;

    public DeleteAllMessagesClickListener(HXGroupInfoActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(View view) {
        HXGroupInfoActivity activity = this.activity;
        String groupId = this.groupId;
        int initialState = HXGroupInfoActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder (activity);
        // The title is an empty string; the delete_all_message_hint text is the dialog's message.
        builder.setTitle("");
        builder.setMessage(activity.getString(R.string.delete_all_message_hint));
        builder.setPositiveButton(activity.getString(com.hyphenate.easeui.R.string.sure), new ClearConversationListener(groupId, activity));
        // The shared DismissDialogListener.DISMISS instance serves as the cancel handler instead
        // of a new object per dialog.
        builder.setNegativeButton(activity.getString(com.hyphenate.easeui.R.string.cancel), DismissDialogListener.DISMISS);
        builder.show();
    }
}
