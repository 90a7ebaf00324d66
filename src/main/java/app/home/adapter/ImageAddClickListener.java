/*
 * Handles a click on an image list cell and treats it as the "add" cell only when its position is
 * at or past the end of imageUrls.
 */
package app.home.adapter;

import android.view.View;

import com.solrivan.home.adapter.HomeImageListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAddClickListener implements View.OnClickListener {
    public final int position;
    public final HomeImageListAdapter adapter;

    public ImageAddClickListener(int i, HomeImageListAdapter homeImageListAdapter) {
        this.position = i;
        this.adapter = homeImageListAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        HomeImageListAdapter homeImageListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(homeImageListAdapter, "this$0");
        // Example: with 3 URLs, position 3 runs onImageAction, and positions 0 to 2 do nothing. A
        // null action also does nothing.
        if (i >= homeImageListAdapter.imageUrls.size()) {
            Function0<Unit> function0 = homeImageListAdapter.onImageAction;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
