/*
 * Opens ImagesDetailActivity when an item of a cloud file's book list is tapped, passing the
 * tapped position, the file's full url list and a fixed from_im of 1.
 */
package app.home.listener;

import android.content.Intent;

import app.home.adapter.BookAdapter;

import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.home.bean.CloudFileDetail;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CloudFileImageListener implements BookAdapter.BookItemClickListener {
    public final BookDetailActivity activity;
    public final CloudFileDetail detail;

    public CloudFileImageListener(BookDetailActivity bookDetailActivity, CloudFileDetail cloudFileDetail) {
        this.activity = bookDetailActivity;
        this.detail = cloudFileDetail;
    }

    @Override
    public void onItemClick(int i) {
        Intent intent = new Intent(this.activity, ImagesDetailActivity.class);
        CloudFileDetail cloudFileDetail = this.detail;
        intent.putExtra("position", i);
        ArrayList<String> url = cloudFileDetail.getUrl();
        // A null url list throws NullPointerException here, so the viewer is not started without
        // images.
        Intrinsics.checkNotNull(url);
        intent.putExtra("resource_url", url);
        intent.putExtra("from_im", 1);
        this.activity.startActivity(intent);
    }
}
