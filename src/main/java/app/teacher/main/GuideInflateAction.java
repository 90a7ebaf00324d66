/*
 * Starts the two-step home guide from an anchor location. It inflates the resources guide layout,
 * points its GuideHomeView at the location and shows it in a CoreGuidePopupWindow over the
 * activity. It then inflates the tab guide layout into a GuideTabBinding and arms a click on the
 * first popup's root, which runs GuideShowAction to swap to the second popup. Each required child
 * lookup is checked, and a missing child ends in a NullPointerException naming that id's resource.
 */
package app.teacher.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.core.widget.GuideHomeView;
import com.solrivan.home.HomeFragment;
import com.solrivan.teacher.MainActivity;

import app.base.util.ClickUtils;
import app.teacher.binding.GuideTabBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuideInflateAction extends Lambda<Unit> implements Function1<int[], Unit> {
    public final HomeFragment $fragment;
    public final MainActivity $activity;

    public GuideInflateAction(HomeFragment homeFragment, MainActivity mainActivity) {
        super(1);
        this.$fragment = homeFragment;
        this.$activity = mainActivity;
    }

    @Override
    public Unit invoke(int[] location) {
        // The anchor location of the item the guide points at.
        View inflate = this.$fragment.getLayoutInflater().inflate(com.solrivan.teacher.R.layout.teacher_guide_resources_view, null, false);
        // i holds the id to report on failure: it starts as guide_home_view and is switched to
        // view5 only when the view5 lookup is the one that fails.
        int i = com.solrivan.teacher.R.id.guide_home_view;
        GuideHomeView guideHomeView = (GuideHomeView) inflate.findViewById(com.solrivan.teacher.R.id.guide_home_view);
        if (guideHomeView != null) {
            View findViewById = inflate.findViewById(com.solrivan.teacher.R.id.view5);
            if (findViewById != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                guideHomeView.setAnchorLocation(location);
                CoreGuidePopupWindow coreGuidePopupWindow = new CoreGuidePopupWindow(this.$activity, constraintLayout);
                // The first popup is already showing when the tab layout is inflated and checked
                // below.
                coreGuidePopupWindow.showPopupWindow();
                View inflate2 = this.$fragment.getLayoutInflater().inflate(com.solrivan.teacher.R.layout.teacher_guide_tab_view, null, false);
                GuideHomeView guideHomeView2 = (GuideHomeView) inflate2.findViewById(com.solrivan.teacher.R.id.guide_home_view);
                if (guideHomeView2 != null) {
                    View findViewById2 = inflate2.findViewById(com.solrivan.teacher.R.id.view5);
                    if (findViewById2 != null) {
                        GuideTabBinding guideTabBinding = new GuideTabBinding((ConstraintLayout) inflate2, guideHomeView2, findViewById2);
                        // tapping the resources guide moves on to the tab guide
                        ClickUtils.click(constraintLayout, 0L, new GuideShowAction(this.$activity, guideTabBinding, coreGuidePopupWindow), 1);
                        return Unit.INSTANCE;
                    }
                    i = com.solrivan.teacher.R.id.view5;
                }
                // Reached only when a child of the tab layout is missing; getResourceName turns
                // the failing id into its full resource name for the message.
                String resourceName = inflate2.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            i = com.solrivan.teacher.R.id.view5;
        }
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
