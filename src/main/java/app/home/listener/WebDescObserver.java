/*
 * Dismisses WebDescActivity's loading dialog whenever the observed value changes, ignoring the
 * value itself. If loadingDialog was never set, the Kotlin runtime throws
 * UninitializedPropertyAccessException instead.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.WebDescActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebDescObserver implements Observer {
    public final WebDescActivity activity;

    @Override
    public final void onChanged(Object obj) {
        WebDescActivity this$0 = activity;
        int i = WebDescActivity.NO_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog loadingDialog = this$0.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.onDismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    public WebDescObserver(WebDescActivity activity) {
        this.activity = activity;
    }
}
