/*
 * Edit entry of the more-actions popup. It serializes the selected LivingInfoModel to JSON with
 * Gson, opens LivingCreateActivity with that JSON under the "living_data" extra, and then closes
 * the popup.
 */
package app.live.fragment;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.living.LivingCreateActivity;
import com.solrivan.living.bean.LivingInfoModel;

public final class EditLivingClickListener implements View.OnClickListener
{
    public final LivingInfoModel $livingModel;
    public final TeacherLivingFragment $this_apply;
    public final CoreBottomPopupWindow $moreActionView;
    
    public EditLivingClickListener(final LivingInfoModel $livingModel, final TeacherLivingFragment $this_apply, final CoreBottomPopupWindow $moreActionView) {
        this.$livingModel = $livingModel;
        this.$this_apply = $this_apply;
        this.$moreActionView = $moreActionView;
    }
    
    @Override
    public final void onClick(final View view) {
        // The whole model travels as a JSON string, so renaming a field in LivingInfoModel changes
        // the payload the edit screen receives.
        final String json = new Gson().toJson(this.$livingModel);
        final Intent intent = new Intent(this.$this_apply.requireContext(), LivingCreateActivity.class);
        intent.putExtra("living_data", json);
        // The activity is started from the host activity, not the fragment, so the result for
        // request code 512 goes to the activity's onActivityResult rather than this fragment's.
        this.$this_apply.requireActivity().startActivityForResult(intent, 512);
        this.$moreActionView.dismiss();
    }
}
