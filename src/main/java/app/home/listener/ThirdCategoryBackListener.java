/*
 * Click handler that closes the third category screen by calling finish on the activity it holds,
 * whatever view was tapped.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.ThirdCategoryActivity;

public final class ThirdCategoryBackListener implements View.OnClickListener {
    public final ThirdCategoryActivity activity;

    public ThirdCategoryBackListener(ThirdCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
