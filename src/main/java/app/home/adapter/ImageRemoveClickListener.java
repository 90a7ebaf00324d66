/*
 * Handles a click on a remove control by deleting the image URL at the captured position and
 * refreshing the whole list.
 */
package app.home.adapter;

import android.view.View;

import com.solrivan.home.adapter.HomeImageListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRemoveClickListener implements View.OnClickListener {
    public final HomeImageListAdapter adapter;
    public final int position;

    public ImageRemoveClickListener(HomeImageListAdapter homeImageListAdapter, int i) {
        this.adapter = homeImageListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HomeImageListAdapter homeImageListAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(homeImageListAdapter, "this$0");
        // This removes by index. The full refresh that follows rebinds every cell, so later
        // listeners get the shifted positions.
        homeImageListAdapter.imageUrls.remove(i);
        homeImageListAdapter.notifyDataSetChanged();
    }
}
