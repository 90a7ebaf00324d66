/*
 * Confirm handler for the video detail pop dialog. It closes the dialog and, when the activity has
 * extraText, beanId and extraLabel set, shows the loading popup and calls
 * addDeleteCollectByClassAndId on the video play view model for that resource.
 */
package app.home.listener;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.VideoDetailActivity;

import razerdp.basepopup.BasePopupWindow;

public final class VideoDetailPopListener implements PopDialog.DialogListener {
    public final VideoDetailActivity activity;

    public VideoDetailPopListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        popDialog.dismiss();
        String resourceId = activity.extraText;
        if (resourceId != null) {
            String categoryId = activity.beanId;
            if (categoryId != null) {
                String resourceName = activity.extraLabel;
                if (resourceName != null) {
                    // The loading popup is shown before weikeFlag is checked, so a null weikeFlag
                    // or a value other than 0 or 1 leaves it open with no request sent.
                    BasePopupWindow loadingDialog = activity.loadingDialog;
                    loadingDialog.showPopupWindow();
                    Integer videoType = activity.weikeFlag;
                    if (videoType != null) {
                        int type = videoType.intValue();
                        // A weikeFlag of 0 passes 2 as the third argument and a weikeFlag of 1
                        // passes 7, with the flag itself as the last argument.
                        if (type == 0) {
                            activity.getVideoPlayViewModel().addDeleteCollectByClassAndId(resourceId, categoryId, 2, resourceName, type);
                        } else if (type == 1) {
                            activity.getVideoPlayViewModel().addDeleteCollectByClassAndId(resourceId, categoryId, 7, resourceName, type);
                        }
                    }
                }
            }
        }
    }
}
