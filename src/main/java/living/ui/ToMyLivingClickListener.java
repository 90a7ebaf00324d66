/*
 * Click handler that opens MyLivingTabActivity from the living tab activity with a plain explicit
 * intent, passing no extras and expecting no result.
 */
package living.ui;

import android.content.Intent;
import android.view.View;

import com.solrivan.living.LivingTabActivity;
import com.solrivan.living.MyLivingTabActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToMyLivingClickListener implements View.OnClickListener {
    public final /* synthetic */ LivingTabActivity this$0;

    public /* synthetic */ ToMyLivingClickListener(LivingTabActivity livingTabActivity) {
        this.this$0 = livingTabActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LivingTabActivity livingTabActivity = this.this$0;
        int i = LivingTabActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(livingTabActivity, "this$0");
        // The activity itself serves as the context, so the new screen starts in the activity's
        // own task.
        livingTabActivity.startActivity(new Intent(livingTabActivity, MyLivingTabActivity.class));
    }
}
