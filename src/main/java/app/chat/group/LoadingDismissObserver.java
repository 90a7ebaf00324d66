/*
 * LiveData observer that hides the group info screen's loading dialog whenever the observed data
 * emits. It only ends the loading state; the popup is shown elsewhere, for example by the mute
 * switch listeners.
 */
package app.chat.group;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.hxim.HXGroupInfoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 加载下的对话框取消观察者
 */
public final class LoadingDismissObserver implements Observer {
    public final HXGroupInfoActivity activity;

    public LoadingDismissObserver(HXGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        HXGroupInfoActivity activity = this.activity;
        int initialState = HXGroupInfoActivity.initialState;
        // Any emitted value, including null, leads to dismiss() on loadingDialog. The value itself is
        // never read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            // loadingDialog must be set before the first emission; otherwise the observer throws
            // an uninitialized-property error.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
