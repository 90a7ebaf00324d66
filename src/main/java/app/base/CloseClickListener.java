/*
 * Click handler that ends the held WebActivity with finish(). This skips back-press handling, so
 * no onBackPressed override in that activity runs.
 */
package app.base;

import android.view.View;

import com.solrivan.core.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public CloseClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        int flag = WebActivity.initialFlag;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        webActivity.finish();
    }
}
