/*
 * Handles a tap on a live item's course button by filling the shared more-actions sheet with that
 * item's data and showing it in a new bottom popup. Each tap rewires the edit, delete, statistics
 * and practice rows of the one lazily inflated more binding, so their listeners act on the most
 * recently tapped item and the popup created for it. Edit and delete are hidden for a live whose
 * start date is today.
 */
package app.live.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.util.ClickUtils;

import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.living.bean.LivingInfoModel;
import com.solrivan.utils.TimeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindLivingItemAction extends Lambda<Unit> implements Function1<LivingInfoModel, Unit> {
    public final TeacherLivingFragment this$0;

    public BindLivingItemAction(TeacherLivingFragment teacherLivingFragment) {
        super(1);
        this.this$0 = teacherLivingFragment;
    }

    @Override // Function1
    public Unit invoke(LivingInfoModel livingInfoModel) {
        LivingInfoModel livingInfoModel2 = livingInfoModel;
        Intrinsics.checkNotNullParameter(livingInfoModel2, "livingModel");
        Context requireContext = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ConstraintLayout rootLayout = TeacherLivingFragment.getMoreBinding(this.this$0).rootView;
        // A fresh popup is built on every tap around the same root view, and the row listeners
        // below receive this instance so they dismiss the popup they were opened from.
        CoreBottomPopupWindow coreBottomPopupWindow = new CoreBottomPopupWindow(requireContext, rootLayout);
        ViewGroup editLayout = TeacherLivingFragment.getMoreBinding(this.this$0).constraintLayoutEdit;
        editLayout.setOnClickListener(new EditLivingClickListener(livingInfoModel2, this.this$0, coreBottomPopupWindow));
        TeacherLivingFragment.getMoreBinding(this.this$0).textOne.setText(livingInfoModel2.title);
        ViewGroup deleteLayout = TeacherLivingFragment.getMoreBinding(this.this$0).constraintLayoutDelete;
        deleteLayout.setOnClickListener(new DeleteLivingClickListener(this.this$0, coreBottomPopupWindow, livingInfoModel2));
        ConstraintLayout constraintLayout = TeacherLivingFragment.getMoreBinding(this.this$0).constraintLayoutStatistical;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingMore.constraintLayoutStatistical");
        ClickUtils.click(constraintLayout, 0L, new OpenStatisticsAction(this.this$0, livingInfoModel2, coreBottomPopupWindow), 1);
        // The practice label depends only on whether workId is set: null gives the first label,
        // any id gives the second.
        TeacherLivingFragment.getMoreBinding(this.this$0).textTwo.setText(livingInfoModel2.workId == null ? "添加练习" : "查看练习");
        // True only when startDate equals today's date rendered as yyyy-MM-dd, so startDate must
        // use exactly that format; a null startDate never matches.
        boolean a = Intrinsics.areEqual(livingInfoModel2.startDate, TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd"));
        View view = TeacherLivingFragment.getMoreBinding(this.this$0).constraintLayoutEdit;
        Intrinsics.checkNotNullExpressionValue(view, "bindingMore.constraintLayoutEdit");
        // 8 is View.GONE and 0 is View.VISIBLE, so a live starting today loses its edit and delete
        // rows while any other day shows both. Both rows are set on every tap because the binding
        // is shared across items.
        view.setVisibility(a ? 8 : 0);
        View view2 = TeacherLivingFragment.getMoreBinding(this.this$0).constraintLayoutDelete;
        Intrinsics.checkNotNullExpressionValue(view2, "bindingMore.constraintLayoutDelete");
        view2.setVisibility(a ? 8 : 0);
        ConstraintLayout constraintLayout2 = TeacherLivingFragment.getMoreBinding(this.this$0).constraintLayoutPractice;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "bindingMore.constraintLayoutPractice");
        // The practice row gets the shared EmptyViewAction, so tapping it runs no action of its
        // own.
        ClickUtils.click(constraintLayout2, 0L, EmptyViewAction.INSTANCE, 1);
        // Shown only after every row is bound, so the sheet never appears with the previous item's
        // data.
        coreBottomPopupWindow.showPopupWindow();
        return Unit.INSTANCE;
    }
}
