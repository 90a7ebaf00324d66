/*
 * Closes the collect list screen's loading dialog whenever the observed value changes, whatever
 * that value is; the value itself is never read.
 */
package app.collect.ui;

import androidx.lifecycle.Observer;

import com.solrivan.common.CollectOtherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CollectOtherLoadingObserver implements Observer {
    public final CollectOtherActivity activity;

    public CollectOtherLoadingObserver(CollectOtherActivity collectOtherActivity) {
        this.activity = collectOtherActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CollectOtherActivity collectOtherActivity = this.activity;
        int i = CollectOtherActivity.INITIAL_PAGE;
        // Throws if the stored activity is null, before the dialog is touched.
        Intrinsics.checkNotNullParameter(collectOtherActivity, "this$0");
        collectOtherActivity.getLoadingDialog().dismiss();
    }
}
