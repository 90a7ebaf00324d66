/*
 * Closes CloudCategoryActivity whenever the observed LiveData emits; the emitted value is ignored,
 * so any change, including a null one, finishes the screen.
 */
package app.home.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solrivan.home.CloudCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloudCategoryFinishObserver implements Observer {
    public final CloudCategoryActivity activity;

    public CloudCategoryFinishObserver(CloudCategoryActivity cloudCategoryActivity) {
        this.activity = cloudCategoryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity this$0 = this.activity;
        int i = CloudCategoryActivity.DEFAULT_LEVEL;
        // A null held activity throws here, before finish is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
