package app.home.listener;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.ImagesDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import razerdp.basepopup.BasePopupWindow;

/**
 * Handles a click on the collect button. When the image is already collected, it asks before
 * cancelling. Otherwise it sends a collect request right away.
 */
public final class ImagesDetailClickListener implements View.OnClickListener
{
    public final ImagesDetailActivity activity;

    public ImagesDetailClickListener(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ImagesDetailActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Already collected: ask before cancelling
        if (Intrinsics.areEqual(this$0.isCollected, Boolean.TRUE)) {
            PopDialog dialog = new PopDialog(this$0, this$0.getString(R.string.dialog_collect_cancel));
            // The confirm action sends the same collect request as the branch below.
            dialog.listener = new CollectCancelConfirmListener(this$0);
            dialog.showPopupWindow();
        } else {
            String name = this$0.imageName;
            // A null or empty name sends "" as the name, and may shorten imageUrl first.
            if (name == null || name.length() == 0) {
                String url = this$0.coverUrl;
                boolean hasUrlParam = false;
                if (url != null && StringsKt.contains(url, "url=", false)) {
                    hasUrlParam = true;
                }
                if (hasUrlParam) {
                    // Keep only the part after "url="
                    String fullUrl = this$0.coverUrl;
                    Intrinsics.checkNotNull(fullUrl);
                    // Index 1 is the text between the first "url=" and the next one, if any. For
                    // example, "a?url=b" becomes "b". The result is stored back on the activity
                    // and can no longer contain "url=", so a repeat click leaves it unchanged.
                    this$0.coverUrl = (String) StringsKt.split(fullUrl, new String[]{"url="}, false, 0).get(1);
                }
                String imageUrl = this$0.coverUrl;
                // If imageUrl or resourceId is null, the click does nothing and no loading dialog
                // appears.
                if (imageUrl != null) {
                    Number resourceId = this$0.platformFlag;
                    if (resourceId != null) {
                        int intValue = resourceId.intValue();
                        BasePopupWindow loadingDialog = this$0.loadingDialog;
                        if (loadingDialog == null) {
                            // loadingDialog is lateinit, so reading it before it is set throws
                            // instead of skipping the request.
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog.showPopupWindow();
                        this$0.getImageViewModel().addDeleteCollectByClassAndId("0", "", 4, imageUrl, intValue);
                    }
                }
            } else {
                // A named image keeps its imageUrl as is; only the unnamed branch strips "url=".
                String imageName = this$0.imageName;
                if (imageName != null) {
                    String imageUrl = this$0.coverUrl;
                    if (imageUrl != null) {
                        Number resourceId = this$0.platformFlag;
                        if (resourceId != null) {
                            int intValue = resourceId.intValue();
                            BasePopupWindow loadingDialog = this$0.loadingDialog;
                            if (loadingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog.showPopupWindow();
                            this$0.getImageViewModel().addDeleteCollectByClassAndId("0", imageName, 4, imageUrl, intValue);
                        }
                    }
                }
            }
        }
    }
}
