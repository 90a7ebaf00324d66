/*
 * Opens ImagesDetailActivity when a book item is clicked, passing the clicked index as position,
 * the whole URL list as resource_url and a from_im value of 1.
 */
package app.home.listener;

import android.content.Intent;

import app.home.adapter.BookAdapter;

import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.ImagesDetailActivity;

import java.util.ArrayList;

public final class BookImageClickListener implements BookAdapter.BookItemClickListener {
    public final BookDetailActivity activity;

    /**
     * Held by reference, so entries added to this list after construction are included in the
     * intent on later clicks.
     */
    public final ArrayList<String> imageUrls;

    public BookImageClickListener(BookDetailActivity activity, ArrayList<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onItemClick(int i) {
        Intent intent = new Intent(activity, ImagesDetailActivity.class);
        intent.putExtra("position", i);
        intent.putExtra("resource_url", imageUrls);
        intent.putExtra("from_im", 1);
        activity.startActivity(intent);
    }
}
