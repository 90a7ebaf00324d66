/*
 * Confirm handler for sending a work to a chat group. After dismissing the dialog, if the IM
 * client has a previous login, it sends the current comment text, the group id from
 * activity.conversationId and the work's id through GroupMessageSender. Otherwise it starts a
 * login, passing activity.hxAccount as both user name and password, and hands the outcome to
 * WorkDetailEmCallback; no send happens in that call.
 */
package app.grade.listener;

import com.hyphenate.chat.EMClient;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherWorkDetailActivity;
import com.solrivan.grade.bean.WorkList;

import app.chat.group.GroupMessageSender;
import app.databinding.ExamDetailBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDetailSubmitListener implements PopDialog.DialogListener {

    public final TeacherWorkDetailActivity activity;

    public WorkDetailSubmitListener(TeacherWorkDetailActivity teacherWorkDetailActivity) {
        this.activity = teacherWorkDetailActivity;
    }

    @Override // com.solrivan.core.widget.PopDialog.DialogListener
    public final void onClick(PopDialog popDialog) {
        TeacherWorkDetailActivity activity = this.activity;
        popDialog.dismiss();
        if (EMClient.getInstance().isLoggedInBefore()) {
            WorkList workDetail = activity.workDto;
            // The send needs workDto, its id and conversationId all non-null; if any is missing,
            // the click ends quietly after the dialog closes.
            if (workDetail != null) {
                String id = workDetail.getId();
                if (id != null) {
                    String groupId = activity.conversationId;
                    if (groupId != null) {
                        GroupMessageSender sender = GroupMessageSender.Companion.getInstance();
                        ExamDetailBaseBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The comment text is read at click time, so edits made while the dialog
                        // was open are included.
                        sender.sendWork(binding.commentInput.getText().toString(), groupId, id);
                    }
                }
            }
        } else {
            // Not logged in to the IM service yet: log in first
            EMClient client = EMClient.getInstance();
            String imAccount = activity.hxAccount;
            client.login(imAccount, imAccount, new WorkDetailEmCallback(activity));
        }
    }
}
