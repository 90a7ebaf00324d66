/*
 * Confirm handler for the cancel-collection dialog on the image detail screen. It dismisses the
 * dialog. Then, if the activity has both a coverUrl and a platformFlag, it shows the loading popup
 * and sends the collect/delete request to the image view model. When there is no image name, the
 * request uses an empty name and a cover URL cut down to the text after "url="; when there is a
 * name, it passes the name and the URL as stored.
 */
package app.home.listener;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.ImagesDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import razerdp.basepopup.BasePopupWindow;

public final class CollectCancelConfirmListener implements PopDialog.DialogListener
{
    public final ImagesDetailActivity activity;

    public CollectCancelConfirmListener(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(PopDialog dialog)
    {
        ImagesDetailActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialog.dismiss();
        String name = this$0.imageName;
        boolean hasUrlParam = false;
        if (name == null || name.length() == 0) {
            String url = this$0.coverUrl;
            if (url != null && StringsKt.contains(url, "url=", false)) {
                hasUrlParam = true;
            }
            if (hasUrlParam) {
                // Keep only the part after "url="
                String fullUrl = this$0.coverUrl;
                Intrinsics.checkNotNull(fullUrl);
                this$0.coverUrl = (String) StringsKt.split(fullUrl, new String[]{"url="}, false, 0).get(1);
            }
            String imageUrl = this$0.coverUrl;
            if (imageUrl != null) {
                Number resourceId = this$0.platformFlag;
                // If coverUrl or platformFlag is null, nothing is sent and no loading popup
                // appears, although the dialog has already been dismissed.
                if (resourceId != null) {
                    int intValue = resourceId.intValue();
                    BasePopupWindow loadingDialog = this$0.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.showPopupWindow();
                    this$0.getImageViewModel().addDeleteCollectByClassAndId("0", "", 4, imageUrl, intValue);
                }
            }
        } else {
            String imageName = this$0.imageName;
            // imageName was just found to be non-empty, so this branch sends the name together
            // with the unmodified URL.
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
