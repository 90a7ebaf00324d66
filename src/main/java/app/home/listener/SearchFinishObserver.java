/*
 * Closes the search screen by calling finish() on the held activity each time the observed value
 * changes. The value is never read, and no binding or dialog field is touched.
 */
package app.home.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solrivan.home.SearchContentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFinishObserver implements Observer {

    public final SearchContentActivity activity;

    public SearchFinishObserver(SearchContentActivity searchContentActivity) {
        this.activity = searchContentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        int i = SearchContentActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
