/*
 * Handles a grade picked in PopChoiceGradeDialog on the video detail screen: the chooser is
 * dismissed, the loading dialog is shown, and group info for the chosen grade id is requested from
 * the video detail view model.
 */
package app.home.listener;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.home.VideoDetailActivity;
import com.solrivan.home.widget.PopChoiceGradeDialog;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class VideoGradeChoiceListener implements PopChoiceGradeDialog.GradeSelectListener {

    public final VideoDetailActivity activity;

    public VideoGradeChoiceListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGradeSelected(GradeInfoList bean, PopChoiceGradeDialog dialog) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        BasePopupWindow basePopupWindow = activity.loadingDialog;
        if (basePopupWindow != null) {
            basePopupWindow.showPopupWindow();
            String id = bean.getId();
            // With a null grade id the loading dialog is already showing, but no request is sent.
            if (id != null) {
                activity.getVideoDetailViewModel().getHxInfo(id);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
