/*
 * Closes the third-party category screen as soon as its observed LiveData emits, whatever the
 * emitted value.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.ThirdPartCategoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishOnChangeObserver implements Observer {

    public final ThirdPartCategoryActivity activity;

    public FinishOnChangeObserver(ThirdPartCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final ThirdPartCategoryActivity it = this.activity;
        int defaultIndex = ThirdPartCategoryActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(it, "this$0");
        // finish() runs on every emission, including a later one that arrives while the screen is
        // already finishing.
        it.finish();
    }
}
