/*
 * Confirms deletion of one opus by closing the dialog, showing the activity's loading popup and
 * launching a delete job on the view model's scope. The request body holds only the opus id, sent
 * as a JSON form body. The job runs on the IO dispatcher and is cancelled along with the view
 * model.
 */
package app.grade.listener;

import com.solrivan.core.bean.OpusList;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherOpusActivity;

import java.util.HashMap;

import app.grade.viewmodel.WorkDeleteOpusJob;
import app.grade.viewmodel.WorkViewModel;
import living.ui.RequestUtilsKt;


import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

public final class DeleteOpusConfirmListener implements PopDialog.DialogListener {

    public DeleteOpusConfirmListener(OpusList opus, TeacherOpusActivity activity) {
        super();
        this.opus = opus;
        this.activity = activity;
    }

    @Override
    public void onClick(PopDialog dialog) {
        RequestBody body;
        String id;
        OpusList bean = this.opus;
        TeacherOpusActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(bean, "$bean");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The dialog closes even when the id turns out null; in that case nothing else happens and
        // no loading popup appears.
        dialog.dismiss();
        id = bean.getId();
        if(id != null) {
            owner.loadingDialog.showPopupWindow();

            WorkViewModel viewModel = owner.getViewModel();

            Intrinsics.checkNotNullParameter(id, "id");

            HashMap<String, Object> hashMap = new HashMap<>();
            // For example, an id of abc123 gives the map {id=abc123} before it becomes the request
            // body.
            hashMap.put("id", id);

            body = RequestUtilsKt.toJsonFormBody(hashMap);

            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.grade.viewmodel.WorkDeleteOpusJob(viewModel, body).execute(continuation));
        }
    }

    public final OpusList opus;
    public final TeacherOpusActivity activity;

}
