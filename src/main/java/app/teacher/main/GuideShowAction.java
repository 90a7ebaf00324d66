/*
 * Second step of the home guide. Clicking the first popup opens a new CoreGuidePopupWindow over
 * the tab guide's root layout, wires a click on that root to GuideDismissAction, and then
 * dismisses the first popup.
 */
package app.teacher.main;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.teacher.MainActivity;

import app.base.util.ClickUtils;
import app.teacher.binding.GuideTabBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuideShowAction extends Lambda implements Function1 {
    public final MainActivity $activity;
    public final CoreGuidePopupWindow $window;
    public final GuideTabBinding $guideTabBinding;

    public GuideShowAction(MainActivity mainActivity, GuideTabBinding guideTabBinding, CoreGuidePopupWindow coreGuidePopupWindow) {
        super(1);
        this.$activity = mainActivity;
        this.$guideTabBinding = guideTabBinding;
        this.$window = coreGuidePopupWindow;
    }

    @Override
    public Object invoke(Object view) {
        CoreGuidePopupWindow coreGuidePopupWindow = new CoreGuidePopupWindow(this.$activity, this.$guideTabBinding.rootLayout);
        coreGuidePopupWindow.showPopupWindow();
        ConstraintLayout constraintLayout = this.$guideTabBinding.rootLayout;
        // The 0L and 1 arguments match the call in GuideInflateAction; the new handler closes this
        // second popup and records that the guide was seen.
        ClickUtils.click(constraintLayout, 0L, new GuideDismissAction(coreGuidePopupWindow), 1);
        this.$window.dismiss();
        return Unit.INSTANCE;
    }
}
