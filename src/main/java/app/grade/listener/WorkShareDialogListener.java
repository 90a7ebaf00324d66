/*
 * Shares a homework item to the chat group after the PopDialog is confirmed. When the EMClient
 * session is already logged in, it sends the work title and id to the activity's conversation at
 * once. Otherwise it logs in with the activity's chat account first and leaves the sending to
 * ShareWorkCallback, which is given the same work item and activity.
 */
package app.grade.listener;

import com.hyphenate.chat.EMClient;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherWorkActivity;
import com.solrivan.grade.bean.WorkList;

import app.chat.group.GroupMessageSender;
import kotlin.jvm.internal.Intrinsics;

public final class WorkShareDialogListener implements PopDialog.DialogListener {
	public final WorkList bean;
	public final TeacherWorkActivity activity;

	public WorkShareDialogListener(WorkList workList, TeacherWorkActivity teacherWorkActivity) {
		this.bean = workList;
		this.activity = teacherWorkActivity;
	}

	@Override
	public final void onClick(PopDialog popDialog) {
		PopDialog popDialog2 = popDialog;
		WorkList workList = this.bean;
		TeacherWorkActivity activity = this.activity;
		int defaultState = TeacherWorkActivity.DEFAULT_STATE;
		Intrinsics.checkNotNullParameter(workList, "$bean");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		popDialog2.dismiss();
		// isLoggedInBefore reports a saved login, so the login path runs only when there is no
		// stored session.
		if (EMClient.getInstance().isLoggedInBefore()) {
			GroupMessageSender.getInstance().sendWork(workList.getTitle(), activity.conversationId, workList.getId());
		} else {
			// hxAccount is passed as both login arguments, and a null account reaches EMClient
			// unchanged.
			EMClient.getInstance().login(activity.hxAccount, activity.hxAccount, new ShareWorkCallback(workList, activity));
		}
	}
}
