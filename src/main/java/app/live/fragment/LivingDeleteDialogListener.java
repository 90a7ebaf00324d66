/*
 * Confirm callback for the delete dialog. It closes the dialog, puts the living's id into a
 * one-entry map under "id", turns the map into a JSON request body and hands it to the fragment's
 * LivingViewModel.deleteLive.
 */
package app.live.fragment;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.living.bean.LivingInfoModel;

import java.util.HashMap;

import living.ui.RequestUtilsKt;
import app.live.network.LivingViewModel;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

public final class LivingDeleteDialogListener implements PopDialog.DialogListener
{
    public final TeacherLivingFragment $fragment;
    public final LivingInfoModel $livingModel;
    
    public LivingDeleteDialogListener(final TeacherLivingFragment $fragment, final LivingInfoModel $livingModel) {
        this.$fragment = $fragment;
        this.$livingModel = $livingModel;
    }
    
    @Override
    public final void onClick(final PopDialog popDialog) {
        // The dialog is dismissed first, so it closes even if the id check below throws.
        popDialog.dismiss();
        final LivingViewModel viewModel = this.$fragment.getViewModel();
        final String id = this.$livingModel.id;
        // A null id fails here with an exception before any request body is built.
        Intrinsics.checkNotNullExpressionValue(id, "livingModel.id");
        final HashMap map = new HashMap();
        map.put("id", id);
        final RequestBody body = RequestUtilsKt.toJsonRequestBody(map);
        // delete the living on the view model's scope
        viewModel.deleteLive(body);
    }
}
