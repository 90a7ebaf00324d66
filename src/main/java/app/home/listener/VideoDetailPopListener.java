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
        // e() runs on the pop dialog first, even when a field checked below is null.
        popDialog.dismiss();
        String resourceId = activity.resourceId;
        if (resourceId != null) {
            String categoryId = activity.categoryId;
            if (categoryId != null) {
                String resourceName = activity.resourceName;
                if (resourceName != null) {
                    BasePopupWindow loadingDialog = activity.loadingDialog;
                    // G() runs before the type check, so a null videoType, or one other than 0 or
                    // 1, gets G() but no addLike call.
                    loadingDialog.showPopupWindow();
                    Integer videoType = activity.videoType;
                    if (videoType != null) {
                        int type = videoType.intValue();
                        if (type == 0) {
                            activity.getViewModel().addLike(resourceId, categoryId, 2, resourceName, type);
                        } else if (type == 1) {
                            activity.getViewModel().addLike(resourceId, categoryId, 7, resourceName, type);
                        }
                    }
                }
            }
        }
    }
}
