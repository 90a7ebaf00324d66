/*
 * Confirms deletion of one placard from a popup dialog. On click it closes the dialog; if the
 * placard has an id, it shows the loading dialog and starts a delete request on the activity's
 * view model. The request runs as a coroutine on the IO dispatcher within the view model's scope,
 * so it is cancelled if the view model is cleared.
 */
package app.collect.ui;

import androidx.lifecycle.ViewModelKt;

import app.model.PlacardDeleteTask;
import app.model.PlacardModel;

import com.solrivan.common.PlacardListActivity;
import com.solrivan.common.bean.PlacardList;
import com.solrivan.core.widget.PopDialog;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlacardDeleteListener implements PopDialog.DialogListener {
    public final PlacardList placardList;
    public final PlacardListActivity activity;

    public PlacardDeleteListener(PlacardList placardList, PlacardListActivity placardListActivity) {
        this.placardList = placardList;
        this.activity = placardListActivity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        PlacardList placardList = this.placardList;
        PlacardListActivity placardListActivity = this.activity;
        Intrinsics.checkNotNullParameter(placardList, "$bean");
        Intrinsics.checkNotNullParameter(placardListActivity, "this$0");
        popDialog.dismiss();
        String id = placardList.getId();
        // A placard without an id cannot be deleted, so in that case the click only closes the
        // dialog and shows no loading state.
        if (id != null) {
            placardListActivity.getLoadingDialog().showPopupWindow();
            PlacardModel viewModel = placardListActivity.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(id, "id");
            // The request body is a map with the single key id.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", id);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            // runs the delete request in the view model's scope
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PlacardDeleteTask(hashMap, viewModel).execute(continuation));
        }
    }
}
