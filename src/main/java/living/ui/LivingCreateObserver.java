/*
 * Closes the activity's loading dialog whenever the observed value changes; the value itself, null
 * included, is never read.
 */
package living.ui;

import androidx.lifecycle.Observer;

import com.solrivan.living.LivingCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LivingCreateObserver implements Observer {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ LivingCreateObserver(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        livingCreateActivity.getLoadingDialog().dismiss();
    }
}
