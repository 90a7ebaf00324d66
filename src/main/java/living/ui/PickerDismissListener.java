/*
 * Closes the time picker stored in the activity, if there is one, without reporting its selection.
 */
package living.ui;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.living.LivingCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDismissListener implements View.OnClickListener {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ PickerDismissListener(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        BasePickerView basePickerView = livingCreateActivity.photoPicker;
        // A missing picker makes the click a no-op instead of a NullPointerException.
        if (basePickerView != null) {
            basePickerView.dismiss();
        }
    }
}
