package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ImagesDetailActivity;
import s.u.c.j_2;

/**
 * Runs the loading dialog call on any emitted value. A null loadingDialog throws
 * NullPointerException.
 */
public final class ImagesLoadingObserver implements Observer {

    public final ImagesDetailActivity activity;

    public ImagesLoadingObserver(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final ImagesDetailActivity activity = this.activity;
        int defaultIndex = ImagesDetailActivity.DEFAULT_INDEX;
        j_2.e(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.e();
        } else {
            j_2.m("loadingDialog");
            throw null;
        }
    }
}
