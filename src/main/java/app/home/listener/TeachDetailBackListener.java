/*
 * Click handler that closes the teaching detail screen by finishing the activity given to its
 * constructor.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.TeachDetailActivity;

public final class TeachDetailBackListener implements View.OnClickListener {
    public final TeachDetailActivity activity;

    public TeachDetailBackListener(TeachDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
