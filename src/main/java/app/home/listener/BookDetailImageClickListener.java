/*
 * Opens ImagesDetailActivity when clicked, choosing between the activity's cloud file and its
 * resource detail by the value of fromCloud. The cloud path passes only the file URL, with fixed
 * position and origin extras. The resource path builds a Bundle from the activity's bookCount,
 * weikeFlag, resource id and categoryId. Nothing starts if the chosen source object is still null.
 */
package app.home.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.ImagesDetailActivity;
import com.solrivan.home.bean.CloudFileDetail;

import kotlin.jvm.internal.Intrinsics;

public final class BookDetailImageClickListener implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailImageClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BookDetailActivity this_ = activity;
        int DEFAULT_VALUE = BookDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Image type 0 opens the resource images, any other type the cloud file
        if (this_.fromCloud == null || this_.fromCloud != 0) {
            // Reached when fromCloud is null or non-zero, so only an exact 0 takes the resource
            // branch below.
            if (this_.cloudFileDetail != null) {
                Intent intent = new Intent(this_, ImagesDetailActivity.class);
                CloudFileDetail cloudFileDetail = this_.cloudFileDetail;
                Intrinsics.checkNotNull(cloudFileDetail);
                intent.putExtra("resource_url", cloudFileDetail.getUrl());
                intent.putExtra("position", 0);
                intent.putExtra("from_im", 1);
                this_.startActivity(intent);
            }
        } else if (this_.resourceDetail != null) {
            Intent intent = new Intent(this_, ImagesDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("image_type", 2);
            // bookCount becomes a zero-based position: 3 becomes 2, while 0 or a negative count is
            // passed unchanged.
            int pos = this_.bookCount;
            if (pos > 0) {
                bundle.putInt("position", pos - 1);
            } else {
                bundle.putInt("position", pos);
            }
            bundle.putString("bookDetail", "bookDetail");
            // weike and category_id are put only when the activity values are non-null, so the
            // receiver finds those keys missing rather than holding a default.
            Number number = this_.weikeFlag;
            if (number != null) {
                bundle.putInt("weike", number.intValue());
            }
            ResourceDetail resourceDetail = this_.resourceDetail;
            bundle.putString("bean_id", resourceDetail == null ? null : resourceDetail.getId());
            Number number2 = this_.categoryId;
            if (number2 != null) {
                bundle.putInt("category_id", number2.intValue());
            }
            intent.putExtras(bundle);
            this_.startActivity(intent);
        }
    }
}
