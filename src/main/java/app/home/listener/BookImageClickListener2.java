/*
 * Opens ImagesDetailActivity when an image item in the book detail menu is tapped, passing the
 * tapped position plus the activity's weikeFlag, categoryId, resourceDetail id and fromIm in a
 * Bundle. The listener reads those fields at click time, so they must be set on the activity
 * before a tap can lead anywhere.
 */
package app.home.listener;

import android.content.Intent;
import android.os.Bundle;

import app.home.adapter.MenuItemAdapter;

import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.ImagesDetailActivity;

public final class BookImageClickListener2 implements MenuItemAdapter.MenuItemListener {
    public final BookDetailActivity activity;

    public BookImageClickListener2(BookDetailActivity bookDetailActivity) {
        this.activity = bookDetailActivity;
    }

    @Override
    public void onItemClick(int i) {
        BookDetailActivity activity2 = this.activity;
        Number number = activity2.weikeFlag;
        // If weikeFlag or categoryId is still null, the tap is ignored and no screen opens.
        if (number != null) {
            int intValue = number.intValue();
            Number number2 = this.activity.categoryId;
            if (number2 != null) {
                int intValue2 = number2.intValue();
                Intent intent = new Intent(activity2, ImagesDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("image_type", 2);
                bundle.putInt("weike", intValue);
                bundle.putInt("position", i);
                bundle.putInt("category_id", intValue2);
                bundle.putString("bookDetail", "bookDetail");
                ResourceDetail resourceDetail = this.activity.resourceDetail;
                bundle.putString("bean_id", resourceDetail == null ? null : resourceDetail.getId());
                // from_im is put only when known; otherwise the key is absent from the Bundle.
                Number number3 = this.activity.fromIm;
                if (number3 != null) {
                    bundle.putInt("from_im", number3.intValue());
                }
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
            }
        }
    }
}
