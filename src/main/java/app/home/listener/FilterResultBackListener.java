/*
 * Click handler that closes the filter result screen by finishing the activity it was given.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.FilterResultActivity;

public final class FilterResultBackListener implements View.OnClickListener {
    public final FilterResultActivity activity;

    public FilterResultBackListener(FilterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
