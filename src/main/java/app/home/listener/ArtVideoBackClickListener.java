/*
 * Click handler that closes the video activity it holds by calling finish on it; the clicked view
 * is ignored.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.ArtAppreciationVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ArtVideoBackClickListener implements View.OnClickListener
{
    public final ArtAppreciationVideoActivity activity;

    public ArtVideoBackClickListener(ArtAppreciationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it)
    {
        ArtAppreciationVideoActivity this$0 = activity;
        // Throws if the stored activity reference is null, before finish is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
