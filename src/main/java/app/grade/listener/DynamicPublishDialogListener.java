/*
 * Publishes a class dynamic once the PopDialog is confirmed. Type 1 posts only the typed text with
 * an empty image list. Any other type starts UploadFilesTask on the IO dispatcher to upload
 * selectedMedia and collect their URLs in a new list. The loading popup is shown in both cases,
 * and the results arrive through ClassDynamicViewModel.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherCreateDynamicActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.ClassDynamicViewModel;
import app.model.UploadFilesTask;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DynamicPublishDialogListener implements PopDialog.DialogListener {
	public final int type;
	public final TeacherCreateDynamicActivity activity;

	public DynamicPublishDialogListener(int type, TeacherCreateDynamicActivity teacherCreateDynamicActivity) {
		this.type = type;
		this.activity = teacherCreateDynamicActivity;
	}

	@Override
	public final void onClick(PopDialog popDialog) {
		PopDialog popDialog2 = popDialog;
		int type = this.type;
		TeacherCreateDynamicActivity activity = this.activity;
		int defaultValue = TeacherCreateDynamicActivity.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		popDialog2.dismiss();
		// Type 1 sends the etComment text straight to createClassDynamic without uploading any
		// media.
		if (type == 1) {
			activity.getViewModel().createClassDynamic(activity.getClassId(), activity.getBinding10().etComment.getText().toString(), new ArrayList<>());
		} else {
			ClassDynamicViewModel viewModel = activity.getViewModel();
			List<LocalMedia> list = activity.selectedMedia;
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(list, "images");
			// A fresh list for each click, which UploadFilesTask fills with the uploaded file
			// URLs.
			ArrayList<String> imageUrls = new ArrayList<>();
			CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
			// The coroutine runs in viewModelScope, so leaving the screen cancels the upload along
			// with the view model.
			kotlinx.coroutines.BuildersKt.launch(viewModelScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.model.UploadFilesTask(list, viewModel, imageUrls).execute(continuation));
		}
		// The popup is shown after the request is started, so closing it is left to the result
		// observers.
		activity.getLoadingDialog().showPopupWindow();
	}
}
