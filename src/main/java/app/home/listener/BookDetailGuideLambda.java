/*
 * Click function for a guide popup on the book detail screen; it holds that activity and the popup
 * currently shown. When the activity's guideStep is 2, it measures where the right-hand top-bar
 * icon sits on screen and inflates the share guide layout. It anchors the guide view to that
 * position, shows it in a new popup whose root closes it on click, and then dismisses the old
 * popup. For any other step it only dismisses the current popup.
 */
package app.home.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.util.ClickUtils;
import app.databinding3.BookDetailBindingBase;

import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.core.widget.GuideHomeView;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.teacher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookDetailGuideLambda extends Lambda implements Function1
{
    public final BookDetailActivity activity;
    public final CoreGuidePopupWindow window;

    public BookDetailGuideLambda(BookDetailActivity activity
            , CoreGuidePopupWindow window) {
        super(1);
        this.activity = activity;
        this.window = window;
    }


    @Override
    public final Object invoke(Object obj)
    {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        BookDetailActivity this$0 = activity;
        CoreGuidePopupWindow coreGuidePopupWindow = window;
        // Next guide step: point at the share icon in the top bar
        if (this$0.guideStep == 2) {
            // getLocationOnScreen fills this array with the icon's x and y in screen pixels, and
            // these become the guide's anchor.
            int[] location = new int[2];
            BookDetailBindingBase bookDetailBindingBase = this$0.binding;
            if (bookDetailBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = bookDetailBindingBase.include.commonIvRight;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.include.commonIvRight");
            imageView.getLocationOnScreen(location);
            LayoutInflater layoutInflater = this$0.getLayoutInflater();
            View guideView = layoutInflater.inflate(R.layout.guide_book_detail_share_view, null, false);
            // missingId records which required child is being looked up, so the exception below
            // names the first one that is absent: the guide view first, then view5.
            int missingId = R.id.guide_home_view;
            GuideHomeView guideHomeView = (GuideHomeView) guideView.findViewById(R.id.guide_home_view);
            if (guideHomeView != null) {
                missingId = R.id.view5;
                View view5 = guideView.findViewById(R.id.view5);
                if (view5 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) guideView;
                    guideHomeView.setAnchorLocation(location);
                    CoreGuidePopupWindow guideWindow = new CoreGuidePopupWindow(this$0, constraintLayout);
                    guideWindow.showPopupWindow();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "guideBinding.root");
                    // Clicking anywhere on the new guide's root dismisses that new popup through
                    // GuideWindowCloseLambda.
                    ClickUtils.click(constraintLayout, 0L, new GuideWindowCloseLambda(guideWindow), 1);
                    // The previous guide popup is closed only after the next one has been shown.
                    coreGuidePopupWindow.dismiss();
                    return Unit.INSTANCE;
                }
            }
            String resourceName = guideView.getResources().getResourceName(missingId);
            // Reached only when a required child view is absent from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        coreGuidePopupWindow.dismiss();
        return Unit.INSTANCE;
    }
}
