/*
 * Confirms a dialog action on one teacher in a class's address book by removing that teacher from
 * the class. When both the activity's beanId (the class id) and the teacher's id exist, it closes
 * the dialog and shows the loading popup. It then builds a JSON form body with classId and
 * teacherId and launches deleteTeacherByMasterCoroutine in the grade view model's scope.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import app.grade.viewmodel.GradeModel;
import living.ui.RequestUtilsKt;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherAddressBookActivity;
import com.solrivan.grade.bean.AddressBookTeacher;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


import razerdp.basepopup.BasePopupWindow;

public final class TeacherAddressBookJoinDialogListener implements PopDialog.DialogListener {

    public final TeacherAddressBookActivity activity;

    public final AddressBookTeacher teacher;

    public TeacherAddressBookJoinDialogListener(TeacherAddressBookActivity activity,
                                                AddressBookTeacher teacher) {
        this.activity = activity;
        this.teacher = teacher;
    }

    @Override
    public final void onClick(PopDialog dialog) {
			TeacherAddressBookActivity activity = this.activity;
			AddressBookTeacher bean = this.teacher;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			Intrinsics.checkNotNullParameter(bean, "$bean");
			String beanId = activity.beanId;
			// If either id is null, the dialog stays open and no request is sent.
			if (((beanId != null) )) {
				String teacherId = bean.getTeacherId();
				if (((teacherId != null) )) {
					if ((dialog != null)) {
						dialog.dismiss();
					}
					BasePopupWindow loadingDialog = activity.loadingDialog;
					// The loading popup must exist before the request starts; a missing one throws
					// before the view model is touched.
					if (loadingDialog==null) {
						Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
						throw null;
					}
					loadingDialog.showPopupWindow();

					GradeModel viewModel = activity.getViewModel();
					Objects.requireNonNull(viewModel);
					Intrinsics.checkNotNullParameter(beanId, "classId");
					Intrinsics.checkNotNullParameter(teacherId, "teacherId");
					HashMap map = new HashMap<>();
					map.put("classId", beanId);
					map.put("teacherId", teacherId);
					okhttp3.RequestBody body = RequestUtilsKt.toJsonFormBody(map);
					// The launch is not awaited, and nothing in this method hides the loading
					// popup afterwards.
					kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.grade.viewmodel.DeleteTeacherByMasterCoroutineKt.deleteTeacherByMasterCoroutine(viewModel, body, continuation));
				}
			}

    }
}
