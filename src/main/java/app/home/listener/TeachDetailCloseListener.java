/*
 * Finishes TeachDetailActivity when the bound view is clicked; the view itself is ignored, and a
 * null held activity fails the parameter check before finish.
 */
package app.home.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.home.TeachDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeachDetailCloseListener implements View.OnClickListener {
    public final TeachDetailActivity activity;

    public TeachDetailCloseListener(TeachDetailActivity teachDetailActivity) {
        this.activity = teachDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity this$0 = this.activity;
        int i = TeachDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
