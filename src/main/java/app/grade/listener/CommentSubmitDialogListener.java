/*
 * Confirms an action on a work comment from a PopDialog. It closes the dialog, shows the loading
 * popup and, when the comment has an id, starts WorkViewModel's delWorkComment request on the IO
 * dispatcher inside the view model's scope. The result comes back through the view model, not
 * through this listener.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import com.solrivan.core.bean.CommentList;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.StudentWorkCommentActivity;

import java.util.HashMap;
import java.util.Objects;

import app.grade.viewmodel.WorkViewModel;
import living.ui.RequestUtilsKt;
import razerdp.basepopup.BasePopupWindow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import okhttp3.RequestBody;

public final class CommentSubmitDialogListener implements PopDialog.DialogListener {
	public final StudentWorkCommentActivity activity;
	public final CommentList bean;

	public CommentSubmitDialogListener(StudentWorkCommentActivity studentWorkCommentActivity, CommentList commentList) {
		this.activity = studentWorkCommentActivity;
		this.bean = commentList;
	}

	@Override
	public final void onClick(PopDialog popDialog) {
		PopDialog popDialog2 = popDialog;
		StudentWorkCommentActivity activity = this.activity;
		CommentList commentList = this.bean;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(commentList, "$bean");
		// The confirmation dialog is closed before anything else, even when the comment later
		// turns out to have no id.
		popDialog2.dismiss();
		BasePopupWindow basePopupWindow = activity.loadingDialog;
		if (basePopupWindow != null) {
			basePopupWindow.showPopupWindow();
			String id = commentList.getId();
			// A comment without an id sends no request.
			if (id != null) {
				WorkViewModel viewModel = activity.getViewModel();
				Objects.requireNonNull(viewModel);
				Intrinsics.checkNotNullParameter(id, "id");
				// The body is a single-entry map such as {"id": "42"}, converted by toJsonFormBody
				// into an OkHttp RequestBody.
				HashMap hashMap = new HashMap();
				hashMap.put("id", id);
				RequestBody requestBody = RequestUtilsKt.toJsonFormBody(hashMap);
				// Using viewModelScope ties the coroutine to the view model, so it is cancelled
				// when the view model is cleared.
				CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
				kotlinx.coroutines.BuildersKt.launch(viewModelScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.DelWorkCommentContinuationKt.delWorkCommentContinuation(viewModel, requestBody, continuation));
				return;
			}
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
		throw null;
	}
}
