/*
 * Asks for confirmation before a living is deleted. It opens a PopDialog with the confirm-delete
 * string and hands the confirm step to LivingDeleteDialogListener, which builds and sends the
 * delete request.
 */
package app.live.fragment;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.living.bean.LivingInfoModel;
import com.solrivan.teacher.R;

public final class DeleteLivingClickListener implements View.OnClickListener
{
    public final TeacherLivingFragment $this_apply;
    public final CoreBottomPopupWindow $moreActionView;
    public final LivingInfoModel $livingModel;
    
    public DeleteLivingClickListener(final TeacherLivingFragment $this_apply, final CoreBottomPopupWindow $moreActionView, final LivingInfoModel $livingModel) {
        this.$this_apply = $this_apply;
        this.$moreActionView = $moreActionView;
        this.$livingModel = $livingModel;
    }
    
    @Override
    public final void onClick(final View view) {
        final PopDialog popDialog = new PopDialog(this.$this_apply.requireContext(), this.$this_apply.getString(R.string.conform_delete_this_living));
        // The listener is assigned before the dialog is shown, so the confirm tap carries this
        // fragment and this model to the delete step.
        popDialog.listener = new LivingDeleteDialogListener(this.$this_apply, this.$livingModel);
        popDialog.showPopupWindow();
        // The more-actions popup is dismissed once the dialog is on screen, so only the dialog
        // stays open.
        this.$moreActionView.dismiss();
    }
}
