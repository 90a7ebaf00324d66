/*
 * Relays the outcome of an IM send call back to the add-work screen. On error it posts an error
 * task to the activity's UI thread. On success it first sends the phone input text as work to the
 * group through the shared sender, but only when the activity has a conversation id, and then
 * posts a success task. Both outcomes reach the activity through runOnUiThread, so the screen
 * updates run on the main thread.
 */
package app.grade.listener;

import com.hyphenate.EMCallBack;
import com.solrivan.grade.GradeAddWorkActivity;

import app.chat.group.GroupMessageSender;
import app.databinding.SubmitFormBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddWorkMessageCallback implements EMCallBack {
    public final GradeAddWorkActivity activity;
    public final String groupId;

    public AddWorkMessageCallback(GradeAddWorkActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onError(int code, String error) {
        GradeAddWorkActivity activity = this.activity;
        activity.runOnUiThread(new GradeAddWorkErrorTask(activity));
    }

    @Override
    public void onSuccess() {
        GradeAddWorkActivity activity = this.activity;
        String conversationId = activity.conversationId;
        // Without a conversation id the group send is skipped, but the success task is still
        // posted.
        if (conversationId != null) {
            String groupId = this.groupId;
            GroupMessageSender sender = GroupMessageSender.companion.getInstance();
            SubmitFormBaseBinding binding = activity.binding;
            // binding is a late-initialised property, so reading it before setup throws instead of
            // yielding null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sender.sendWork(binding.phoneInput.getText().toString(), conversationId, groupId.toString());
        }
        GradeAddWorkActivity successActivity = this.activity;
        successActivity.runOnUiThread(new GradeAddWorkSuccessTask(successActivity));
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int progress, String message) {
    }
}
