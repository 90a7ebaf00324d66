/*
 * Closes the images detail screen's loading dialog whenever the observed LiveData emits, ignoring
 * the value itself.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ImagesDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImagesLoadingObserver implements Observer {

    public final ImagesDetailActivity activity;

    public ImagesLoadingObserver(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final ImagesDetailActivity activity = this.activity;
        int defaultIndex = ImagesDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            // If the activity's loadingDialog was never assigned before an emission, Kotlin's
            // uninitialized-property exception is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
