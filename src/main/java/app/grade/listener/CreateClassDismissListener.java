/*
 * Dismiss callback for a CreateClassActivity dialog: it closes the dialog and finishes the
 * activity with RESULT_OK, so a caller that launched it for a result sees success.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.CreateClassActivity;

public final class CreateClassDismissListener implements PopDialog.DialogCallback {
    @NonNull
    public final CreateClassActivity activity;

    public CreateClassDismissListener(@NonNull CreateClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        popDialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
