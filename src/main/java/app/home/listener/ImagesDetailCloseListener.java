/*
 * Closes ImagesDetailActivity on click, first calling its reportPageRead and then finish, so the
 * read is reported before the screen goes away; the clicked view is not used.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.ImagesDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesDetailCloseListener implements View.OnClickListener {
    public final ImagesDetailActivity activity;

    public ImagesDetailCloseListener(ImagesDetailActivity imagesDetailActivity) {
        this.activity = imagesDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ImagesDetailActivity this$0 = this.activity;
        int i = ImagesDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.reportPageRead();
        this$0.finish();
    }
}
