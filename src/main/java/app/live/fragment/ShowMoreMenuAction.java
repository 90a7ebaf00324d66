/*
 * Callback that LivingListFragment's adapter invokes with a LivingInfoModel to open the bottom
 * more-actions menu for that living. It builds a new CoreBottomPopupWindow around the fragment's
 * shared menu binding, hides the edit and delete rows, shows the living's title and binds the
 * statistics and practice rows to actions that capture this model and this popup. The same binding
 * is reused for every opening, so each call sets every part it uses again and replaces the label
 * and handlers left by the previous opening.
 */
package app.live.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.util.ClickUtils;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.living.bean.LivingInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMoreMenuAction extends Lambda<Unit> implements Function1<LivingInfoModel, Unit> {
    public final LivingListFragment $fragment;
    
    public ShowMoreMenuAction(final LivingListFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }
    
    @Override
    public final Unit invoke(final LivingInfoModel livingInfoModel) {
        Intrinsics.checkNotNullParameter(livingInfoModel, "livingModel");
        final Context requireContext = this.$fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A new popup is created for each call, but it always wraps the same root view from the
        // once-inflated binding.
        final CoreBottomPopupWindow coreBottomPopupWindow = new CoreBottomPopupWindow(requireContext, LivingListFragment.getMoreBinding(this.$fragment).rootView);
        final View constraintLayoutEdit = LivingListFragment.getMoreBinding(this.$fragment).constraintLayoutEdit;
        Intrinsics.checkNotNullExpressionValue(constraintLayoutEdit, "bindingMore.constraintLayoutEdit");
        // The edit and delete rows are set to GONE (8) on every opening, so this menu never shows
        // them.
        constraintLayoutEdit.setVisibility(8);
        final View constraintLayoutDelete = LivingListFragment.getMoreBinding(this.$fragment).constraintLayoutDelete;
        Intrinsics.checkNotNullExpressionValue(constraintLayoutDelete, "bindingMore.constraintLayoutDelete");
        constraintLayoutDelete.setVisibility(8);
        LivingListFragment.getMoreBinding(this.$fragment).textOne.setText(livingInfoModel.title);
        final ConstraintLayout constraintLayoutStatistical = LivingListFragment.getMoreBinding(this.$fragment).constraintLayoutStatistical;
        Intrinsics.checkNotNullExpressionValue(constraintLayoutStatistical, "bindingMore.constraintLayoutStatistical");
        // The statistics handler is replaced on each opening, so a tap always acts on the current
        // model and closes the current popup.
        ClickUtils.click(constraintLayoutStatistical, 0L, new OpenStatisticsClickAction(this.$fragment, livingInfoModel, coreBottomPopupWindow), 1);
        final TextView textTwo = LivingListFragment.getMoreBinding(this.$fragment).textTwo;
        String text;
        // The practice label depends only on whether workId is null: one fixed string when it is
        // null, the other when it is set.
        if (livingInfoModel.workId == null) {
            text = "\u6dfb\u52a0\u7ec3\u4e60";
        }
        else {
            text = "\u67e5\u770b\u7ec3\u4e60";
        }
        textTwo.setText(text);
        final ConstraintLayout constraintLayoutPractice = LivingListFragment.getMoreBinding(this.$fragment).constraintLayoutPractice;
        Intrinsics.checkNotNullExpressionValue(constraintLayoutPractice, "bindingMore.constraintLayoutPractice");
        // Whichever label is shown, the practice row only closes the popup.
        ClickUtils.click(constraintLayoutPractice, 0L, new ClosePopupClickAction(coreBottomPopupWindow), 1);
        coreBottomPopupWindow.showPopupWindow();
        return Unit.INSTANCE;
    }
}
