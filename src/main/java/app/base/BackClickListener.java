/*
 * Click handler that sends the held ToolbarActivity through its own back handling;
 * ToolbarActivity.initBackButton attaches it to the title bar's left icon.
 */
package app.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates back from a {@link ToolbarActivity}.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ToolbarActivity activity;

    public BackClickListener(ToolbarActivity toolbarActivity) {
        this.activity = toolbarActivity;
    }

    @Override
    public final void onClick(View view) {
        ToolbarActivity toolbarActivity = this.activity;
        Intrinsics.checkNotNullParameter(toolbarActivity, "this$0");
        // Going through onBackPressed means any override of it in the activity runs.
        toolbarActivity.onBackPressed();
    }
}
