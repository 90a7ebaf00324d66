/*
 * Runnable that shows the cloud-file guide on the cloud category screen. It reads where the title
 * bar's action icon sits on screen, inflates the guide layout and anchors the guide view just
 * below that point. It then shows the guide in a popup that closes when its root is clicked.
 */
package app.home.listener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.util.ClickUtils;

import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.core.widget.GuideHomeView;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class CloudGuidePopupRunnable implements Runnable
{
    public final CloudCategoryActivity activity;

    public CloudGuidePopupRunnable(CloudCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        CloudCategoryActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int[] location = new int[2];
        // location receives the icon's x and y in screen pixels.
        this$0.getTitleBinding().ivAction.getLocationOnScreen(location);
        LayoutInflater layoutInflater = this$0.getLayoutInflater();
        View guideView = layoutInflater.inflate(R.layout.guide_cloud_file_view, null, false);
        // missingId names the child being looked up, so the exception reports the first absent
        // one.
        int missingId = R.id.guide_home_view;
        GuideHomeView guideHomeView = (GuideHomeView) guideView.findViewById(R.id.guide_home_view);
        if (guideHomeView != null) {
            missingId = R.id.view5;
            View view5 = guideView.findViewById(R.id.view5);
            if (view5 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) guideView;
                // The anchor's y is moved down by the dp_2 dimension, converted to pixels and
                // truncated to an int; x is unchanged.
                guideHomeView.setAnchorLocation(new int[]{location[0], location[1] + (int) this$0.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_2)});
                CoreGuidePopupWindow guideWindow = new CoreGuidePopupWindow(this$0.getActivity(), constraintLayout);
                guideWindow.showPopupWindow();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "guideBinding.root");
                ClickUtils.click(constraintLayout, 0L, new GuidePopupDismissCallback(guideWindow), 1);
                return;
            }
        }
        String resourceName = guideView.getResources().getResourceName(missingId);
        // Thrown only when the inflated layout lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
