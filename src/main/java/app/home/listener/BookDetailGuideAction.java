/*
 * A one-argument function that moves the book detail screen's guide forward. It closes the current
 * guide popup, inflates the next guide layout and anchors its highlight near the book detail
 * list's on-screen position. It then shows that layout in a new popup whose root, when tapped,
 * runs BookDetailGuideLambda with the new window. If either required child view is absent from the
 * inflated layout, it throws a NullPointerException naming the missing ID instead of showing
 * anything.
 */
package app.home.listener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.util.ClickUtils;

import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.core.widget.GuideHomeView;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenToolsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookDetailGuideAction extends Lambda implements Function1 {
    public final CoreGuidePopupWindow window;
    public final BookDetailActivity activity;


    public BookDetailGuideAction(CoreGuidePopupWindow window, BookDetailActivity activity) {
        super(1);
        this.window = window;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        window.dismiss();
        // getLocationOnScreen fills x then y, so location[0] and location[1] become the list's
        // top-left corner in screen pixels.
        int[] location = new int[2];
        activity.binding.bookDetailList.getLocationOnScreen(location);
        View guideView = activity.getLayoutInflater()
                .inflate(R.layout.guide_book_detail_page_view, null, false);
        // Tracks which required view is being checked so the exception message names the first one
        // found missing.
        int missingId = R.id.guide_home_view;
        GuideHomeView guideHomeView = (GuideHomeView) guideView.findViewById(R.id.guide_home_view);
        if (guideHomeView != null) {
            missingId = R.id.view5;
            if (guideView.findViewById(R.id.view5) != null) {
                // Casting assumes the guide layout's root is a ConstraintLayout; any other root
                // type throws ClassCastException here.
                ConstraintLayout root = (ConstraintLayout) guideView;
                // The anchor is the list's corner shifted left by dp2px(4) and up by dp2px(10),
                // both converted against this activity.
                guideHomeView.setAnchorLocation(new int[]{location[0] - ScreenToolsKt.dp2px(4.0F, activity),
                        location[1] - ScreenToolsKt.dp2px(10.0F, activity)});
                CoreGuidePopupWindow guideWindow = new CoreGuidePopupWindow(activity, root);
                guideWindow.showPopupWindow();
                ClickUtils.click(root, 0L, new BookDetailGuideLambda(activity, guideWindow), 1);
                return Unit.INSTANCE;
            }
        }
        String resourceName = guideView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
