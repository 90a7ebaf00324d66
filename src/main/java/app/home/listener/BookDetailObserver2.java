/*
 * Fills the book detail screen when a cloud file detail arrives from LiveData. It closes the
 * loading dialog, stores the detail on the activity, and shows the detail's name as both the title
 * and the index text. The author comes from the stored school name, or from the organisation name
 * when no school is stored. A non-empty URL list supplies the cover from its first entry and fills
 * a BookAdapter with every entry. The activity's loadingDialog and binding must be assigned before
 * a value is delivered; an unset one throws Kotlin's UninitializedPropertyAccessException.
 */
package app.home.listener;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import app.home.adapter.BookAdapter;
import app.databinding3.BookDetailBindingBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.R;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.bean.CloudFileDetail;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class BookDetailObserver2 implements Observer {

    public final BookDetailActivity activity;

    public BookDetailObserver2(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final BookDetailActivity activity = this.activity;
        // The emitted detail must be non-null, since its name is read without a check.
        final CloudFileDetail cloudFileDetail = (CloudFileDetail) obj;
        int defaultIndex = BookDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // The detail is stored on the activity so that other code on it can read the current
            // detail.
            activity.cloudFileDetail = cloudFileDetail;
            BookDetailBindingBase bookDetailBindingBase = activity.binding;
            if (bookDetailBindingBase != null) {
                bookDetailBindingBase.commonTopBar.titleText.setText(cloudFileDetail.getName());
                BookDetailBindingBase bookDetailBindingBase2 = activity.binding;
                if (bookDetailBindingBase2 != null) {
                    bookDetailBindingBase2.bookIndexText.setText(cloudFileDetail.getName());
                    // Reads from the default MMKV store, where decodeString returns null for a key
                    // that was never written.
                    String decodeString = MMKV.defaultMMKV().decodeString("user_school_name");
                    // The author falls back to the organisation name when no school is stored
                    if (decodeString != null && decodeString.length() > 0) {
                        BookDetailBindingBase bookDetailBindingBase3 = activity.binding;
                        if (bookDetailBindingBase3 != null) {
                            bookDetailBindingBase3.authorText.setText(activity.getString(R.string.author_params, decodeString));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // The organisation name goes into the format string even when it is null.
                        String string = MMKV.defaultMMKV().decodeString("user_org_name");
                        BookDetailBindingBase bookDetailBindingBase4 = activity.binding;
                        if (bookDetailBindingBase4 != null) {
                            bookDetailBindingBase4.authorText.setText(activity.getString(R.string.author_params, string));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Collection url = cloudFileDetail.getUrl();
                    // Only a non-null, non-empty URL list loads a cover and builds the list. With
                    // a null or empty list the method returns once the text fields are set.
                    if (!(url == null || url.isEmpty())) {
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
                        ArrayList<String> url1 = cloudFileDetail.getUrl();
                        Intrinsics.checkNotNull(url1);
                        // The first URL becomes the cover: for [a, b, c] the cover shows a, while
                        // the list below shows all three.
                        RequestBuilder requestBuilder2 = requestBuilder.load(url1.get(0));
                        // DiskCacheStrategy.ALL keeps both the original data and the decoded
                        // result in Glide's disk cache.
                        DiskCacheStrategy memoryCacheStrategy = DiskCacheStrategy.ALL;
                        RequestBuilder requestBuilder3 = (RequestBuilder)requestBuilder2.diskCacheStrategy(memoryCacheStrategy);
                        BookDetailBindingBase bookDetailBindingBase5 = activity.binding;
                        if (bookDetailBindingBase5 != null) {
                            requestBuilder3.into(bookDetailBindingBase5.coverImage);
                            ArrayList<String> url2 = cloudFileDetail.getUrl();
                            Intrinsics.checkNotNull(url2);
                            // The adapter gets the full URL list plus the activity's select and
                            // selectNum values as they stand at this moment.
                            BookAdapter bookAdapter = new BookAdapter(url2, activity.select, activity.selectNum);
                            BookDetailBindingBase bookDetailBindingBase6 = activity.binding;
                            if (bookDetailBindingBase6 != null) {
                                bookDetailBindingBase6.bookDetailList.setAdapter(bookAdapter);
                                // The item listener is attached right after setAdapter and carries
                                // this detail along with the activity.
                                bookAdapter.listener = new CloudFileImageListener(activity, cloudFileDetail);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is reached only when loadingDialog was never set, and nothing on the screen is
        // updated in that case.
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
