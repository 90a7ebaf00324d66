/*
 * Confirms and runs the deletion of one course item from the works list. When the dialog's confirm
 * button is clicked, the dialog closes and the course id is sent as the JSON body {"id": id} to
 * the view model's delete loader. The request runs in a coroutine on the IO dispatcher inside the
 * view model's scope.
 */
package app.teacher.exam;

import androidx.lifecycle.ViewModelKt;

import app.midato.MidaToViewModel;
import app.midato.WorkDeleteLoader;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.bean.CourseLive;

import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import living.ui.RequestUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseActionConfirmListener implements PopDialog.DialogListener {
    public final CourseLive course;
    public final ClassWorksFragment owner;

    public CourseActionConfirmListener(ClassWorksFragment classWorksFragment, CourseLive courseLive) {
        this.owner = classWorksFragment;
        this.course = courseLive;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        ClassWorksFragment classWorksFragment = this.owner;
        CourseLive courseLive = this.course;
        Intrinsics.checkNotNullParameter(classWorksFragment, "this$0");
        Intrinsics.checkNotNullParameter(courseLive, "$course");
        // The dialog is dismissed before the id is checked, so a course without an id still closes
        // the dialog and then throws before any request is made.
        popDialog.onDismiss();
        MidaToViewModel viewModel = classWorksFragment.getViewModel();
        String id = courseLive.getId();
        Intrinsics.checkNotNull(id);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(id, "id");
        HashMap hashMap = new HashMap();
        hashMap.put("id", id);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new WorkDeleteLoader(viewModel, RequestUtilsKt.toJsonRequestBody(hashMap)).load(continuation));
    }
}
