/*
 * On click, shows the video detail screen's loading dialog, then requests the grade list from its
 * video detail view model.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class VideoDetailClickListener implements View.OnClickListener{

    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        VideoDetailActivity this_ = activity;
        int defaultType = VideoDetailActivity.defaultType;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        BasePopupWindow basePopupWindow = this_.loadingDialog;
        if (basePopupWindow != null) {
            // The dialog is shown before the request is issued. If loadingDialog was never set,
            // the click throws and no request is made.
            basePopupWindow.showPopupWindow();
            this_.getVideoDetailViewModel().getGradeList();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
