/*
 * Click handler that closes the art appreciation book screen by finishing the activity passed at
 * construction, regardless of which view was clicked.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.ArtAppreciationBookActivity;

public final class ArtAppreciationBookBackListener implements View.OnClickListener {
    public final ArtAppreciationBookActivity activity;

    public ArtAppreciationBookBackListener(ArtAppreciationBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
