/*
 * Handles a tap for VideoDetailActivity. When extraState is true it shows a PopDialog with the
 * dialog_collect_cancel text and lets VideoDetailPopListener handle the answer. Otherwise it shows
 * the loading dialog and asks the video play view model to call addDeleteCollectByClassAndId. That
 * call gets extraText, beanId, a request type, extraLabel and weikeFlag.
 */
package app.home.listener;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class VideoJoinClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;
    public VideoJoinClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity activity;
        VideoDetailActivity videoDetailActivity = this.activity;
        int i = VideoDetailActivity.defaultType;
        Intrinsics.checkNotNullParameter(videoDetailActivity, "this$0");
        // areEqual with true makes a null extraState take the request path, the same as false.
        if (Intrinsics.areEqual((Object) videoDetailActivity.extraState, (Object) true)) {
            PopDialog popDialog = new PopDialog(videoDetailActivity, videoDetailActivity.getString(R.string.dialog_collect_cancel));
            popDialog.listener = new VideoDetailPopListener(videoDetailActivity);
            popDialog.showPopupWindow();
            return;
        }
        String str = videoDetailActivity.extraText;
        // extraText, beanId and extraLabel must all be set; if any is null the tap does nothing.
        if (str != null) {
            String str2 = videoDetailActivity.beanId;
            if (str2 != null) {
                String str3 = videoDetailActivity.extraLabel;
                if (str3 != null) {
                    BasePopupWindow basePopupWindow = videoDetailActivity.loadingDialog;
                    // When the three strings are set but loadingDialog is null, this throws
                    // UninitializedPropertyAccessException and no request is sent.
                    if (basePopupWindow != null) {
                        basePopupWindow.showPopupWindow();
                        Number number = videoDetailActivity.weikeFlag;
                        // With a null weikeFlag, or a value other than 0 or 1, the loading dialog
                        // is shown and no request is sent.
                        if (number != null) {
                            int intValue = number.intValue();
                            Integer num = videoDetailActivity.weikeFlag;
                            // The request type is 2 for weikeFlag 0 and 7 for weikeFlag 1
                            if (num != null && num.intValue() == 0) {
                                activity = videoDetailActivity;
                                activity.getVideoPlayViewModel().addDeleteCollectByClassAndId(str, str2, 2, str3, intValue);
                            } else if (num != null && num.intValue() == 1) {
                                activity = videoDetailActivity;
                                activity.getVideoPlayViewModel().addDeleteCollectByClassAndId(str, str2, 7, str3, intValue);
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
