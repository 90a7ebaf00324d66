/*
 * Click handler that closes the art appreciation screen by calling finish on the activity it was
 * built with, whichever view was tapped.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.ArtAppreciationActivity;

public final class ArtAppreciationBackListener implements View.OnClickListener {
    public final ArtAppreciationActivity activity;

    public ArtAppreciationBackListener(ArtAppreciationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
