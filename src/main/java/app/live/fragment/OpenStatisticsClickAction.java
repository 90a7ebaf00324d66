/*
 * Click action for the statistics row of the more-actions menu. It opens
 * TeacherStatisticalInfoActivity with the selected living's id under "living_id" and then
 * dismisses the popup.
 */
package app.live.fragment;

import android.content.Intent;
import android.view.View;

import com.solrivan.common.TeacherStatisticalInfoActivity;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.living.bean.LivingInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenStatisticsClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final LivingListFragment $fragment;
    public final LivingInfoModel $livingModel;
    public final CoreBottomPopupWindow $moreActionView;
    
    public OpenStatisticsClickAction(final LivingListFragment $fragment, final LivingInfoModel $livingModel, final CoreBottomPopupWindow $moreActionView) {
        super(1);
        this.$fragment = $fragment;
        this.$livingModel = $livingModel;
        this.$moreActionView = $moreActionView;
    }
    
    @Override
    public final Unit invoke(final View view) {
        // The view argument is used only for this null check.
        Intrinsics.checkNotNullParameter(view, "it");
        // requireContext throws if the fragment is no longer attached when the click arrives, and
        // the popup then stays open.
        final Intent intent = new Intent(this.$fragment.requireContext(), TeacherStatisticalInfoActivity.class);
        intent.putExtra("living_id", this.$livingModel.id);
        // Started from the fragment with no request code, so no result comes back.
        this.$fragment.startActivity(intent);
        // Dismissed after startActivity, so the popup closes only once the launch call has
        // returned.
        this.$moreActionView.dismiss();
        return Unit.INSTANCE;
    }
}
