/*
 * Closes the loading dialog of the third-party category screen each time the observed value
 * changes, and never reads the value. The dialog is read from the activity when the call runs, so
 * it must be assigned before the first emission or Kotlin's uninitialized-property exception is
 * thrown.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ThirdPartCategoryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartLoadingObserver implements Observer {

    public final ThirdPartCategoryActivity activity;

    public ThirdPartLoadingObserver(ThirdPartCategoryActivity thirdPartCategoryActivity) {
        this.activity = thirdPartCategoryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ThirdPartCategoryActivity thirdPartCategoryActivity = this.activity;
        int i = ThirdPartCategoryActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(thirdPartCategoryActivity, "this$0");
        LoadingDialog loadingDialog = thirdPartCategoryActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.onDismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
